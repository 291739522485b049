package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ItemListComposable(
    @JvmField val modifier: Modifier,
    @JvmField val items: List<ContentEntry>,
    @JvmField val title: String,
    @JvmField val count: Int,
    @JvmField val enabled: Boolean,
    @JvmField val onSelected: (Int) -> Unit,
    @JvmField val onClick: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    private fun renderContent(dispatchId: Int, vararg args: Any?): Any? {
        return when (dispatchId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer?
                (args[1] as Number).toInt()
                Pager(
                    modifier = modifier,
                    items = items,
                    title = title,
                    count = count,
                    enabled = enabled,
                    onSelected = onSelected,
                    onClick = onClick,
                    onDismiss = onDismiss,
                    composer = composer,
                    `$changed` = updateChangedFlags(changedFlags or 0b0000_0000_0000_0000_0000_0000_0000_0001),
                    `$default` = defaultFlags
                )
            }
            else -> null
        }
    }

    override fun invoke(p1: Composer?, p2: Int) {
        renderContent(825916, p1, p2)
    }

    fun dispatch(dispatchId: Int, vararg args: Any?): Any? =
        renderContent(dispatchId, *args)
}
