/*
 * Renders two LottieActionButton items in order from an AccountRecord, the first from
 * content.secondary and the second from content.primary, both using the same modifier. Each label
 * is resolved the same way. In Compose inspection mode the entry's preview value is used as is.
 * Otherwise labelFormatter is called with the entry's cmsFile and contentId, and the result is
 * remembered. The exception messages for the inspection path are built once at the top and reused
 * for both entries.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Composable lambda rendering the secondary and primary action buttons of [content],
 * with labels built by [labelFormatter].
 */
class ComposableLabel(
    val content: AccountRecord,
    val labelFormatter: Function2<String, String, String>,
    val onAction: Function0<Unit>,
    val onDismiss: Function0<Unit>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        val secondary = content.secondary
        val preview = secondary.preview
        var label: Any? = preview
        val cmsFile = secondary.cmsFile
        val contentId = secondary.contentId
        val inInspectionMode = LocalInspectionMode.current
        // The key values computed here feed only the two exception messages, typeMessage and
        // nullMessage, so they never change the rendered labels.
        val messageKey = SeedState.getStateKey() xor (0x3557c04 xor 0xc782eee)
        val typeMessage = MessageDecoder.decode("", (SeedGenerator2.getIntSeed() xor messageKey).toShort())
        val baseSeed = SeedBase.getBaseSeed()
        val nullMask = (baseSeed or 0xda698b06.toInt()) and (baseSeed.inv() or (-630617338).inv())
        val nullKey = (SeedSalt.getSaltSeed() xor nullMask).toShort()
        // Decodes the message used when a preview label is missing
        val nullCodes = IntArray("".length)
        val nullReader = CodePointReader("")
        var nullIndex = 0
        while (nullReader.hasNext()) {
            val codePoint = nullReader.next()
            val mapper = CharMapper.of(codePoint)
            nullCodes[nullIndex] = mapper.fromCode(mapper.toCode(codePoint) - (nullKey.toInt() xor nullIndex))
            nullIndex++
        }
        val nullMessage = String(nullCodes, 0, nullIndex)
        // In inspection mode the preview value becomes the label unchanged, and a null preview
        // throws NullPointerException with nullMessage before it can reach the String cast.
        if (inInspectionMode) {
            if (String::class == List::class) {
                val list = wrapInList(preview) ?: throw NullPointerException(nullMessage)
                label = list
            } else {
                if (String::class != String::class) {
                    throw UnsupportedResourceTypeException(typeMessage)
                }
                if (label == null) {
                    throw NullPointerException(nullMessage)
                }
            }
        } else {
            // Keyed on contentId and cmsFile, so labelFormatter runs again only when either one
            // changes across recompositions; note that the arguments are passed in the order
            // cmsFile, contentId.
            label = remember(contentId, cmsFile) { labelFormatter(cmsFile, contentId) }
        }
        val secondaryText = label as String
        // The secondary entry gets the PRIMARY button style and fires onAction when clicked.
        LottieActionButton(
            modifier = modifier,
            label = secondaryText,
            icon = null,
            buttonStyle = ButtonStyle2.PRIMARY,
            onClicked = onAction,
        )
        val primary = content.primary
        val primaryPreview = primary.preview
        var primaryLabel: Any? = primaryPreview
        val primaryCmsFile = primary.cmsFile
        val primaryContentId = primary.contentId
        val primaryInInspectionMode = LocalInspectionMode.current
        // This repeats the secondary entry's resolution and reuses nullMessage and typeMessage
        // instead of building them again.
        if (primaryInInspectionMode) {
            if (String::class == List::class) {
                val list = wrapInList(primaryPreview) ?: throw NullPointerException(nullMessage)
                primaryLabel = list
            } else {
                if (String::class != String::class) {
                    throw UnsupportedResourceTypeException(typeMessage)
                }
                if (primaryLabel == null) {
                    throw NullPointerException(nullMessage)
                }
            }
        } else {
            primaryLabel = remember(primaryContentId, primaryCmsFile) { labelFormatter(primaryCmsFile, primaryContentId) }
        }
        val primaryText = primaryLabel as String
        // The primary entry gets the OUTLINED style and fires onDismiss when clicked.
        LottieActionButton(
            modifier = modifier,
            label = primaryText,
            icon = null,
            buttonStyle = ButtonStyle2.OUTLINED,
            onClicked = onDismiss,
        )
    }
}
