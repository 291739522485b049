package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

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
) : Lambda<Any?>((0x7e2cd041 or 0x7e2cd043) and (2116866113.inv() or 2116866115.inv())),
    Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return handle(236474, composer, changedFlags)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    // The branch is selected by a key that is only known at runtime
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor BaseKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                val modifier = this.modifier
                val bottomBarVisibility = this.bottomBarVisibility
                val brushHolder = this.brushHolder
                val title = this.title
                val cameraTitle = this.cameraTitle
                val loginAttemptTime = this.loginAttemptTime
                val showBottomNavAndLegend = this.showBottomNavAndLegend
                val showThirdModule = this.showThirdModule
                val pagerState = this.pagerState
                val savedPosition = this.savedPosition
                val savePosition = this.savePosition
                val retryText = this.retryText
                val isModularUrl = this.isModularUrl
                val retryTextCallback = this.retryTextCallback
                val switchText = this.switchText
                val switchCallback = this.switchCallback
                val cancelText = this.cancelText
                val changed = this.changed
                PagerContentKt.PagerContent(
                    modifier, bottomBarVisibility, brushHolder, title, cameraTitle, loginAttemptTime,
                    showBottomNavAndLegend, showThirdModule, pagerState, savedPosition, savePosition, retryText,
                    isModularUrl, retryTextCallback, switchText, switchCallback, cancelText, composer,
                    updateChangedFlags(changed + 1 - (changed and 1)),
                    updateChangedFlags(changed1)
                )
                return Unit
            }
            else -> return null
        }
    }
}
