/*
 * Adapts a Kotlin function into an RxJava Function that maps any value to NavDirections; the
 * companion separately computes a target and a member name and hands both to SingleSourceMapper3
 * to invoke statically.
 */
package app.ui

import androidx.navigation.NavDirections

import io.reactivex.functions.Function

internal class DirectionsMapper3<T : Any>(private val mapper: (T) -> NavDirections) :
    Function<T, NavDirections> {

    override fun apply(target: T): NavDirections = mapper(target)

    companion object {

        @JvmStatic
        fun navigate() {
            val target = ValueDecoder.decode(
                "",
                (RuntimeKey.value() xor (CodeKey.value() xor 0xdcb1b8aa.toInt())).toShort()
            )

            // unmask the second argument
            val key = (LiteralKey.value() xor 0x42fbe807 xor TextKey.value()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val mapper = CharMapper.of(ch)
                // Each code point is shifted down by three times the key plus its position, so
                // with key 2 the first character loses 6 and the second loses 7.
                codes[index] = mapper.fromCode(mapper.toCode(ch) - (3 * key + index))
                index++
            }
            val member = String(codes, 0, index)

            // The unmasked member name is invoked as a static method on the decoded target.
            SingleSourceMapper3.invokeStaticMethod(
                target,
                member
            )
        }
    }
}
