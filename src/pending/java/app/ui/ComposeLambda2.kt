@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeLambda2 internal constructor(
    private val content: PageConfig?,
    private val modifier: AccountViewStateStore,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Restart lambda: recomposes PhotoCard with the same arguments
    override fun invoke(composer: Composer, changed: Int) {
        PhotoCard( content,  modifier,  composer,
            updateChangedFlags (flags or 1) )
    }

}
