@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeContentLambda13(
    @JvmField val title: String,
    @JvmField val withIcon: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val size: Int,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        AnimatedButtonWrappers.AnimatedIconButton(title, withIcon, enabled, size, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
