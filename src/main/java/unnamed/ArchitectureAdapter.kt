/*
 * Wire enum adapter that turns an encoded integer into an Architecture value by delegating the
 * lookup to Architecture.fromValue.
 */
package unnamed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ArchitectureAdapter(
  type: KClass<Architecture>,
  syntax: Syntax,
  identity: Architecture?
) : EnumAdapter<Architecture>(type, syntax, identity) {
  public override fun fromValue(value: Int): Architecture? = Architecture.fromValue(value)
}
