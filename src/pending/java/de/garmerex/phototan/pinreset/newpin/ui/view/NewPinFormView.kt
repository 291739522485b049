/*
 * A LinearLayout that inflates a two-field PIN form and, at construction, attaches focus,
 * text-change and editor-action listeners to the pin and repeat fields. Call observeLifecycle
 * before bindViewModel: bindViewModel observes the navigate event only when the binding already
 * has a lifecycle owner. The companion helpers derive missing-PIN and submit-enabled states from
 * the lock flags, a LiveData value and a field's text.
 */
package de.garmerex.phototan.pinreset.newpin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputEditText
import app.ui.ClearPinFieldsAction
import app.ui.FunctionObserver
import app.ui.KeyboardVisibilityObserver
import app.ui.NewPinViewModel
import app.ui.NewPinFocusHandler
import app.ui.NewPinFocusListener
import app.ui.NewPinFocusListener2
import app.ui.NewPinFragmentBinding
import app.ui.NewPinTextWatcher
import app.ui.PinEditorActionListener
import app.ui.PinFormTextWatcher

class NewPinFormView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding = NewPinFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    var contentY = 0f

    companion object {

        const val PIN_LENGTH = 8

        @JvmStatic
        fun isPinMissing(
            pinFormView: NewPinFormView,
            pinLiveData: LiveData<String?>?,
            editText: TextInputEditText
        ): Boolean {
            // True when the LiveData or its value is null while the field still holds text; for
            // example, a null value with text "12" gives true.
            return pinLiveData?.value == null && editText.text?.isNotEmpty() == true
        }

        @JvmStatic
        fun isSubmitEnabled(
            pinFormView: NewPinFormView,
            pinLiveData: LiveData<String?>?,
            editText: TextInputEditText
        ): Boolean {
            // Either flag alone blocks submit.
            val manualLock = pinFormView.isLocked || pinFormView.isDisabled
            val notLocked = !manualLock
            // If submit is not blocked and there is no LiveData value, submit is enabled only for
            // an empty field. For example, both flags false, a null value and text "1" give false.
            if (notLocked && pinLiveData?.value == null) {
                return editText.text?.isEmpty() == true
            }
            return notLocked
        }
    }

    init {
        binding.pinValue.onFocusChangeListener = NewPinFocusListener2(this)
        binding.pinRepeatValue.onFocusChangeListener = NewPinFocusListener(this)

        binding.pinValue.addTextChangedListener(PinFormTextWatcher(this))
        binding.pinRepeatValue.addTextChangedListener(NewPinTextWatcher(this))

        configureEditText(binding.pinValue)
        configureEditText(binding.pinRepeatValue)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Read after super so that contentY holds the pin view's y at each resize.
        contentY = binding.pin.y
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        binding.also {
            // Sets the owner before anything else, because bindViewModel depends on it.
            it.lifecycleOwner = owner
            owner.lifecycle.addObserver(
                KeyboardVisibilityObserver(
                    rootView = rootView,
                    action = ClearPinFieldsAction(view = this)
                )
            )
        }
    }

    fun bindViewModel(viewModel: NewPinViewModel) {
        binding.viewModel = viewModel
        binding.lifecycleOwner?.let {
            val navigateEvent: LiveData<Unit> = viewModel.navigateEvent
            navigateEvent.observe(it, FunctionObserver(NewPinFocusHandler(view = this)))
        }
    }

    private fun resetState() {
        // TextView keeps a list of watchers, so this adds another watcher to each field instead of
        // replacing the ones from init.
        binding.pinValue.addTextChangedListener(PinFormTextWatcher(this))
        binding.pinRepeatValue.addTextChangedListener(NewPinTextWatcher(this))
    }

    /**
     * Read by isSubmitEnabled together with isDisabled.
     */
    var isLocked = false

    var isDisabled = false

    private fun configureEditText(editText: TextInputEditText) {
        // Each field gets its own listener instance, each built with this view.
        editText.setOnEditorActionListener(PinEditorActionListener(view = this))
    }
}
