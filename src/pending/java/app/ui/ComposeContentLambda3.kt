@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Wrapper for BindColumnContent.
 */
class ComposeContentLambda3(
    @JvmField val viewModel: PaymentDetails,
    @JvmField val sessionRequester: PhotoTanViewModel9,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BindColumnContent(viewModel, sessionRequester, composer, updateChangedFlags(changedFlags or 1))
    }
}
