/*
 * Zero-argument function object that calls onSearchOpen on an AccountMarketingViewModel receiver
 * when its fixed id routes to the matching case, and returns null otherwise. Its reference name
 * and signature come from cipher calls keyed by runtime values.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverRunnable(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, AccountMarketingViewModel::class.java, referenceName(), referenceSignature(), 0),
    () -> Any? {
    override fun invoke(): Any? = route(493833)

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    // Selects the action by id; the modulus depends on a runtime key.
    private fun route(id: Int, vararg args: Any?): Any? {
        // A zero divisor from the key xor makes the remainder throw ArithmeticException.
        when (id % (0xda69ca01.toInt() xor KeySource.get())) {
            4015 -> {
                (receiver as AccountMarketingViewModel).onSearchOpen()
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        // Decodes the referenced method's signature from an encoded literal.
        private fun referenceSignature(): String {
            val offsetKey = KeyOffset.get() xor (0x15ba0953 xor 0xab539aa2.toInt())
            val tableKey = ((-887334200).inv() and 0x34e39ccf) or (887332047.inv() and 0xcb1c5ac8.toInt())
            val firstSource = KeySource.get()
            val secondSource = KeySource.get()
            // Two separate KeySource reads feed the two 16-bit cipher keys.
            return TextCipher.decode("", (offsetKey xor firstSource).toShort(), (tableKey xor secondSource).toShort())
        }

        private fun referenceName(): String {
            val mask = (0x2deb6c1 or 0xfd21528b.toInt()) and (48150209.inv() or (-48147829).inv())
            val saltKey = KeySalt.get()
            // Only one key is needed here: the salt key xored with a mask and truncated to Short.
            return LabelCipher.decode("", (saltKey xor mask).toShort())
        }
    }
}
