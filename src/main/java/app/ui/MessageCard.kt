/*
 * Renders a full-screen message card in Jetpack Compose from a ContentItem, and also holds two
 * integer helpers that do not touch the UI. show stacks its parts from top to bottom: a
 * right-aligned header with title and body, a centered illustration, a notice banner built from
 * item.type, and then an outlined button and an optional lock button. A weighted spacer pushes
 * those last two to the bottom. Flags on the item decide what appears and whether the button is
 * enabled. The two callbacks are only passed on as click handlers and are never invoked during
 * composition.
 */
@file:JvmName("MessageCard")

package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import de.garmerex.app.infrastructure.uicomponents.compose.helper.safeHorizontalInsets
import java.nio.ByteBuffer

@Composable
fun show(item: ContentItem, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Column(
        modifier = Modifier
            .background(Theme.colors.background)
            .safeHorizontalInsets()
            .padding(top = Dimens.spacingLarge)
            .fillMaxSize()
    ) {
        // Header row is kept out of focus traversal
        Row(modifier = Modifier.align(Alignment.End).focusable(enabled = false)) {
            // The title depends on the body as well: if body is empty, neither text is drawn and
            // the header row stays empty.
            if (item.body.isNotEmpty()) {
                Text(
                    text = item.title,
                    modifier = Modifier
                        .semantics { }
                        .padding(end = Dimens.spacingSmall),
                    style = Theme.typography.body,
                    color = Theme.colors.onBackground
                )
                Text(
                    text = item.body,
                    modifier = Modifier
                        .semantics { }
                        .padding(end = Dimens.spacingMedium),
                    style = Theme.typography.body,
                    color = Theme.colors.onBackground
                )
            }
        }
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.illustration),
            contentDescription = null,
            modifier = Modifier
                .padding(top = Dimens.imageTopSpacing)
                .align(Alignment.CenterHorizontally)
        )
        NoticeBannerView(
            modifier = Modifier.padding(top = Dimens.infoTopSpacing),
            banner = item.type
        )
        // Inside the fillMaxSize column, weight 1f gives this spacer all remaining height, so the
        // button and lock icon sit at the bottom whatever the header and banner measure.
        Spacer(modifier = Modifier.weight(1f))
        // The disabled container color matches the enabled one, so disabling only changes the text
        // color, and the border keeps buttonContent in both states.
        AppButton(
            modifier = Modifier
                .semantics { }
                .padding(start = Dimens.spacingMedium, end = Dimens.spacingMedium, bottom = Dimens.spacingMedium),
            variant = ButtonVariant.Outlined,
            enabled = item.enabled,
            text = item.subtitle,
            colors = ButtonDefaults.textButtonColors(
                containerColor = Theme.colors.buttonContainer,
                contentColor = Theme.colors.buttonContent,
                disabledContainerColor = Theme.colors.buttonContainer,
                disabledContentColor = Theme.colors.buttonDisabledContent
            ),
            border = BorderStroke(Dimens.borderWidth, Theme.colors.buttonContent),
            onClick = onPrimary
        )
        // When visible is false the lock button is left out, and the spacer grows to take its
        // space.
        if (item.visible) {
            IconButton(
                onClick = onSecondary,
                modifier = Modifier
                    .semantics { }
                    .align(Alignment.CenterHorizontally)
                    .padding(Dimens.spacingLarge)
            ) {
                Icon(
                    // the framework's lock is an XML <bitmap>, which painterResource does not read; the resources load it as a bitmap
                    bitmap = ImageBitmap.imageResource(android.R.drawable.ic_lock_lock),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun preview() {
    AppTheme { }
}

/**
 * ByteBuffer writes big-endian by default, so each int becomes four bytes with the high byte
 * first, and [1] gives [0, 0, 0, 1]. The capacity is exactly four bytes per value, so array()
 * returns a completely filled array, and an empty input gives an empty result.
 */
fun toByteArray(values: IntArray): ByteArray {
    val buffer = ByteBuffer.allocate(values.size * 4)
    values.forEach { value -> buffer.putInt(value) }
    return buffer.array()
}

/**
 * Kotlin gives infix or and and the same precedence and evaluates them left to right. The return
 * is therefore (r or s) and (r.inv() or s.inv()), which equals r xor s with s = value ushr 10. For
 * value = 1: r = 32768 xor 8192 = 40960, s = 0, result 40960.
 */
fun mix(value: Int): Int {
    val rotated = value.rotateRight(17) xor value.rotateRight(19)
    return rotated or (value ushr 10) and (rotated.inv() or (value ushr 10).inv())
}
