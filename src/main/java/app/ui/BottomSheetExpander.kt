/*
 * Fully expands the bottom sheet of a login-info fragment's dialog when asked to, and does nothing
 * when told not to expand.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.garmerex.phototan.logininfobottomsheet.ui.LoginInfoFragment

class BottomSheetExpander(
    private val fragment: LoginInfoFragment
) : (Boolean) -> Unit {

    override fun invoke(expand: Boolean) {
        if (expand) {
            val bottomSheetDialog = fragment.dialog
            // Yields null when the dialog is not present or lacks the standard Material
            // bottom-sheet container, so nothing changes.
            val bottomSheet = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Auto peek height leaves the collapsed height to the behavior rather than a fixed
                // value.
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            }
        }
    }

}
