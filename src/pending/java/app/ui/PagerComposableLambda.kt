package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class PagerComposableLambda(
    @JvmField val modifier: Modifier,
    @JvmField val initialPage: Int,
    @JvmField val pagerState: PagerState,
    @JvmField val enabled: Boolean,
    @JvmField val reverseLayout: Boolean,
    @JvmField val elevation: Float,
    @JvmField val shape: Shape,
    @JvmField val borderWidth: Float,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val visible: Boolean,
    @JvmField val onPageChange: (Int) -> Unit,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val defaultMask: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        render(402_514, composer, changed)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = render(op, *args)

    private fun render(op: Int, vararg args: Any?): Any? = when (op % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            PagerStripRow(
                modifier, initialPage, pagerState, enabled, reverseLayout, elevation, shape, borderWidth, contentColor, borderColor, visible, onPageChange, composer,
                updateChangedFlags(flags or 1),
                updateChangedFlags(extraFlags),
                defaultMask,
            )
            Unit
        }
        else -> null
    }
}
