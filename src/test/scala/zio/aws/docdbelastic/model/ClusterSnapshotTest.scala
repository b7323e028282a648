/*
 * Checks how ClusterSnapshot converts to the SDK object with buildAwsValue, how wrap turns an SDK
 * object into a read-only view, and how that view's getters behave as effects. It also checks that
 * asReadOnly followed by asEditable gives back an equal value. A shared fixture sets every field,
 * including a MANUAL snapshot type, and copies of it with snapshotType Absent cover the unset
 * case.
 */
package zio.aws.docdbelastic.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import zio.{Exit, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import software.amazon.awssdk.services.docdbelastic.model.{
  ClusterSnapshot => SdkSnapshot,
  SnapshotType => SdkType,
  Status => SdkStatus
}

class ClusterSnapshotTest {
  /**
   * Subnet ids are listed unsorted, so the assertions below show that list order is kept through
   * each conversion.
   */
  private val snapshot = ClusterSnapshot(
    adminUserName = "admin",
    clusterArn = "arn:cluster",
    clusterCreationTime = "2026-01-01",
    kmsKeyId = "key",
    snapshotArn = "arn:snapshot",
    snapshotCreationTime = "2026-01-02",
    snapshotName = "nightly",
    snapshotType = Optional.Present(SnapshotType.wrap(SdkType.MANUAL)),
    status = Status.wrap(SdkStatus.ACTIVE),
    subnetIds = List("subnet-b", "subnet-a"),
    vpcSecurityGroupIds = List("sg-1")
  )

  /**
   * Runs the effect synchronously and returns its Exit instead of throwing, so tests can match on
   * failures.
   */
  private def run[E, A](effect: ZIO[Any, E, A]): Exit[E, A] =
    Unsafe.unsafe { implicit u => zio.Runtime.default.unsafe.run(effect) }

  @Test def buildsTheSdkObject(): Unit = {
    val sdk = snapshot.buildAwsValue()
    assertEquals(
      List("admin", "arn:cluster", "2026-01-01", "key", "arn:snapshot", "2026-01-02", "nightly"),
      List(sdk.adminUserName, sdk.clusterArn, sdk.clusterCreationTime, sdk.kmsKeyId, sdk.snapshotArn,
        sdk.snapshotCreationTime, sdk.snapshotName)
    )
    assertEquals(SdkType.MANUAL, sdk.snapshotType)
    assertEquals(SdkStatus.ACTIVE, sdk.status)
    assertEquals(java.util.List.of("subnet-b", "subnet-a"), sdk.subnetIds)
    assertEquals(java.util.List.of("sg-1"), sdk.vpcSecurityGroupIds)
    // With snapshotType Absent the builder setter is skipped, which leaves the SDK field null.
    assertNull(snapshot.copy(snapshotType = Optional.Absent).buildAwsValue().snapshotType)
  }

  @Test def wrapsTheSdkObject(): Unit = {
    val view = ClusterSnapshot.wrap(
      SdkSnapshot.builder().snapshotName("raw").status("RESIZING").subnetIds("s2", "s1").vpcSecurityGroupIds("sg").build()
    )
    assertEquals("raw", view.snapshotName)
    assertEquals(Optional.Absent, view.snapshotType)
    // The SDK maps the unrecognised string RESIZING to UNKNOWN_TO_SDK_VERSION, and the wrapper
    // keeps that value.
    assertEquals(SdkStatus.UNKNOWN_TO_SDK_VERSION, view.status.unwrap)
    assertEquals(List("s2", "s1"), view.subnetIds)
    assertEquals(List("sg"), view.vpcSecurityGroupIds)
  }

  @Test def gettersAreEffects(): Unit = {
    val view = snapshot.asReadOnly
    assertEquals(Exit.succeed(("nightly", snapshot.status, List("subnet-b", "subnet-a"))),
      run(view.getSnapshotName.zip(view.getStatus).zip(view.getSubnetIds)))
    assertEquals(Exit.succeed(SnapshotType.wrap(SdkType.MANUAL)), run(view.getSnapshotType))
    // An absent snapshotType makes the getter fail with an AwsError whose message names the field.
    run(snapshot.copy(snapshotType = Optional.Absent).asReadOnly.getSnapshotType) match {
      case Exit.Failure(cause) =>
        val error: Option[AwsError] = cause.failureOption
        assertTrue(error.exists(_.message.contains("snapshotType")), error.toString)
      case other => fail(s"expected a failure, got $other")
    }
  }

  @Test def readOnlyAndBack(): Unit = {
    val subnets = scala.collection.mutable.ListBuffer("subnet-b")
    // The test expects asReadOnly to keep the subnets present at that moment, so adding subnet-c
    // afterwards leaves the view unchanged.
    val fixed = snapshot.copy(subnetIds = subnets).asReadOnly
    subnets += "subnet-c"
    assertEquals(List("subnet-b"), fixed.subnetIds)
    assertEquals(snapshot, snapshot.asReadOnly.asEditable)
    val untyped = snapshot.copy(snapshotType = Optional.Absent)
    assertEquals(untyped, untyped.asReadOnly.asEditable)
  }
}
