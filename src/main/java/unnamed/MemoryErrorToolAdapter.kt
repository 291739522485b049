package unnamed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Wire enum adapter that maps an encoded integer to a MemoryError.Tool constant through
 * MemoryError.Tool.fromValue, which may return null.
 */
class MemoryErrorToolAdapter(
  type: KClass<MemoryError.Tool>,
  syntax: Syntax,
  identity: MemoryError.Tool?
) : EnumAdapter<MemoryError.Tool>(type, syntax, identity) {
  public override fun fromValue(value: Int): MemoryError.Tool? = MemoryError.Tool.fromValue(value)
}
