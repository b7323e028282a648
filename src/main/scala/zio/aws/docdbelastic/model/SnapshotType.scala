/*
 * Wraps the SDK SnapshotType value in a case class; wrap builds it, unwrap returns it.
 */
package zio.aws.docdbelastic.model

final case class SnapshotType(unwrap: software.amazon.awssdk.services.docdbelastic.model.SnapshotType)
object SnapshotType {
  def wrap(value: software.amazon.awssdk.services.docdbelastic.model.SnapshotType): SnapshotType =
    SnapshotType(value)
}
