// Stand-in for the library's core (zio.aws.core), written from its callers in this project.
package zio.aws.core

import zio.prelude.data.Optional

final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    def optionallyWith[A](optional: Optional[A])(setter: B => A => B): B =
      optional.map(setter(builder)).getOrElse(builder)
  }
}
object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
