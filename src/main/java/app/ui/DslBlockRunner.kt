package app.ui

import kotlin.Unit

/**
 * A zero-argument function that, when its dispatch code matches, runs the stored configuration
 * block with EmptySentinel2 as its argument. Any other code returns null without running the
 * block.
 */
class DslBlockRunner(
    val block: (BaseConfig) -> Unit
) : () -> Unit {

    override fun invoke(): Unit {
        @Suppress("UNCHECKED_CAST")
        return dispatchBlock(211565) as Unit
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchBlock(code, *args)

    private fun dispatchBlock(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
            4015 -> {
                return block(EmptySentinel2)
            }
            else -> return null
        }
    }
}
