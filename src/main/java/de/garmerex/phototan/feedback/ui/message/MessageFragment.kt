/*
 * Shows a message input screen whose view model is built from the navigation arguments.
 * onViewCreated wires the field's focus clearing to keyboard visibility, navigates up on the
 * dismiss event and adds the view model's input filter. onResume then focuses the field with the
 * cursor at the end, opens the keyboard and sets the toolbar's back and action items.
 */
package de.garmerex.phototan.feedback.ui.message

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.DualKeyDecoder
import app.ui.FeedbackArgs
import app.ui.KeyboardVisibilityObserver
import app.ui.LayoutIds
import app.ui.MessageInputBinding
import app.ui.CredentialsViewModel as MessageViewModel
import app.ui.SecureRandomSource
import app.ui.SeedSource
import app.ui.StringUnmasker
import app.ui.UiHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MessageFragment : BaseBindingFragment<MessageViewModel, MessageInputBinding>() {

    override val layoutId: Int = LayoutIds.fragmentMessage

    /**
     * The lambda reads navArgs only when the view model is first created, so navArgs being
     * declared below does no harm.
     */
    override val viewModel: MessageViewModel by viewModel { parametersOf(navArgs) }

    private val navArgs by navArgs<FeedbackArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the fragment lifecycle and receives the field's clearFocus as
        // its callback.
        lifecycle.addObserver(
                KeyboardVisibilityObserver(view, binding.messageValue::clearFocus))

        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            navigateUpOrFinish()
        })

        val filter = viewModel.inputFilter
        with(binding) {
            // The filter is appended with +=, so any filters already on the field stay in place.
            messageValue.filters += filter
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.messageValue) {
            requestFocus()
            // Selecting at length() puts the cursor after the last character, for example at index
            // 5 for a five-character text.
            setSelection(length())
            UiHelper.showKeyboard(this)
        }

        // Toolbar with back navigation and a text action.
        val backItem = createLoadingDefault()
        val actionItem = createInfo(
            StringUnmasker.unmask("", (SeedSource.value() xor 0xffffdd68.toInt()).toShort()),
            DualKeyDecoder.decode(
                "",
                (SecureRandomSource.value() xor 0xffffd26e.toInt()).toShort(),
                (SecureRandomSource.value() xor (SecureRandomSource.value() xor 0x70854999)).toShort()
            )
        )
        // This runs on every resume, so the toolbar items are rebuilt each time the screen comes
        // back.
        postStateUpdate(backItem, updated = actionItem)
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: MessageViewModel) {
        this.binding.setViewModel(viewModel)
    }
}
