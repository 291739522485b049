package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeRecomposeLambda2(
    val pubDigest: Boolean,
    val startPoint: TransactionDetails,
    val digest: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        recompose(634970, composer, changed)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = recompose(selector, *args)

    private fun recompose(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
            val composer = args[0] as Composer
            PanelComposables.showPanel(pubDigest, startPoint, composer, updateChangedFlags(digest or 1))
            Unit
        }
        else -> null
    }
}
