/*
 * Hosts the user name and PIN entry form, inflating its data-binding layout into itself and wiring
 * focus, text and editor listeners to both fields. bindLifecycle has to run before bindViewModel,
 * because the retry and dismiss observers are attached only when the binding already has a
 * lifecycle owner. bindViewModel fills two labels from decoded text and view-model strings. The
 * companion helpers read the required flags and field contents to judge prefilled, empty and error
 * states, and they push a busy flag to the view model when the missing-input state changes.
 */
package de.garmerex.phototan.infrastructure.common.ui.credentials

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import app.ui.BaseViewModel
import obbezo.CharCodec
import obbezo.CodePointReader
import app.ui.CredentialsEditorActionListener
import app.ui.CredentialsFocusListener
import app.ui.CredentialsTextWatcher
import app.ui.CredentialsViewCallback as DismissEventHandler
import app.ui.KeyboardVisibilityObserver
import app.ui.CredentialsViewFormBinding as NewPinFormBinding
import app.ui.CredentialsFocusListener3 as PinFocusListener
import app.ui.CredentialsTextWatcher2 as PinTextWatcher
import app.ui.CredentialsSubmitHandler as RetryEventHandler
import app.ui.SeedGenerator
import app.ui.SeedMixer
import obbezo.SeedOffset
import app.ui.SeedShift
import obbezo.SeedSource
import app.ui.SelectionActionModeCallback
import app.ui.StringDecoder
import app.ui.StringDecryptor
import app.ui.TanViewModel
import app.ui.UiHelper
import app.setMaskedText

/**
 * View used for displaying the PIN and user name input.
 */
