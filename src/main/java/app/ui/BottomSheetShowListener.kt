package app.ui

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val peekHeight: Int,
    private val holder: BaseBottomSheetFragment<*, *>,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val behavior = this.dialog.behavior

        // only act when peekHeight exceeds the current root height
        if (peekHeight > holder.binding.root.height) {
            behavior.peekHeight = peekHeight

            // stretch the root view to the peek height
            val root = holder.binding.root
            root.layoutParams.apply { height = peekHeight }.also {
                root.layoutParams = it
            }
            root.requestLayout()
        }
    }
}
