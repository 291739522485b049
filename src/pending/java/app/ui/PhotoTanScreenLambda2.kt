package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda

// Recompose-scope callback that re-invokes AccountView with the captured arguments.
class PhotoTanScreenLambda2(
    private val modifier: Modifier,
    private val screen: LoginStatusView,
    private val lifecycleOwner: LifecycleOwner,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming force value is ignored; or-ing 1 into the captured flags makes the restarted
     * AccountView call run instead of being skipped as unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        AccountView(
            modifier,
            screen,
            lifecycleOwner,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
