package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PhotoTanPreviewLambda(
    val screenState: BiometricSettingsStrings,
    val viewModel: TanAccountViewModel,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        FormScreens.showScreen(
            screenState,
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
