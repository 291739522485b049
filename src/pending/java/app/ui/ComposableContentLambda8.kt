package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.Unit

class ComposableContentLambda8(
    val stateHolder: AccountDetails,
    val enabled: Boolean,
    val modifier: Modifier,
    val onAccountSelected: Function1<OneSpanAccount, Unit>,
    val onCancel: Function0<Unit>,
    val onConfirm: Function0<Unit>,
    val onDetails: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int?, Unit> {

    fun dispatch(i: Int, vararg p: Any?): Any? {
        try {
            return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                4018 -> {
                    val composer = p[0] as Composer
                    (p[1] as Number).toInt()
                    AccountListScreen.ConfirmScreen(
                        stateHolder,
                        enabled,
                        modifier,
                        onAccountSelected,
                        onCancel,
                        onConfirm,
                        onDetails,
                        composer,
                        updateChangedFlags(changedFlags or 1),
                        defaultFlags
                    )
                    Unit
                }
                else -> null
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun invoke(composer: Composer?, int: Int?) {
        try {
            dispatch(369306, composer, int)
        } catch (t: Throwable) {
            throw t
        }
    }
}
