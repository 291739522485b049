/*
 * Reacts to changes in the active account. When an account is present, it finds or creates the
 * profile sheet under a derived tag, sets the view model as the sheet's session handler and style,
 * and then shows the sheet. When the account is null, it dismisses the current sheet. The sheet is
 * kept in the fragment's sheet field so that the null branch can reach the same instance later.
 */
package app.ui

import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment

/**
 * Shows the account sheet while an account is active and dismisses it otherwise.
 */
internal class AccountSheetToggleLambda(private val fragment: AccountDetailsFragment) :
    (OneSpanAccount?) -> Unit {
    override fun invoke(activeAccount: OneSpanAccount?) {
        toggle(activeAccount)
    }

    private fun toggle(activeAccount: OneSpanAccount?) {
        if (activeAccount != null) {
            val fragmentManager = fragment.childFragmentManager
            // Decodes the sheet's fragment tag.
            val keyBase = StringKeyBase.value() xor 0x78B7741F
            val key = (StringKeyMix.value() xor keyBase).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted down by twice the key plus its position in the
                // string, then re-encoded with the same codec.
                codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + count))
                count++
            }
            val tag = String(codePoints, 0, count)
            // Reuses a sheet already registered under this tag, so that a second instance is not
            // created.
            val existing = fragmentManager.findFragmentByTag(tag) as? ProfileDialogFragment
            fragment.sheet = existing ?: run {
                ProfileDialogFragment.emptyState.newFragment(fragment.viewModel.getSession())
            }
            fragment.sheet?.let { profileSheet ->
                if (profileSheet.isAdded) {
                    // An already added sheet is dismissed first, so it is never shown twice at
                    // once.
                    profileSheet.dismiss()
                }
                profileSheet.setSessionHandler(fragment.viewModel as SessionHandler)
                profileSheet.setStyle(STYLE_NORMAL, R.style.baseTransactionSheet)
            }
            fragment.sheet?.show(fragment.childFragmentManager, tag)
        } else {
            fragment.sheet?.dismiss()
        }
    }
}
