/*
 * Builds a ClusterSnapshot without a snapshotType, converts it to the SDK object and then wraps
 * that into a read-only view. It then reads fields through the view's effectful getters and prints
 * them.
 */
package example

import zio.{Runtime, Unsafe, ZIO}
import zio.aws.docdbelastic.model.{ClusterSnapshot, Status}

object ClusterSnapshotExample {
  def main(args: Array[String]): Unit = {
    val snapshot = ClusterSnapshot(
      adminUserName = "admin",
      clusterArn = "arn:aws:docdb-elastic:us-east-1:123456789012:cluster/demo",
      clusterCreationTime = "2026-12-01T10:00:00Z",
      kmsKeyId = "demo-key",
      snapshotArn = "arn:aws:docdb-elastic:us-east-1:123456789012:cluster-snapshot/demo",
      snapshotCreationTime = "2026-12-14T10:00:00Z",
      snapshotName = "demo-snapshot",
      status = Status.wrap(software.amazon.awssdk.services.docdbelastic.model.Status.ACTIVE),
      subnetIds = List("subnet-1", "subnet-2"),
      vpcSecurityGroupIds = List("sg-1")
    )
    val sdk = snapshot.buildAwsValue()
    println(s"SDK object: $sdk")
    val view = ClusterSnapshot.wrap(sdk)
    val program = for {
      name    <- view.getSnapshotName
      status  <- view.getStatus
      subnets <- view.getSubnetIds
      _       <- ZIO.succeed(println(s"Fields: name=$name status=${status.unwrap} subnets=$subnets"))
      // snapshotType was never set, so its getter fails; flip turns that AwsError into the value
      // printed next.
      error   <- view.getSnapshotType.flip
      _       <- ZIO.succeed(println(s"getSnapshotType: $error"))
    } yield ()
    // Runs the program on the default runtime and throws if it failed.
    Unsafe.unsafe { implicit u => Runtime.default.unsafe.run(program).getOrThrowFiberFailure() }
  }
}
