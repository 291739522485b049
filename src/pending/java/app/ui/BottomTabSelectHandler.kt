/*
 * Handles a bottom-tab selection in the container activity. The id is matched only when it differs
 * from the selected one. It is checked against strings rebuilt at runtime, filtered first by hash
 * code, and a match navigates to login, home or practice login. The tab is then always stored and
 * passed to the view model, after the checks so that they still see the old selection.
 */
package app.ui

import androidx.navigation.NavController
import de.garmerex.phototan.container.ui.ContainerActivity

class BottomTabSelectHandler(
    private val activity: ContainerActivity,
    private val navController: NavController,
) : (String) -> Unit {

    override fun invoke(tabId: String) {
        // Reselecting the current tab skips navigation but still re-stores it and notifies the
        // view model.
        if (activity.selectedBottomTabId.value != tabId) {
            // Tab ids are kept encoded and decoded only when their hash matches.
            when (tabId.hashCode()) {
                // The hash case only narrows the candidates; the full string comparison below
                // decides whether to navigate, since distinct ids can share a hash.
                HashKey.value() xor (0x1473f130 xor 0x9f7633d7.toInt()) -> {
                    val key = StringKeyTertiary.value() xor 0x874880ea.toInt()
                    val salt = StringKeySecondary.value()
                    if (tabId == SingleKeyDecoder.decode("", (key xor salt).toShort())) {
                        navController.navigate(ContainerDirections.toLogin(true))
                    }
                }
                0x0023fdb9 -> {
                    val key = StringKeyPrimary.value() xor 0xbd0450e6.toInt()
                    val shift = (StringKeySecondary.value() xor key).toShort()
                    val offset = (StringKeySecondary.value() xor (0x517dc426 xor 0xae8231fc.toInt())).toShort()
                    // The rebuilt string holds at most one code point per source code point, so
                    // the source length bounds the buffer; count tracks how many were written.
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = CharShifter.of(codePoint)
                        // The value passed to encode grows by one per position, on top of shift
                        // minus offset.
                        codePoints[count] = shifter.encode(shifter.decode(codePoint) + shift + count - offset)
                        count++
                    }
                    if (tabId == String(codePoints, 0, count)) {
                        navController.navigate(ContainerDirections.toHome(true, null, false, false, null, null))
                    }
                }
                0x0026be7d -> {
                    val firstKey = 0x3df2890f xor 0xc20d6abc.toInt()
                    val secondKey = 0x460f1e4c xor 0x008637c9 xor 0xb976c2fb.toInt()
                    val firstSalt = StringKeyPrimary.value()
                    val secondSalt = StringKeyPrimary.value()
                    val decoded = PairKeyDecoder.decode(
                        "",
                        (firstKey xor firstSalt).toShort(),
                        (secondKey xor secondSalt).toShort(),
                    )
                    if (tabId == decoded) {
                        navController.navigate(ContainerDirections.toPracticeLogin(true, null, null))
                    }
                }
            }
        }
        activity.selectedBottomTabId.value = tabId
        activity.viewModel.selectTab(tabId)
    }

}
