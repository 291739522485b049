/*
 * Produces a string made of a decoded label followed by the string form of prefix.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class LabelStringProvider(val prefix: HttpResponseData) : Lambda<String>(0),
    Function0<String> {

    override fun invoke(): String {
        val seed = DispatchSeed.value() xor 0xda69cac6.toInt()
        // The decoding key comes from LabelKeySeed combined with a DispatchSeed-derived value.
        val label = LabelCipher.decode("", (LabelKeySeed.value() xor seed).toShort())
        val builder = StringBuilder(label)
        builder.append(prefix)
        return builder.toString()
    }
}
