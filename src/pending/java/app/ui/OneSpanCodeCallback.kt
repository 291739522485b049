/*
 * Passes a scanned code to the scan fragment's container activity, prefixed with a string built on
 * each call from key sources.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.scan.ui.ScanFragment

internal class OneSpanCodeCallback(
    private val scanFragment: ScanFragment
) : (String) -> Unit {

    override fun invoke(oneSpanCode: String) {
        val activity: ContainerActivity? = scanFragment.containerActivity
        // With no container activity attached, the code is dropped silently.
        if (activity != null) {
            // Keys for the obfuscated code prefix
            val mask = SecondaryKeySource.value() xor 0xBEE9EA34.toInt()
            val firstKey = (PrimaryKeySource.value() xor 0xFFFFD397.toInt()).toShort()
            // Both keys come from PrimaryKeySource; the second is masked with a value derived from
            // SecondaryKeySource.
            val secondKey = (PrimaryKeySource.value() xor mask).toShort()
            val prefix = StringDecoder.decode("", firstKey, secondKey)
            activity.setOneSpanCode("$prefix$oneSpanCode")
        }
    }

}
