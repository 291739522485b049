/*
 * Holds every argument of one PagerContent call as fields and replays that call when invoked
 * during composition. The modifier, the texts, the flags, the pager state, the saved position and
 * the callbacks are all captured at construction and passed through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier

class PagerItemContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val bottomBarVisibility: Float,
    @JvmField val brushHolder: BrushHolder,
    @JvmField val title: String,
    @JvmField val cameraTitle: String,
    @JvmField val loginAttemptTime: Long,
    @JvmField val showBottomNavAndLegend: Boolean,
    @JvmField val showThirdModule: Boolean,
    @JvmField val pagerState: PagerState,
    @JvmField val savedPosition: Int,
    @JvmField val savePosition: Function1<Int, Unit>,
    @JvmField val retryText: String,
    @JvmField val isModularUrl: Boolean,
    @JvmField val retryTextCallback: Function0<Unit>,
    @JvmField val switchText: String,
    @JvmField val switchCallback: Function0<Unit>,
    @JvmField val cancelText: String,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) {
    /**
     * As a composable operator, invoke can be called like a function, but only from within
     * composition.
     */
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so any change to the order of PagerContent's
        // parameters needs a matching change here.
        PagerContent(
            modifier,
            bottomBarVisibility,
            brushHolder,
            title,
            cameraTitle,
            loginAttemptTime,
            showBottomNavAndLegend,
            showThirdModule,
            pagerState,
            savedPosition,
            savePosition,
            retryText,
            isModularUrl,
            retryTextCallback,
            switchText,
            switchCallback,
            cancelText,
        )
    }
}
