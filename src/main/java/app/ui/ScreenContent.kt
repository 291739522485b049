/*
 * Builds a screen with an optional header image and a notice banner at the top and a content
 * section whose layout switches between a row and a column with orientation. AppDowntimeScreen
 * collects the view model's uiState and passes it, together with callbacks bound to the view
 * model, into ContentLayout. The two preview functions give ContentLayout a fixed AccountRecord
 * with empty fields and no-op callbacks inside the app theme. ScreenContent packages an
 * IconTextRow call as a composable function object.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource

internal class ScreenContent(
    private val modifier: Modifier,
    private val alignment: ColumnAlignmentOption,
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconTextRow(
            modifier,
            alignment,
            title,
            subtitle,
            enabled,
        )
    }
}

const val decodedTag = ""

const val decodedTitle = ""

const val decodedSubtitle = ""

const val decodedLabel = ""

@Composable
fun PreviewScreen() {
    val previewState = AccountRecord(
        primary = CmsPreviewConfig(
            cmsFile = "",
            contentId = "",
            preview = "",
        ),
        secondary = CmsPreviewConfig(
            cmsFile = "",
            contentId = "",
            preview = "",
        ),
        settings = NoticeBanner(
            header = "",
            description = "",
        ),
    )
    // LocalConfiguration is a composition local, so reading it here makes the preview recompose
    // when the orientation changes.
    val isLandscape = LocalConfiguration.current.orientation ==
        Configuration.ORIENTATION_LANDSCAPE
    PreviewHost.AppTheme {
        ContentLayout(
            state = previewState,
            isLandscape = isLandscape,
            onCopy = { _, _ -> "" },
            onShare = {},
            onOpenSettings = {},
        )
    }
}

@Composable
fun PreviewScreenVariant() {
    val previewState = AccountRecord(
        primary = CmsPreviewConfig(
            cmsFile = "",
            contentId = "",
            preview = "",
        ),
        secondary = CmsPreviewConfig(
            cmsFile = "",
            contentId = "",
            preview = "",
        ),
        settings = NoticeBanner(
            header = "",
            description = "",
        ),
    )
    val isLandscape = LocalConfiguration.current.orientation ==
        Configuration.ORIENTATION_LANDSCAPE
    PreviewHost.AppTheme {
        ContentLayout(
            state = previewState,
            isLandscape = isLandscape,
            onCopy = { _, _ -> "" },
            onShare = {},
            onOpenSettings = {},
        )
    }
}

@Composable
fun AppDowntimeScreen(viewModel: PhotoTanViewModelContract) {
    // collectAsState without an initial value needs a StateFlow; each new AccountRecord it emits
    // recomposes the layout.
    val state by viewModel.uiState.collectAsState()
    val isLandscape = LocalConfiguration.current.orientation ==
        Configuration.ORIENTATION_LANDSCAPE

    // Keying remember on viewModel keeps the same callback references across recompositions and
    // replaces them only when a different view model arrives. onCopy comes from stringResolver
    // rather than the view model, onShare is bound to onCheckAvailability and onOpenSettings to
    // onActivate.
    ContentLayout(
        state = state,
        isLandscape = isLandscape,
        onCopy = remember(viewModel) { stringResolver },
        onShare = remember(viewModel) { viewModel::onCheckAvailability },
        onOpenSettings = remember(viewModel) { viewModel::onActivate },
    )
}

@Composable
internal fun ContentLayout(
    state: AccountRecord,
    isLandscape: Boolean,
    onCopy: (String, String) -> String,
    onShare: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    // SpaceBetween keeps the image and banner block at the top and the adaptive section at the
    // bottom, with the spare height between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header image appears only in portrait, so in landscape the banner is the first
            // item at the top.
            if (!isLandscape) {
                Image(
                    painter = painterResource(id = R.drawable.header_image),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = Dimens.imageSidePadding,
                            top = Dimens.imageTopPadding,
                            end = Dimens.imageSidePadding,
                            bottom = Dimens.imageBottomPadding,
                        ),
                )
            }
            NoticeBanner(
                modifier = Modifier.padding(top = Dimens.sectionSpacing),
                notice = state.settings,
            )
        }

        // The container's horizontal edgePadding adds to the edgePadding that AdaptiveContainer
        // puts on the content modifier, so the content is inset twice from the screen edge.
        AdaptiveContainer(
            modifier = Modifier.padding(horizontal = Dimens.edgePadding, vertical = Dimens.sectionSpacing),
            isLandscape = isLandscape,
        ) {
            // A new ComposableLabel is built on each recomposition and invoked at once with the
            // modifier from AdaptiveContainer, which sets its width and, in landscape, its weight.
            ComposableLabel(
                content = state,
                labelFormatter = onCopy,
                onAction = onShare,
                onDismiss = onOpenSettings,
            )(it)
        }
    }
}

// Places the content in a row when landscape, otherwise in a column.
@Composable
internal fun AdaptiveContainer(
    modifier: Modifier = Modifier,
    isLandscape: Boolean,
    content: @Composable (Modifier) -> Unit,
) {
    if (isLandscape) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) exists only in RowScope and makes the content take the remaining row
            // width after the spacing.
            content(Modifier.fillMaxWidth().padding(horizontal = Dimens.edgePadding).weight(1f))
        }
    } else {
        // In portrait, children are spaced by edgePadding, whereas the row uses sectionSpacing.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.edgePadding),
            horizontalAlignment = Alignment.Start,
        ) {
            content(Modifier.fillMaxWidth().padding(horizontal = Dimens.edgePadding))
        }
    }
}
