/*
 * Mirrors the DocumentDB Elastic SDK's ClusterSnapshot as an immutable Scala case class and
 * converts it in both directions. buildAwsValue fills the SDK builder from the case-class fields.
 * wrap goes the other way through Wrapper, which reads the SDK getters once, when it is
 * constructed. ReadOnly exposes those values and ZIO getters, and asEditable turns them back into
 * the case class, so asReadOnly is a round trip through the SDK object.
 */
package zio.aws.docdbelastic.model

import _root_.scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ClusterSnapshot(
  adminUserName: String,
  clusterArn: String,
  clusterCreationTime: String,
  kmsKeyId: String,
  snapshotArn: String,
  snapshotCreationTime: String,
  snapshotName: String,
  snapshotType: Optional[SnapshotType] = Optional.Absent,
  status: Status,
  subnetIds: Iterable[String],
  vpcSecurityGroupIds: Iterable[String]
) {

  def buildAwsValue(): software.amazon.awssdk.services.docdbelastic.model.ClusterSnapshot =
    // BuilderOps adds optionallyWith, which calls the snapshotType setter only when the value is
    // present, so an Absent snapshotType leaves the builder's field unset. Scala iterables become
    // Java collections for the two ID lists.
    ClusterSnapshot.zioAwsBuilderHelper
      .BuilderOps(
        software.amazon.awssdk.services.docdbelastic.model.ClusterSnapshot
          .builder()
          .adminUserName(adminUserName)
          .clusterArn(clusterArn)
          .clusterCreationTime(clusterCreationTime)
          .kmsKeyId(kmsKeyId)
          .snapshotArn(snapshotArn)
          .snapshotCreationTime(snapshotCreationTime)
          .snapshotName(snapshotName)
      )
      .optionallyWith(snapshotType.map(value => value.unwrap))(_.snapshotType)
      .status(status.unwrap)
      .subnetIds(subnetIds.asJavaCollection)
      .vpcSecurityGroupIds(vpcSecurityGroupIds.asJavaCollection)
      .build()

  /**
   * Each call builds a fresh SDK object and wraps it, so the result reflects the fields as they
   * are at the time of the call.
   */
  def asReadOnly: ClusterSnapshot.ReadOnly = ClusterSnapshot.wrap(buildAwsValue())
}
object ClusterSnapshot {

  /**
   * Lazy, so the helper is created on first use by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.docdbelastic.model.ClusterSnapshot
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The List fields satisfy the case class's Iterable parameters directly. The optional
     * snapshotType is carried over as Optional, so Absent stays Absent.
     */
    def asEditable: ClusterSnapshot = ClusterSnapshot(
      adminUserName = adminUserName,
      clusterArn = clusterArn,
      clusterCreationTime = clusterCreationTime,
      kmsKeyId = kmsKeyId,
      snapshotArn = snapshotArn,
      snapshotCreationTime = snapshotCreationTime,
      snapshotName = snapshotName,
      snapshotType = snapshotType,
      status = status,
      subnetIds = subnetIds,
      vpcSecurityGroupIds = vpcSecurityGroupIds
    )
    def adminUserName: String
    def clusterArn: String
    def clusterCreationTime: String
    def kmsKeyId: String
    def snapshotArn: String
    def snapshotCreationTime: String
    def snapshotName: String
    def snapshotType: Optional[SnapshotType]
    def status: Status
    def subnetIds: List[String]
    def vpcSecurityGroupIds: List[String]

    def getAdminUserName: ZIO[Any, Nothing, String] =
      ZIO.succeed(adminUserName)
    def getClusterArn: ZIO[Any, Nothing, String] =
      ZIO.succeed(clusterArn)
    def getClusterCreationTime: ZIO[Any, Nothing, String] =
      ZIO.succeed(clusterCreationTime)
    def getKmsKeyId: ZIO[Any, Nothing, String] =
      ZIO.succeed(kmsKeyId)
    def getSnapshotArn: ZIO[Any, Nothing, String] =
      ZIO.succeed(snapshotArn)
    def getSnapshotCreationTime: ZIO[Any, Nothing, String] =
      ZIO.succeed(snapshotCreationTime)
    def getSnapshotName: ZIO[Any, Nothing, String] =
      ZIO.succeed(snapshotName)
    /**
     * Unlike the other getters, this one can fail: when snapshotType is Absent it fails with an
     * AwsError naming the field "snapshotType".
     */
    def getSnapshotType: ZIO[Any, AwsError, SnapshotType] =
      AwsError.unwrapOptionField("snapshotType", snapshotType)
    def getStatus: ZIO[Any, Nothing, Status] =
      ZIO.succeed(status)
    def getSubnetIds: ZIO[Any, Nothing, List[String]] =
      ZIO.succeed(subnetIds)
    def getVpcSecurityGroupIds: ZIO[Any, Nothing, List[String]] =
      ZIO.succeed(vpcSecurityGroupIds)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.docdbelastic.model.ClusterSnapshot
  ) extends ReadOnly {
    /**
     * These are vals, so every SDK getter is called once, when the Wrapper is created, not on each
     * access.
     */
    override val adminUserName: String = impl.adminUserName()
    override val clusterArn: String = impl.clusterArn()
    override val clusterCreationTime: String = impl.clusterCreationTime()
    override val kmsKeyId: String = impl.kmsKeyId()
    override val snapshotArn: String = impl.snapshotArn()
    override val snapshotCreationTime: String = impl.snapshotCreationTime()
    override val snapshotName: String = impl.snapshotName()
    override val snapshotType: Optional[SnapshotType] =
      // A null from the SDK becomes Optional.Absent; otherwise the SDK enum is wrapped as
      // SnapshotType.
      optionalFromNullable(impl.snapshotType()).map(value => SnapshotType.wrap(value))
    override val status: Status = Status.wrap(impl.status())
    /**
     * asScala.toList builds an immutable Scala List from the SDK's Java list.
     */
    override val subnetIds: List[String] = impl.subnetIds().asScala.toList
    override val vpcSecurityGroupIds: List[String] =
      impl.vpcSecurityGroupIds().asScala.toList
  }

  /**
   * Returns the ReadOnly interface; Wrapper itself stays private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.docdbelastic.model.ClusterSnapshot
  ): ReadOnly = new Wrapper(impl)
}
