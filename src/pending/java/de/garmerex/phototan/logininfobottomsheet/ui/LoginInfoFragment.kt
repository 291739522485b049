package de.garmerex.phototan.logininfobottomsheet.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment
import app.ui.ConstantKey
import app.ui.IntroViewModelContract
import app.ui.LoginInfoContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginInfoFragment : BaseBottomSheetFragment<IntroViewModelContract>() {

    override val viewModel by viewModel<IntroViewModelContract>()

    override val dismissible: Boolean = true

    @Composable
    override fun Content() {
        val screenState by viewModel.screenState.collectAsState()

        AnimatedPanel(
            show = true,
            isDismissible = dismissible,
            content = {
                LoginInfoContent(
                    screenState = screenState,
                    viewModel = viewModel
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.expandSheetEvent().observe(viewLifecycleOwner) { expand ->
            if (expand) {
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // The top offset is stored as encoded float bits
        setSheetOffsets(topOffset = Float.intBitsToFloat(ConstantKey.value() xor 0x30ad6ec4))
    }
}
