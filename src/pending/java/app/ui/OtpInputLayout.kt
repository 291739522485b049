/*
 * Custom ConstraintLayout that shows a one-time code as a row of OtpBackgroundTextView boxes fed
 * by one EditText from the inflated binding. Construction collects the boxes and hooks the edit
 * text's input handler, focus listener and key listener. bind links a LoginStatusView's
 * errorVisible and title LiveData to the error text and adds a keyboard visibility observer to the
 * owner's lifecycle. The static helpers clear input, highlight a box, react to focus and read the
 * code; each routes through dispatchStatic by seed, and they share the boxes list and the filled
 * flag.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import de.garmerex.phototan.infrastructure.common.ui.otp.OtpBackgroundTextView

class OtpInputLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views are added under this view. Because this
     * initializer runs before init, rootLayout's children already exist there.
     */
    internal val binding: OtpInputBinding = OtpInputBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    internal var boxes: List<OtpBackgroundTextView> = emptyList()
    /**
     * Set to true only when focus arrives with a complete code, and cleared by the clear-input
     * branch.
     */
    internal var filled = false
    private val errorObserver: PdfSourceHandler = TextAccessor(this)
    private val focusListener: View.OnFocusChangeListener = FocusChangeWrapper(this)

    init {
        // Only OtpBackgroundTextView children are kept, so other views in rootLayout do not shift
        // box indexes used by selectBox.
        boxes = binding.rootLayout.children
            .toList()
            .filterIsInstance<OtpBackgroundTextView>()
        binding.otpEditText.apply {
            inputHandler = errorObserver
            onFocusChangeListener = focusListener
            setOnKeyListener(KeyEventHandler(this@OtpInputLayout))
        }
    }

    private fun bindInternal(seed: Int, vararg args: Any?): Any? {
        when (seed % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            29 -> {
                val provider = args[0] as LoginStatusView
                val lifecycleOwner = args[1] as LifecycleOwner

                binding.viewModel = provider
                // The observers are tied to lifecycleOwner. Calling bind again adds another pair
                // rather than replacing the first.
                binding.viewModel?.let { viewModel ->
                    viewModel.errorVisible.observe(lifecycleOwner, Observer { visible ->
                        binding.errorTextView.isVisible = visible
                    })
                    viewModel.title.observe(lifecycleOwner, Observer { title ->
                        binding.errorTextView.text = title
                    })
                }
                // The keyboard observer receives the root view and a reference to rootLayout, and
                // follows the owner's lifecycle.
                lifecycleOwner.lifecycle.addObserver(
                    KeyboardVisibilityObserver(
                        rootView,
                        ConstraintFocusReference(binding.rootLayout)
                    )
                )
                return null
            }
        }
        return null
    }

    fun bind(provider: LoginStatusView, lifecycleOwner: LifecycleOwner) {
        bindInternal(630981, provider, lifecycleOwner)
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? = bindInternal(seed, *(args.copyOf()))

    companion object {
        private const val OTP_LENGTH = 6

        @JvmStatic
        fun clearInput(instance: OtpInputLayout) {
            dispatchStatic(390226, instance)
        }

        @JvmStatic
        fun selectBox(instance: OtpInputLayout, index: Int) {
            dispatchStatic(66449, instance, index)
        }

        @JvmStatic
        fun onFocusChanged(instance: OtpInputLayout, view: View, hasFocus: Boolean) {
            dispatchStatic(298906, instance, view, hasFocus)
        }

        @JvmStatic
        fun getCode(instance: OtpInputLayout): String =
            dispatchStatic(207585, instance) as String

        @JvmStatic
        fun dispatchStatic(seed: Int, vararg args: Any?): Any? {
            when (seed % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
                32 -> {
                    val instance = args[0] as OtpInputLayout
                    // Clearing the text and resetting filled together keeps the flag from claiming
                    // a complete code after a reset.
                    instance.binding.otpEditText.setText("")
                    instance.filled = false
                }
                33 -> {
                    val instance = args[0] as OtpInputLayout
                    val index = args[1] as Int

                    // Exactly one box becomes active, the one at index. An index outside the list
                    // leaves every box inactive.
                    instance.boxes.forEachIndexed { position, view ->
                        view.setActive(position == index)
                    }

                    if (index != 0x2149eb4f xor 0x2149eb49) {
                        val editText = instance.binding.otpEditText
                        UiHelper.instance.apply {
                            editText.invokeCallback()
                        }
                    }
                }
                34 -> {
                    val instance = args[0] as OtpInputLayout
                    val view = args[1] as View
                    val hasFocus = args[2] as Boolean

                    if (hasFocus) {
                        // On focus gain, the length of the current text picks the path. If it is
                        // not the full length, the box at that length, which is the next empty
                        // one, is highlighted and the method returns before the loop below. For
                        // example, with 2 characters typed, box 2 is selected.
                        val currentCode = getCode(instance)
                        val length = currentCode.length
                        // Any shown error is cleared as soon as the field regains focus, before
                        // the length check.
                        instance.binding.viewModel?.clearError()
                        val key = SecureRandomSource.getSeedInt()
                        if (length != (key xor 0xda69ea69.toInt())) {
                            selectBox(instance, length)
                            return null
                        }
                        instance.filled = true
                    }

                    // On focus loss every box is deactivated. On focus gain with a complete code
                    // every box is activated.
                    instance.boxes.forEach { box ->
                        box.setActive(hasFocus)
                    }
                }
                35 -> {
                    val instance = args[0] as OtpInputLayout
                    // A null text becomes an empty string, so getCode's cast to String succeeds on
                    // this branch.
                    return instance.binding.otpEditText.text?.toString() ?: ""
                }
            }
            return null
        }
    }
}
