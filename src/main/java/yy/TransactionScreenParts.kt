package yy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.CmsPreviewConfig
import app.ui.ConfirmationCategory
import app.ui.ConfirmationRequest
import app.ui.PainterButton
import app.ui.ThemeLocals
import de.garmerex.phototan.R
import de.garmerex.phototan.transaction.common.model.ParcelablePair

// What TransactionScreen.kt uses. Its request is a ConfirmationRequest; the names below read that
// request's fields (CMS texts as section/key pairs).

internal val ConfirmationRequest.headingText: CmsPreviewConfig get() = source
internal val ConfirmationRequest.descriptionText: CmsPreviewConfig get() = target
internal val ConfirmationRequest.confirmLabel: String get() = label
internal val ConfirmationRequest.retryText: CmsPreviewConfig get() = fee
internal val ConfirmationRequest.dismissText: CmsPreviewConfig get() = recipient
internal val CmsPreviewConfig.key: String get() = cmsFile
internal val CmsPreviewConfig.args: String get() = contentId

/** The page category that offers the screen's primary button (the just-a-link category). */
enum class ConfirmationPageCategory(val id: Int) {
    CONFIRM(ConfirmationCategory.CATEGORY_JUST_LINK.code),
}

object AppIcons {
    val confirm: Int = R.drawable.ic_check_24x24
}

/** The app's primary button ([PainterButton]) with a leading icon; [variant] is the design variant its caller names. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, variant: Int, icon: Int, onClick: () -> Unit) {
    PainterButton(text = text, modifier = modifier, painter = painterResource(icon), onClick = onClick)
}

/** The transaction's title over its label/value pairs, [columns] pairs a row. */
@Composable
fun TransactionSummary(modifier: Modifier, title: String, body: List<ParcelablePair>, columns: Int) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = title, style = ThemeLocals.typography.title)
        body.chunked(columns).forEach { row ->
            Row {
                row.forEach { pair ->
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = pair.first.label ?: "", style = ThemeLocals.typography.body)
                        Text(text = pair.second.label ?: "", style = ThemeLocals.typography.body)
                    }
                }
            }
        }
    }
}
