/*
 * Builds a message string that combines a decoded template with the throwable's text.
 */
package app.ui

class ThrowableMessageLambda(
    val throwable: Throwable
) : Function0<String> {

    override fun invoke(): String {
        val seedInt = ((2036175419.inv() and 0x730221e4) or (1929519588.inv() and 0x795d923b)) xor 0xf5a07ceb.toInt()
        val secureInt = SecureRandomSource.getSeedInt()
        // XORs the computed constant with the runtime seed and truncates the result to a Short
        // used as the decoding key.
        val light: Short = ((seedInt.inv() and secureInt) or (secureInt.inv() and seedInt)).toShort()
        val messageTemplate = StringDecoder.decodeStringB("", light)
        // Appends the throwable's toString output to the decoded template.
        return messageTemplate + throwable
    }
}
