/*
 * Hosts a credentials form inside a LinearLayout and routes its operations, including key handling
 * and size changes, through one id-based dispatch method; static checks go the same way through
 * dispatchStatic. Construction wires focus, text and key listeners, so edits keep the Done action
 * bound, and Enter or Done on the fields calls applyEditors. bindLifecycleOwner should run before
 * bindViewModel, because the dismiss event is observed only when the binding already has a
 * lifecycle owner. Focus changes, keyboard visibility changes and real size changes all refresh
 * anchorY from the name input's vertical position.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText

class PhotoTanInputView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Key handling is done by dispatch case 11, whose every branch yields a Boolean, so the cast
     * holds for each event.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = dispatch(11, event) as Boolean

    /**
     * Public so the focus and keyboard callbacks can call it with the current size to refresh
     * anchorY without a real resize.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        dispatch(12, w, h, oldw, oldh)
    }

    /**
     * Inflated with attach set to true, so the form's views become children of this layout as the
     * property is initialized, before the init block runs.
     */
    private val binding = CredentialsFormBinding.inflateInto(
        android.view.LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Vertical position of the name input, captured after each real or forced size change.
     */
    private var anchorY = 0f

    /**
     * Last value passed to setLoading; case 10 compares against it so the view model is only told
     * about changes.
     */
    private var lastEnabled: Boolean = false

    private var disabled: Boolean = false

    private var readOnly: Boolean = false

    private var locked: Boolean = false

    var inputState: Int = 0

    init {
        // Focus moving between inputs can shift the layout, so each focus change re-runs
        // onSizeChanged with unchanged dimensions just to recapture anchorY.
        binding.nameInput.onFocusChangeListener =
            android.view.View.OnFocusChangeListener { _, _ ->
                onSizeChanged(width, height, width, height)
            }

        binding.emailInput.onFocusChangeListener =
            android.view.View.OnFocusChangeListener { _, _ ->
                onSizeChanged(width, height, width, height)
            }

        binding.messageField.setOnFocusChangeListener { _, _ ->
            onSizeChanged(width, height, width, height)
        }

        // After every edit the Done listener is installed again; setOnEditorActionListener
        // replaces the previous listener, so repeated edits keep exactly one on the field.
        binding.nameField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: android.text.Editable?) {
                setEditorActionListener(binding.nameField)
            }
        })

        binding.emailField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: android.text.Editable?) {
                setEditorActionListener(binding.emailField)
            }
        })

        // Binds the Done action once up front, so it works before the user types anything.
        setEditorActionListener(binding.nameField)
        setEditorActionListener(binding.emailField)

        // Only the key-down half of Enter calls applyEditors and is consumed; the key-up and every
        // other key return false and go on to normal handling.
        binding.emailField.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_ENTER &&
                event.action == android.view.KeyEvent.ACTION_DOWN
            ) {
                applyEditors()
                true
            } else false
        }
    }

    fun applyEditors() {
        dispatch(1)
    }

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        dispatch(2, owner)
    }

    fun bindViewModel(viewModel: ActivationViewModel3) {
        dispatch(3, viewModel)
    }

    // Routes the view's operations by id.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id) {
        // Applies the shared editor from AssetReader to both the name and the email field; the
        // result is always null.
        1 -> {
            AssetReader.instance.applyEditor(binding.nameField)
            AssetReader.instance.applyEditor(binding.emailField)
            null
        }
        2 -> run {
            val lifecycleOwner = args[0] as LifecycleOwner
            binding.lifecycleOwner = lifecycleOwner
            // The keyboard observer is tied to this owner's lifecycle and recaptures anchorY
            // whenever the keyboard shows or hides.
            lifecycleOwner.lifecycle.addObserver(
                KeyboardVisibilityObserver(rootView) {
                    onSizeChanged(width, height, width, height)
                }
            )
            null
        }
        3 -> run {
            val vm = args[0] as ActivationViewModel3
            // Setting the view model first lets each buildSpannable call below receive it through
            // binding.viewModel.
            binding.viewModel = vm

            val nameHelperKeyShift = (CipherBias.value() xor 0x5e8d).toShort()
            // Each key and argument comes from decodeString with a shift that depends on the
            // character index and on constants combined with fixed masks; buildSpannable then
            // renders the text for the bound view model.
            val nameHelperKey = decodeString("") { index, code ->
                (nameHelperKeyShift.toInt() xor index) + code
            }
            val nameHelperArgStride =
                (CipherOffset.value() xor 0xbd042ec3.toInt() xor CipherShift.value()).toShort()
            val nameHelperArg = decodeString("") { index, code ->
                3 * nameHelperArgStride + index + code
            }
            val nameHelper = AssetReader.instance.buildSpannable(
                nameHelperKey,
                nameHelperArg,
                context,
                binding.viewModel
            )

            val prefixKeyOffset = CipherOffset.value()
            val prefixKeyStart = (0x6b92 xor CipherSalt.value()).toShort()
            val prefixKeyStep = (CipherSalt.value() xor (prefixKeyOffset xor 0x42fbe5d5)).toShort()
            // The shift cycles through ShiftKeys.values by index modulo its size, so a string of
            // any length reuses the table; this key serves both the required and the read-only
            // prefix.
            val prefixKey = decodeString("") { index, code ->
                ((2 * prefixKeyStart + index * prefixKeyStep) xor
                    ShiftKeys.values[index % ShiftKeys.values.size].toInt()) + code
            }
            val requiredPrefixMask = CipherMask.value() xor 0xbee9e9d3.toInt()
            val requiredPrefixFirst = (CipherSeed.value() xor 0xffffd925.toInt()).toShort()
            val requiredPrefixSecond = (CipherSeed.value() xor requiredPrefixMask).toShort()
            val requiredPrefixArg = decodeString("") { index, code ->
                code - (requiredPrefixFirst + index) - requiredPrefixSecond
            }
            val requiredPrefix = AssetReader.instance.buildSpannable(
                prefixKey,
                requiredPrefixArg,
                context,
                binding.viewModel
            )

            val readOnlyPrefixFirst = CipherMask.value() xor 0xbee9f3d4.toInt()
            val readOnlyPrefixSecond = CipherPad.value() xor 0xdcb19c16.toInt()
            val readOnlyPrefixArg = PairKeyDecoder.decode(
                "",
                (CipherTweak.value() xor readOnlyPrefixFirst).toShort(),
                (CipherTweak.value() xor readOnlyPrefixSecond).toShort()
            )
            val readOnlyPrefix = AssetReader.instance.buildSpannable(
                prefixKey,
                readOnlyPrefixArg,
                context,
                binding.viewModel
            )

            val separator = SingleKeyDecoder.decode(
                "",
                (CipherSalt.value() xor 0x0f2d5d11 xor CipherSalt.value()).toShort()
            )

            // Both inputs start with the same helper text and separator and differ only in the
            // prefix that follows.
            binding.nameInput.setText(
                (nameHelper.toString() + separator + requiredPrefix)
            )

            binding.emailInput.setText(
                (nameHelper.toString() + separator + readOnlyPrefix)
            )

            // With no lifecycle owner yet, the dismiss event is never observed, and applyEditors
            // will not run on dismiss.
            binding.lifecycleOwner?.let { owner ->
                vm.dismissEvent.observe(owner, Observer {
                    applyEditors()
                })
            }
            null
        }
        8 -> run {
            val input = args[0] as TextInputEditText
            // Only IME_ACTION_DONE is consumed and calls applyEditors; other actions return false
            // so the default handling still runs.
            input.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                    applyEditors()
                    true
                } else {
                    false
                }
            }
            null
        }
        9 -> {
            // Each call adds another pair of watchers next to the ones registered in init; none
            // are removed.
            binding.nameField.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: android.text.Editable?) {
                    setEditorActionListener(binding.nameField)
                }
            })

            binding.emailField.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: android.text.Editable?) {
                    setEditorActionListener(binding.emailField)
                }
            })
            null
        }
        11 -> run {
            val event = args[0] as android.view.KeyEvent

            if (event.action != android.view.KeyEvent.ACTION_DOWN) {
                super.dispatchKeyEvent(event)
            } else if (event.keyCode == android.view.KeyEvent.KEYCODE_TAB) {
                val fields = listOf(binding.nameField, binding.emailField, binding.messageField)
                // Focus outside these three fields gives -1, and the Tab key then goes to the
                // default handling.
                val index = fields.indexOf(findFocus())
                if (index != -1) {
                    // Tab moves focus to the next field, wrapping around to the first one.
                    val nextIndex = if (index < fields.lastIndex) index + 1 else 0
                    fields[nextIndex].requestFocus()
                    true
                } else {
                    super.dispatchKeyEvent(event)
                }
            } else {
                super.dispatchKeyEvent(event)
            }
        }
        12 -> run {
            // The superclass runs first, so nameInput.y is read once the new size has been
            // applied.
            super.onSizeChanged(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int)
            anchorY = binding.nameInput.y
            null
        }
        else -> null
    }

    companion object {
        // Routes the static operations by id.
        fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id) {
            6 -> run {
                val vm = args[0] as PhotoTanInputView
                val dataFlow = args[1] as LiveData<String?>?
                val inputText = args[2] as TextInputEditText
                // True only when the flow has no value and the input has text; a null flow counts
                // as having no value, so null flow with text "12" gives true.
                dataFlow?.value == null && inputText.text?.isNotEmpty() == true
            }

            7 -> run {
                val vm = args[0] as PhotoTanInputView
                val dataFlow = args[1] as LiveData<String?>?
                val inputText = args[2] as TextInputEditText;
                // False whenever the view is readOnly or disabled; otherwise true if the flow
                // holds a value or the input is empty, and a null text counts as neither.
                !vm.readOnly && !vm.disabled && (
                    dataFlow?.value != null ||
                        inputText.text?.isEmpty() == true
                    )
            }

            10 -> run {
                val vm = args[0] as PhotoTanInputView
                // For example, readOnly true and locked false gives true; with lastEnabled false,
                // setLoading(true) runs once, and a repeat call with the same flags does nothing.
                val isEnabled = (vm.readOnly || vm.disabled) && !vm.locked

                if (isEnabled != vm.lastEnabled) {
                    vm.lastEnabled = isEnabled
                    vm.binding.viewModel?.setLoading(vm.lastEnabled)
                }
                null
            }
            else -> null
        }

        fun hasPendingInput(
            view: PhotoTanInputView,
            dataFlow: LiveData<String?>?,
            inputText: TextInputEditText
        ): Boolean = dispatchStatic(6, view, dataFlow, inputText) as Boolean

        fun shouldShowError(
            view: PhotoTanInputView,
            dataFlow: LiveData<String?>?,
            inputText: TextInputEditText
        ): Boolean = dispatchStatic(7, view, dataFlow, inputText) as Boolean

        fun updateEnabledState(view: PhotoTanInputView) {
            dispatchStatic(10, view)
        }

        // Decodes an obfuscated string literal, shifting each code point by the given rule.
        private fun decodeString(encoded: String, shift: (index: Int, code: Int) -> Int): String {
            // Sized by UTF-16 length, which is at least the code point count, so the array is
            // large enough; a surrogate pair fills one slot, and String(codes, 0, index) drops the
            // unused tail.
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Each code point is mapped to a code by its CharShifter, shifted with its
                // position, then mapped back by the same shifter.
                codes[index] = shifter.fromCode(shift(index, shifter.toCode(codePoint)))
                index++
            }
            return String(codes, 0, index)
        }
    }

    private fun setEditorActionListener(input: TextInputEditText) {
        dispatch(8, input)
    }

    private fun addTextWatchers() {
        dispatch(9)
    }
}
