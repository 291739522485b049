package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 *  再コンポーズ時に [PagerScreens.Icon] を保持した引数で呼び直す Lambda。
 */
public class ModifiedContentLambda2(
        public val modifier: Modifier,
        public val flags: Int,
        public val changed: Int,
        public val extra: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(screenPagerState: Composer, assignedValue: Int) {
        // The second Int argument is ignored. changed is or-ed with 1 before updateChangedFlags,
        // so its lowest bit is always set here.
        PagerScreens.Icon(this.modifier, this.flags, screenPagerState, updateChangedFlags(this.changed or 1), this.extra)
    }
}
