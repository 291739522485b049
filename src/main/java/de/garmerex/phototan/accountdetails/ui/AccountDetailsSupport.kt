package de.garmerex.phototan.accountdetails.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R
import app.setMaskedText
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.listitem.CocoListItem
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.ConsumerChannelType

// What AccountDetailsFragment calls.

typealias AccountDetailsDirections = AccountDetailsFragmentDirections

/** The mobile-device channel's dialog (the graph's action leads to the second activation's overlay dialog). */
fun AccountDetailsFragmentDirections.Companion.navigateToPhoneChannelDialog(): NavDirections =
    ActionOnlyNavDirections(R.id.navigateToPhoneChannelDialog)

/** The fragment-result keys of the PIN check (hidden). */
const val pinFragmentResult = ""
const val pinValidKey = ""

/** How often the header is announced again. */
const val MANY_TIMES = 2

/** Moves the screen reader's focus back to [view], [times] times. */
fun talkBackSetRefocusOnResume(view: View, times: Int) {
    repeat(times) { view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) }
}

/** Puts the process bar's buttons back. */
fun AccountDetailsFragment.resetButtonState() = postStateUpdate(resetSelf = true)

/** Shows the account sheet (the account's masked login number) while an account is selected, else dismisses it. */
class AccountSheetManager(private val fragment: Fragment) {
    private var sheet: BottomSheetDialog? = null

    fun toggle(account: OneSpanAccount?) {
        sheet?.dismiss()
        sheet = account?.let {
            BottomSheetDialog(fragment.requireContext()).apply {
                setContentView(TextView(context).apply { setMaskedText(it.loginNumber) })
                show()
            }
        }
    }
}

/** Text in the screen's headline style at [fontSize]. */
@Composable
fun PoppinsText(modifier: Modifier, text: String, fontSize: TextUnit, textAlign: TextAlign) {
    CocoText(text = text, modifier = modifier, style = AppTheme.typography.body1Default.copy(fontSize = fontSize), textAlign = textAlign)
}

/** The account's channels (card reader, mobile device); a tap hands the channel to [onChannelClick]. */
@Composable
fun AccountDetailsComposable(modifier: Modifier, account: OneSpanAccount, onChannelClick: (ConsumerChannelType.Channel) -> Unit) {
    Column(modifier = modifier) {
        CocoListItem(
            modifier = Modifier.clickable { onChannelClick(ConsumerChannelType.CardReaderType) },
            headlineText = stringResource(R.string.account_details_card_reader),
        )
        CocoListItem(
            modifier = Modifier.clickable { onChannelClick(ConsumerChannelType.MobileDeviceType) },
            headlineText = stringResource(R.string.account_details_mobile_device),
        )
    }
}
