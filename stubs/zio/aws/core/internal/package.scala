// Stand-in for the library's core (zio.aws.core), written from its callers in this project.
package zio.aws.core

import zio.prelude.data.Optional

package object internal {
  def optionalFromNullable[A](value: A): Optional[A] = Optional.OptionIsNullable(Option(value))
}
