/*
 * A bottom sheet that shows login info. It gets its view model from Koin and passes the view
 * model's collected screen state into LoginInfoContent, inside an always-visible AnimatedPanel.
 * Once the view exists, it expands the sheet whenever the view model's expand event emits true,
 * and it sets the sheet's top offset.
 */
package de.garmerex.phototan.logininfobottomsheet.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment2
import app.ui.ConstantKey
import app.ui.IntroViewModelContract
import app.ui.LoginInfoContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.get

class LoginInfoFragment : BaseBottomSheetFragment2<IntroViewModelContract>() {

    /**
     * The lazy delegate resolves the view model from Koin on first access, not when the fragment
     * is constructed.
     */
    override val viewModel by lazy { get<IntroViewModelContract>() }

    override val isDialogCancelable: Boolean = true

    @Composable
    override fun Content() {
        // The State object itself is passed on, not its value, so LoginInfoContent reads the
        // current value.
        val screenState = viewModel.screenState.collectAsState()

        AnimatedPanel(
            visible = true,
            content = { LoginInfoContent(fragment = this, state = screenState).Content() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a true value changes anything; false leaves the sheet where it is. The cast
        // requires the dialog to be a BottomSheetDialog.
        viewModel.expandSheetEvent().observe(viewLifecycleOwner) { expand ->
            if (expand) {
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // The top offset is stored as encoded float bits
        setSheetOffsets(topOffset = Float.fromBits(ConstantKey.value() xor 0x30ad6ec4))
    }
}
