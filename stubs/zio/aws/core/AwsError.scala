// Stand-in for the library's core (zio.aws.core), written from its callers in this project.
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

final case class AwsError(message: String)
object AwsError {
  def unwrapOptionField[T](name: String, field: Optional[T]): ZIO[Any, AwsError, T] =
    field match {
      case Optional.Present(value) => ZIO.succeed(value)
      case Optional.Absent         => ZIO.fail(AwsError(s"Field $name is absent"))
    }
}
