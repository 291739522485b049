/*
 * Shows a remote PDF in a vertical reader with a text button underneath for opening the document
 * elsewhere. PdfScreen stacks the two in a column: the reader takes all leftover height and the
 * button sits below it. The reader's state is built from a remembered remote resource. Any error
 * that state reports is passed to the caller's onError.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.fenrimex.bouquet.ResourceType
import com.fenrimex.bouquet.VerticalPDFReader
import com.fenrimex.bouquet.rememberVerticalPdfReaderState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun PdfViewerWithErrorHandler(
    url: String,
    modifier: Modifier = Modifier,
    onError: (Throwable) -> Unit
) {
    val configuration = LocalConfiguration.current
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    // Remembered without a key, so it keeps the first url until the effect below assigns a new
    // resource.
    val pdfUrlLocal = remember { mutableStateOf<ResourceType>(ResourceType.Remote(url)) }

    // Runs on first composition and again whenever orientation flips. Both branches store a Remote
    // resource built from the current url.
    LaunchedEffect(isPortrait) {
        val remoteUrl = url
        if (isPortrait) {
            pdfUrlLocal.value = ResourceType.Remote(remoteUrl)
        } else {
            pdfUrlLocal.value = ResourceType.Remote(remoteUrl)
        }
    }

    val pdfReaderState = rememberVerticalPdfReaderState(
        resource = pdfUrlLocal.value
    )

    // Keyed on the error value, so onError fires once per distinct non-null error; a null error
    // does nothing.
    LaunchedEffect(pdfReaderState.error) {
        pdfReaderState.error?.let { error ->
            onError(error)
        }
    }

    VerticalPDFReader(
        state = pdfReaderState,
        modifier = modifier
    )
}

@Composable
fun PdfViewerWithFallback(
    externalOpenButtonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The fallback is a text button wrapped in ActionIconButton, which receives the caller's
    // modifier and a true flag.
    ActionIconButton(
        modifier,
        true,
        content = {
            TextButton(onClick = onClick) {
                // The label is tinted with the theme's actionGreen colour from LocalColors.
                Text(text = externalOpenButtonText, color = LocalColors.current.actionGreen.uiFromColor())
            }
        }
    )
}

/**
 * Displays a remote PDF document with error handling and a clickable fallback.
 *
 * @param url The URL of the PDF document to be displayed.
 * @param externalOpenButtonText Text shown on the fallback button.
 * @param onClick Click listener action on fallback button of [PdfViewerWithFallback].
 */
@Composable
fun PdfScreen(
    url: String,
    externalOpenButtonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onError: (Throwable) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the reader all the column height the fallback button does not use.
        PdfViewerWithErrorHandler(
            url = url,
            onError = onError,
            modifier = Modifier.weight(1f)
        )
        // Gets no modifier, so it takes its natural size at the bottom.
        PdfViewerWithFallback(externalOpenButtonText, onClick = onClick)
    }
}

@PreviewCoco
@Composable
fun PreviewPdfScreen() {
    AppTheme {
        // Both callbacks are no-ops, so the preview only renders the layout.
        PdfScreen(
            "https://www.w3.org/TR/PNG/iso_8859-1.txt", "Open in External Application",
            onError = {}, onClick = {})
    }
}
