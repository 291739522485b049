/*
 * Builds a RealtimeBlurView for whichever context it is invoked with, so an instance can be passed
 * wherever a (Context) -> RealtimeBlurView factory is expected.
 */
package app.ui

import android.content.Context
import com.github.mmin18.widget.RealtimeBlurView

/**
 * Factory for creating RealtimeBlurView instances with blur and overlay effects.
 */
class BlurOverlayFactory(
    private val blurEnabled: Boolean,
    private val onClick: () -> Unit
) : (Context) -> RealtimeBlurView {
    
    override fun invoke(context: Context): RealtimeBlurView {
        return RealtimeBlurView(context, null).apply {
            // getDimension returns pixels, so the radius already reflects screen density.
            setBlurRadius(context.resources.getDimension(R.dimen.dimen13))
            setOverlayColor(context.getColor(R.color.blackOpacity10ToBlackOpacity10))
            setOnClickListener(ConditionalClickListener(blurEnabled, onClick))
        }
    }
}
