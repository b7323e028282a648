/*
 * Wraps the SDK Status value; wrap builds it, unwrap returns it.
 */
package zio.aws.docdbelastic.model

final case class Status(unwrap: software.amazon.awssdk.services.docdbelastic.model.Status)
object Status {
  def wrap(value: software.amazon.awssdk.services.docdbelastic.model.Status): Status = Status(value)
}