class CredentialsView(context: Context, attributeSet: AttributeSet?)
    : LinearLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the form's views become children of this LinearLayout
     * as soon as the property initializer runs, before init.
     */
    @JvmField val binding: NewPinFormBinding =
        NewPinFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Cached y of credentialsLayout, refreshed on every size change.
     */
    private var layoutY = 0.0f
    /**
     * Mirrors whether either field is required; updateRequiredState changes it and forwards each
     * change to the view model's busy flag.
     */
    var hasMissingInput = false

    @JvmField var usernameRequired = false
    @JvmField var passwordRequired = false

    init {
        binding.usernameValue.onFocusChangeListener = CredentialsFocusListener(this)
        // The PIN field gets its own focus listener and text watcher types, separate from those on
        // the user name field.
        binding.pinValue.onFocusChangeListener = PinFocusListener(this)

        binding.usernameValue.addTextChangedListener(CredentialsTextWatcher(this))
        binding.pinValue.addTextChangedListener(PinTextWatcher(this))

        configureEditText(binding.usernameValue)
        configureEditText(binding.pinValue)

        // Long clicks, text selection and custom action-mode callbacks are all set on the PIN
        // field, so its content cannot be selected through the usual long-press path.
        binding.pinValue.apply {
            customSelectionActionModeCallback = createActionModeCallback()
            customInsertionActionModeCallback = createActionModeCallback()
            isLongClickable = false
            setTextIsSelectable(false)
        }
    }

    fun hasInputFocus(): Boolean =
        binding.usernameValue.hasFocus() || binding.pinValue.hasFocus()

    /**
     * Called after measurements are done, so the y position of the credentials layout can be retrieved via [getY].
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Read here rather than in init because the child's y is only meaningful after layout has
        // measured and placed it.
        layoutY = binding.credentialsLayout.y
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        binding.lifecycleOwner = owner

        // The observer is tied to the owner's lifecycle and is given a callback that calls
        // requestInitialFocus.
        owner.lifecycle.addObserver(KeyboardVisibilityObserver(rootView) { requestInitialFocus() })
    }

    fun bindViewModel(viewModel: TanViewModel) {
        binding.viewModel = viewModel

        // Encoded texts for the leading part of both layouts
        val messageFirstKey = SeedGenerator.value() xor 0x8F7A968E.toInt()
        // Each short key is built by xoring a runtime seed value with a constant and then with a
        // second seed value; the second message part uses the same pattern.
        val messageFirst = StringDecoder.decode("", (SeedMixer.value() xor messageFirstKey).toShort())
        val messageSecondKey = SeedSource.value() xor 0x0F2D6B82
        val message = UiHelper.buildSpannable(
            messageFirst,
            StringDecryptor.decrypt("", (SeedOffset.value() xor messageSecondKey).toShort()),
            context,
            binding.viewModel as BaseViewModel?
        )

        // Missing view-model values become empty strings, so buildSpannable never receives null
        // text.
        val usernameMessage = UiHelper.buildSpannable(
            binding.viewModel?.tanInput ?: "",
            binding.viewModel?.currentTan ?: "",
            context,
            binding.viewModel as BaseViewModel?
        )
        val pinMessage = UiHelper.buildSpannable(
            binding.viewModel?.tanInput ?: "",
            binding.viewModel?.pinLabel ?: "",
            context,
            binding.viewModel as BaseViewModel?
        )

        // Decodes the text placed between the message parts
        val separatorKey = (SeedShift.value() xor 0x1A4E).toShort()
        // Each code point is mapped through its codec and shifted down by the key xored with its
        // position, so index 0 subtracts the key and index 1 subtracts key xor 1. The array is
        // sized by the char count, which is never smaller than the number of code points.
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            separatorCodes[separatorLength] =
                codec.fromCode(codec.toCode(codePoint) - (separatorKey.toInt() xor separatorLength))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)

        // Both labels share the message and separator prefix and differ only in the trailing user
        // name or PIN text.
        binding.credentialsLayout.setText("$message$separator$usernameMessage")
        binding.divider1.setText("$message$separator$pinMessage")

        if (viewModel.isTanRequired) {
            binding.usernameValue.isEnabled = false
            // When a TAN is required, the user name field is disabled and its current text is
            // rewritten in masked form.
            binding.usernameValue.setMaskedText(binding.usernameValue.text.toString())
        }

        // If bindLifecycle has not run yet, no observers are registered and retry or dismiss
        // events go unhandled.
        binding.lifecycleOwner?.let {
            viewModel.retryEvent.observe(it, Observer<Unit>(RetryEventHandler(this, viewModel)))
            viewModel.dismissEvent.observe(it, Observer<Unit>(DismissEventHandler(this)))
        }
    }

    fun requestInitialFocus() {
        // Moving focus to divider2 takes it away from both inputs before the keyboard is hidden
        // for each one.
        binding.divider2.requestFocus()

        UiHelper.hideKeyboard(binding.usernameValue)
        UiHelper.hideKeyboard(binding.pinValue)
    }

    private fun configureEditText(editText: TextInputEditText) {
        editText.setOnEditorActionListener(CredentialsEditorActionListener(this))
    }

    private fun createActionModeCallback(): ActionMode.Callback =
        SelectionActionModeCallback()

    private fun registerTextWatchers() {
        binding.usernameValue.addTextChangedListener(CredentialsTextWatcher(this))
        binding.pinValue.addTextChangedListener(PinTextWatcher(this))
    }

    companion object {
        const val ANIMATION_DURATION_MS = 150L

        @JvmStatic
        fun isPrefilledInput(
            credentialsView: CredentialsView,
            tanData: LiveData<out String?>?,
            editText: TextInputEditText
        ): Boolean =
            tanData?.value == null && (editText.text?.isNotEmpty() ?: false)

        @JvmStatic
        fun isInputEmpty(credentialsView: CredentialsView): Boolean =
            (credentialsView.usernameRequired && credentialsView.binding.usernameValue.text?.length == 0) ||
                    (credentialsView.passwordRequired && credentialsView.binding.pinValue.secureText.length == 0)

        @JvmStatic
        fun shouldShowError(
            credentialsView: CredentialsView,
            tanData: LiveData<out String?>?,
            editText: TextInputEditText
        ): Boolean =
            !credentialsView.usernameRequired && !credentialsView.passwordRequired &&
                    (tanData?.value != null || editText.text?.length == 0)

        @JvmStatic
        fun updateRequiredState(credentialsView: CredentialsView) {
            val requiredState: Boolean =
                credentialsView.usernameRequired || credentialsView.passwordRequired

            // setBusy is called only when the state changes: if hasMissingInput is false and
            // usernameRequired becomes true, it is called once with true, and repeated calls make
            // no further call.
            if (requiredState != credentialsView.hasMissingInput) {
                credentialsView.hasMissingInput = requiredState
                credentialsView.binding.viewModel?.setBusy(credentialsView.hasMissingInput)
            }
        }
    }
}
