/*
 * Formats a pair as its first element, one separator character, then the second element's string
 * form.
 */
package app.ui

import kotlin.Pair
import kotlin.jvm.functions.Function1

object PairFormatter : Function1<Pair<*, *>, CharSequence> {

    override operator fun invoke(pair: Pair<*, *>): CharSequence {
        // The first element must be a String or the cast throws; a null second element is appended
        // as "null".
        val a = pair.first as String
        // Separator placed between first and second
        val a2 = (0x5a13177 xor 0x68f382b6 xor 0x6d52b3fc).toChar()

        return a + a2 +
                pair.second
    }
}
