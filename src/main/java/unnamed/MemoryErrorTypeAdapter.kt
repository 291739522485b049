package unnamed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Wire enum adapter that maps an encoded integer to a MemoryError.Type constant through
 * MemoryError.Type.fromValue, which may return null.
 */
class MemoryErrorTypeAdapter(
  type: KClass<MemoryError.Type>,
  syntax: Syntax,
  identity: MemoryError.Type?
) : EnumAdapter<MemoryError.Type>(type, syntax, identity) {
  public override fun fromValue(value: Int): MemoryError.Type? = MemoryError.Type.fromValue(value)
}
