/*
 * Builds a form input from an inflated layout of label, edit text, underline, error text, helper
 * text and one icon button, and keeps their looks in step with focus, enabled state, text and
 * error. Nearly every state change (text, error, helper, enabled, focus) ends in
 * ensureVisualState, which recomputes label style and position, underline, error, icon,
 * accessibility, edit text and helper in a fixed order. Focus reaches it through a global focus
 * listener that is added on attach and removed on detach. The icon works in one of three modes:
 * clear, reveal/mask secure text, or a custom action. The clearButtonEnabled and
 * revealButtonEnabled flags are kept so that at most one is true.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.core.view.isVisible

import com.jalrezo.corecomponents.helper.ContentDescriptionUtil
import com.jalrezo.corecomponents.ui.animation.MoveSpring
import com.jalrezo.corecomponents.ui.animation.SimpleAnimation
import com.jalrezo.corecomponents.ui.app.isTouchExplorationEnabled
import com.jalrezo.corecomponents.ui.resources.resolveColor
import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.text.inputfilters.InputFilterState
import com.jalrezo.corecomponents.ui.utils.KeyboardUtils
import com.jalrezo.corecomponents.ui.widgets.extensions.afterTextChanged
import com.jalrezo.corecomponents.ui.widgets.extensions.announceVoiceOverWhenEvent
import com.jalrezo.corecomponents.ui.widgets.extensions.changeActionClickVoiceOver
import com.jalrezo.corecomponents.ui.widgets.extensions.didEventHappenedInBounds
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2
import com.jalrezo.corecomponents.ui.widgets.utilies.UpdateUiTrigger

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaInputFieldBinding
import de.garmerex.app.infrastructure.uicomponents.text.TextChangeWatcher

class CobaInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Turns focus moves between the inner edit text and other views into onFocusChange calls;
     * assigned at the end of init and registered only while attached.
     */
    private val focusListener: ViewTreeObserver.OnGlobalFocusChangeListener
    /**
     * Inflates with attachToParent true, so the children are added straight into this FrameLayout.
     */
    private val binding = ComponentCobaInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While enabled, touches on the frame itself are handed to the edit text, so tapping anywhere
     * on the field acts as tapping the input.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isEnabled) binding.cobaInputFieldEdit.onTouchEvent(event) else super.onTouchEvent(event)
    }

    /**
     * Told whether content is now shown in plain text after each reveal toggle.
     */
    private var onToggleRevealSecureContentCallback: ((isRevealed: Boolean) -> Unit)? = null
    /**
     * Read at click time by the icon listeners, so it may be assigned after they are set up.
     */
    var onIconButtonClick: (() -> Unit)? = null

    private var clearContentDescription: String? = null
    private var errorVoiceOver: String? = null
    private var showClearAlways = false

    /**
     * Kept so a running label animation can be cancelled before the next one starts.
     */
    private var labelMovingAnimator: SimpleAnimation? = null
    /**
     * Label travel distance in pixels, worked out in init from LABEL_SHIFT.
     */
    private var labelViewDelta: Int = 0

    /**
     * The getter always reads the edit text, so what the edit text holds is the only source of
     * truth.
     */
    var text: CharSequence? = null
        get() = binding.cobaInputFieldEdit.text
        set(value) {
            // Compares with what the edit text currently holds.
            if (value?.toString() == binding.cobaInputFieldEdit.text?.toString()) {return}
            field = value
            // setText fires the afterTextChanged listener added in setupEditView, which then
            // refreshes the icon.
            binding.cobaInputFieldEdit.setText(value)
            ensureVisualState(hasFocus())
        }

    /**
     * Mirrors the error shown, so errorSentenceVoiceOver can read it without going to the view.
     */
    private var error: CharSequence? = null
    private var shrinkText = false
    private var shrinkTextCharGoal = 0
    private var clearButtonEnabled = false
    private var revealButtonEnabled = false
    var shouldResetRevealSecureContentOnFocusLoss = false

    /**
     * Order matters here: clearContentDescription and showClearAlways are read before
     * enableClearButton uses them, and the text is set before setupEditView adds its text
     * listener, so the starting text does not trigger it.
     */
    init {
        if (null != attrs) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.CobaInputField, 0, 0)
            try {
                clearContentDescription = attributes.getString(R.styleable.CobaInputField_cobaInputField_clearVoiceOver)
                errorVoiceOver = attributes.getString(R.styleable.CobaInputField_cobaInputField_errorVoiceOver)
                showClearAlways = attributes.getBoolean(R.styleable.CobaInputField_cobaInputField_showClearAlways, false)
                if (showClearAlways) {
                    enableClearButton()
                }
                setupTextView(attributes)
                setupLabelView(attributes)
                setupErrorView(attributes)
                setupEditView(attributes)
                setupHelperView(attributes)
                setupIconView(attributes)
                changeActionClickVoiceOver(attributes.getString(R.styleable.CobaInputField_cobaInputField_clickActionVoiceOver))
            } finally {
                // TypedArray must be recycled once read; finally makes sure this also happens if a
                // setup step throws.
                attributes.recycle()
            }

            // Framework ime attributes are read in a second pass; getInt(0) and getText(1) match
            // their order in this array.
            val attrsImeOptions = intArrayOf(
                android.R.attr.imeOptions,
                android.R.attr.imeActionLabel
            )
            val imeAttributes = context.obtainStyledAttributes(attrs, attrsImeOptions)
            try {
                // Falls back to the edit text's current imeOptions when the attribute is absent.
                binding.cobaInputFieldEdit.imeOptions = imeAttributes.getInt(0, binding.cobaInputFieldEdit.imeOptions)
                binding.cobaInputFieldEdit.setImeActionLabel(
                    imeAttributes.getText(1),
                    binding.cobaInputFieldEdit.imeOptions
                )
            } finally {
                imeAttributes.recycle()
            }
        }

        // LABEL_SHIFT is scaled like text; with scaledDensity 2.0 the label travels 10 × 2 = 20
        // px. This has to happen before the call below: setError already ran ensureVisualState
        // with the delta still 0, and that left the label in place.
        labelViewDelta = (LABEL_SHIFT * context.resources.displayMetrics.scaledDensity).toInt()

        ensureVisualState(hasFocus())

        // Losing focus is checked first, so a move from the edit text to anything else reports
        // false. A move onto the edit text from elsewhere reports true. Moves between other views
        // are ignored.
        focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            if (oldFocus == binding.cobaInputFieldEdit || oldFocus == this) {
                onFocusChange(false)
            } else if (newFocus == binding.cobaInputFieldEdit) {
                onFocusChange(true)
            }
        }

    }

    /**
     * Reads canPaste (default true), id, line count, placeholder and focus order onto the inner
     * edit text.
     */
    private fun setupEditView(args: TypedArray) {
        binding.cobaInputFieldEdit.setCanPaste(args.getBoolean(R.styleable.CobaInputField_cobaInputField_canPaste, true))
        val editTextId = args.getResourceId(R.styleable.CobaInputField_cobaInputField_editTextId, 0)
        if (editTextId != 0) {
            binding.cobaInputFieldEdit.id = editTextId
        }
        // With one line (the default) the edit is also made single-line and centred vertically;
        // more lines anchor the text to the top.
        val lines = args.getInt(R.styleable.CobaInputField_cobaInputField_lines, 1)
        binding.cobaInputFieldEdit.setLines(lines)
        if (lines == 1) {
            binding.cobaInputFieldEdit.setSingleLine()
        }
        binding.cobaInputFieldEdit.gravity = if (lines > 1) Gravity.TOP else Gravity.CENTER_VERTICAL

        // Icon visibility depends on whether there is text (clear mode), so it is refreshed on
        // every edit; the edit text's own state is refreshed only when shrinkText is set.
        binding.cobaInputFieldEdit.afterTextChanged { _, _ ->
            ensureIconButtonViewVisualState(hasFocus())
            if (shrinkText) {
                ensureEditTextVisualState(hasFocus())
            }
        }

        // Passes a lambda rather than a fixed string, so the provider can yield the error current
        // at the moment it is asked.
        binding.cobaInputFieldEdit.announceVoiceOverWhenEvent(
            StringProvider.of { errorSentenceVoiceOver },
            true,
            true
        )

        binding.cobaInputFieldEdit.hint = args.getString(R.styleable.CobaInputField_cobaInputField_placeholder)
        // Copies the focus order the layout set on this frame onto the edit text, so keyboard
        // navigation leaves from the real input.
        binding.cobaInputFieldEdit.nextFocusDownId = nextFocusDownId
        binding.cobaInputFieldEdit.nextFocusForwardId = nextFocusForwardId
        binding.cobaInputFieldEdit.nextFocusRightId = nextFocusRightId
    }

    private fun setupLabelView(args: TypedArray) {
        // Uses the same editTextId attribute as setupEditView, so labelFor points at the inner
        // edit text.
        val labelForId = args.getResourceId(R.styleable.CobaInputField_cobaInputField_editTextId, 0)
        val labelText = args.getString(R.styleable.CobaInputField_cobaInputField_label)

        if (labelText != null) {
            binding.cobaInputFieldLabel.text = labelText
        }
        if (labelForId != 0) {
            binding.cobaInputFieldLabel.labelFor = labelForId
        }
        // The label is kept out of the focus order; focus always lands on the edit text.
        binding.cobaInputFieldLabel.isFocusable = false
        binding.cobaInputFieldLabel.isFocusableInTouchMode = false
    }

    private fun setupTextView(args: TypedArray) {
        val text = args.getString(R.styleable.CobaInputField_cobaInputField_text)
        if (text != null) {
            binding.cobaInputFieldEdit.setText(text)
        }
    }

    /**
     * Icon and click handling are set only when the attribute provides a drawable.
     */
    private fun setupIconView(args: TypedArray) {
        val icon = args.getDrawable(R.styleable.CobaInputField_cobaInputField_icon)
        val iconContentDescription = args.getString(R.styleable.CobaInputField_cobaInputField_iconContentDescription)

        if (icon != null) {
            binding.cobaInputFieldIcon.setIcon(icon)
            binding.cobaInputFieldIcon.setOnClickListener2 {
                onIconButtonClick?.invoke()
            }
            binding.cobaInputFieldIcon.contentDescription = iconContentDescription
        }
    }

    private fun setupHelperView(args: TypedArray) {
        val helper = args.getString(R.styleable.CobaInputField_cobaInputField_helper)
        // The helper is hidden when the attribute is absent; ensureHelperViewVisualState later
        // decides visibility again from text and error.
        binding.cobaInputFieldHelper.visibility = if (helper != null) VISIBLE else GONE
        binding.cobaInputFieldHelper.text = helper
    }

    private fun setupErrorView(args: TypedArray) {
        val error = args.getString(R.styleable.CobaInputField_cobaInputField_error)
        setError(error)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    }

    /**
     * Removing the listener before super keeps it from lingering on a view tree this view has
     * left.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        super.onDetachedFromWindow()
    }

    //add clear content support
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While enabled, the clear button is in clear mode, the field has focus and the touch
        // falls inside the icon, the whole gesture is consumed here so the edit text never sees
        // it. Only ACTION_UP clears the content.
        if (isEnabled) {
            if (clearButtonEnabled && hasFocus() && binding.cobaInputFieldIcon.didEventHappenedInBounds(event)) {
                if (event.action == MotionEvent.ACTION_UP) {
                    clearContent()
                }
                return true
            }
        }
        // Every other release while enabled makes the edit text visible (it can be INVISIBLE when
        // empty and unfocused), focuses it and opens the keyboard before normal dispatch.
        if (event.action == MotionEvent.ACTION_UP && isEnabled) {
            binding.cobaInputFieldEdit.visibility = VISIBLE
            forceShowInputMethod()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Makes the edit visible first so it can take focus, and sets up the unfocused accessibility
     * state, since the real focus switch comes later through the listener.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        binding.cobaInputFieldEdit.visibility = VISIBLE
        updateAccessibility(false)
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * The click listener covers clear-button clicks that dispatchTouchEvent lets through, for
     * example while the field lacks focus.
     */
    fun enableClearButton() {
        binding.cobaInputFieldIcon.setIcon(getDrawable(context, R.drawable.icon_clear_with_circle_border_26x26))
        binding.cobaInputFieldIcon.setOnClickListener2 {
            clearContent()
        }
        binding.cobaInputFieldIcon.contentDescription = clearContentDescription
        setClearButtonEnabled(true)
    }

    /**
     * The starting icon follows the current masking: a set transformation method (masked) shows
     * the view icon, and plain text shows the hide icon. mutate() stops changes to this drawable
     * from reaching other users of the same resource.
     */
    fun enableRevealSecureContentButton() {
        val iconResourceId = if (binding.cobaInputFieldEdit.transformationMethod != null) {
            R.drawable.ic_eye_view_24x24
        } else {
            R.drawable.ic_eye_hide_24x24
        }
        binding.cobaInputFieldIcon.setIcon(getDrawable(context, iconResourceId)?.mutate())
        binding.cobaInputFieldIcon.setOnClickListener {
            onRevealSecureContentClicked()
        }
        setRevealButtonEnabled(true)
    }

    /**
     * Pushes the state down to every child, then recomputes visuals, because most of them depend
     * on isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.cobaInputFieldEdit.isEnabled = enabled
        binding.cobaInputFieldLabel.isEnabled = enabled
        binding.cobaInputFieldIcon.isEnabled = enabled
        binding.cobaInputFieldHelper.isEnabled = enabled
        ensureVisualState(hasFocus())
    }

    /**
     * Turning one mode on turns the other off. The nested call passes false, so it cannot recurse
     * again.
     */
    private fun setClearButtonEnabled(value: Boolean) {
        clearButtonEnabled = value
        if (value) {
            setRevealButtonEnabled(false)
        }
    }

    private fun setRevealButtonEnabled(value: Boolean) {
        revealButtonEnabled = value
        if (value) {
            setClearButtonEnabled(false)
        }
    }

    /**
     * Also re-masks secure content when reset on focus loss is configured.
     */
    fun clearContent() {
        text = null
        resetRevealSecureContentStateIfRequired()
    }

    fun hideError() {
        setError(null)
    }

    /**
     * Whether a non-null error is shown depends on what triggered the update. For
     * InputFilterStateChange it shows only for INVALID, for TextChange only when blocking and
     * focused, for FocusChange always, for Initialisation never, and with no trigger always. For
     * example, typing (TextChange) with blockingError false clears the error until focus changes.
     */
    fun updateError(
        error: CharSequence?,
        blockingError: Boolean = false,
        trigger: UpdateUiTrigger? = null
    ) {
        if (error == null) {
            setError(null)
            return
        }
        setError(
            when (trigger) {
                is UpdateUiTrigger.InputFilterStateChange -> {
                    if (trigger.filterState is InputFilterState.INVALID) {
                        error
                    } else {
                        null
                    }
                }
                is UpdateUiTrigger.TextChange -> {
                    if (blockingError && hasFocus()) {
                        error
                    } else {
                        null
                    }
                }
                is UpdateUiTrigger.FocusChange -> error
                is UpdateUiTrigger.Initialisation -> {
                    null
                }
                null -> error
            }
        )
    }

    fun setLabel(text: CharSequence) {
        binding.cobaInputFieldLabel.text = text
    }

    /**
     * Recomputes visuals because the helper is only visible while it has text.
     */
    fun setHelper(text: CharSequence) {
        binding.cobaInputFieldHelper.text = text
        ensureVisualState(hasFocus())
    }

    fun setPlaceholder(text: CharSequence) {
        binding.cobaInputFieldEdit.hint = text
    }

    /**
     * Null removes the icon; the mode flags are left as they are.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        if (icon == null) {
            binding.cobaInputFieldIcon.setIcon(null)
        } else {
            binding.cobaInputFieldIcon.setIcon(getDrawable(context, icon))
        }
    }

    fun setSelection(index: Int) {
        binding.cobaInputFieldEdit.setSelection(index)
    }

    fun addInputTextChangeWatcher(changeWatcher: TextChangeWatcher) {
        binding.cobaInputFieldEdit.addTextChangedListener(changeWatcher)
    }

    fun removeInputTextChangeWatcher(watcher: TextWatcher) {
        binding.cobaInputFieldEdit.removeTextChangedListener(watcher)
    }

    fun setInputType(inputType: CobaEditText.Companion.TextType) {
        binding.cobaInputFieldEdit.setInputType(inputType)
    }

    /**
     * The error text is set before ensureVisualState, because the label and underline decide their
     * style from the error view's text.
     */
    private fun setError(error: CharSequence?) {
        this.error = error
        binding.cobaInputFieldError.text = error
        ensureVisualState(hasFocus())
    }

    /**
     * ensureErrorViewVisualState runs before ensureHelperViewVisualState, which reads the error
     * view's updated visibility.
     */
    private fun ensureVisualState(hasFocus: Boolean) {
        ensureLabelViewVisualState(hasFocus)
        ensureCorrectUnderlineView(hasFocus)
        ensureErrorViewVisualState(hasFocus)
        ensureIconButtonViewVisualState(hasFocus)
        updateAccessibility(hasFocus)
        ensureEditTextVisualState(hasFocus)
        ensureHelperViewVisualState()
    }

    /**
     * Visible only when the helper has text and the error view is not visible, so the two never
     * appear together.
     */
    private fun ensureHelperViewVisualState() {
        binding.cobaInputFieldHelper.isVisible =
            binding.cobaInputFieldHelper.text?.isEmpty()?.not() ?: false && binding.cobaInputFieldError.isVisible.not()
    }

    /**
     * The target is labelViewDelta when centred and 0 when raised; labelDelta is the distance from
     * the current translation. With a delta of 20: raised at 0 moving to centre gives 20, centred
     * at 20 moving up gives -20, and being mid-way at 7 moving to centre gives 13. If the label is
     * already at its target, this returns without animating.
     */
    private fun animateLabelView(toCenterPosition: Boolean) {
        labelMovingAnimator?.cancel()
        labelMovingAnimator = null

        val distanceInPixels = labelViewDelta
        val labelDelta = if (toCenterPosition && binding.cobaInputFieldLabel.translationY.toInt() != distanceInPixels) {
            (distanceInPixels - binding.cobaInputFieldLabel.translationY.toInt()).coerceAtLeast(0)
        } else if (!toCenterPosition && binding.cobaInputFieldLabel.translationY != 0f) {
            -binding.cobaInputFieldLabel.translationY.toInt()
        } else {
            return
        }

        labelMovingAnimator = MoveSpring(binding.cobaInputFieldLabel, 0, labelDelta)
            .setDampingRatio(1.0f)
            .setStiffness(200f)
            .createAnimator()
            .also { it.play() }
    }

    /**
     * When focused and enabled the edit is always visible. Otherwise the flag below is true when
     * it is empty, so an empty unfocused field hides the edit and leaves the centred label in its
     * place. INVISIBLE keeps its layout space.
     */
    private fun ensureEditTextVisualState(hasFocus: Boolean) {
        val style = if (hasFocus) R.style.CobaInputTyping else R.style.CobaInput
        val editTextHasText = if (hasFocus && isEnabled) {
            false
        } else {
            val text: CharSequence? = binding.cobaInputFieldEdit.text
            text == null || text.isEmpty()
        }
        binding.cobaInputFieldEdit.setTextAppearance(style)
        binding.cobaInputFieldEdit.visibility = if (editTextHasText) INVISIBLE else VISIBLE
    }

    /**
     * Error style needs focus and a non-empty error. The typing style is used when focused or
     * holding text, and the base style otherwise.
     */
    private fun ensureLabelViewVisualState(hasFocus: Boolean) {
        val errorText = binding.cobaInputFieldError.text
        val style: Int
        if (hasFocus && errorText.isNotEmpty()) {
            style = R.style.CobaInputLabelError
        } else {
            if (hasFocus) {
                style = R.style.CobaInputLabelTyping
            } else {
                val text: CharSequence? = binding.cobaInputFieldEdit.text
                if (text != null && !text.isEmpty()) {
                    style = R.style.CobaInputLabelTyping
                } else {
                    style = R.style.CobaInputLabel
                }
            }
        }

        binding.cobaInputFieldLabel.setTextAppearance(style)

        // The label moves to the centre only when unfocused and empty, and is raised in every
        // other case.
        val labelAlreadyShifted = if (hasFocus) {
            true
        } else {
            val text: CharSequence? = binding.cobaInputFieldEdit.text
            text != null && !text.isEmpty()
        }

        animateLabelView(!labelAlreadyShifted)

        // A disabled field hides its label but keeps its space.
        binding.cobaInputFieldLabel.visibility = if (!isEnabled) INVISIBLE else VISIBLE
    }

    /**
     * The underline is active colour when focused and enabled without error, negative colour with
     * an error, and supplementary otherwise.
     */
    private fun ensureCorrectUnderlineView(hasFocus: Boolean) {
        val errorEmpty = TextUtils.isEmpty(binding.cobaInputFieldError.text)

        //focus visuals
        val underlineColorId = when {
            hasFocus && isEnabled && errorEmpty -> {
                //focused + no error
                R.attr.cobaColorBorderActive
            }
            hasFocus && isEnabled && !errorEmpty -> {
                //focused + error
                R.attr.cobaColorTextNegative
            }
            else -> {
                R.attr.cobaColorBorderSupplementary
            }
        }
        // Focus adds 1 dp to the base thickness: with density 3.0 a focused, enabled field gets (1
        // + 1) × 3 = 6 px, and otherwise 1 × 3 = 3 px.
        val hasFocusNorm = if (hasFocus && isEnabled) 1 else 0
        val underlineFocusDelta = UNDERLINE_BASE_THICKNESS + hasFocusNorm

        //underline visuals
        binding.cobaInputFieldUnderline.dividerColor = context.theme.resolveColor(underlineColorId)
        binding.cobaInputFieldUnderline.dividerThickness = (context.resources.displayMetrics.density * underlineFocusDelta).toInt()
    }

    /**
     * Errors show only while focused and enabled; losing focus hides the error but keeps its text.
     */
    private fun ensureErrorViewVisualState(hasFocus: Boolean) {
        if (hasFocus && isEnabled) {
            binding.cobaInputFieldError.visibility = if (binding.cobaInputFieldError.text.isNullOrEmpty()) GONE else VISIBLE
        } else {
            binding.cobaInputFieldError.visibility = GONE
        }
    }

    /**
     * In clear mode the button shows when showClearAlways is set, or when the field is enabled,
     * focused and not empty. In the other modes it shows whenever the field is enabled and
     * focused. A hidden button stays INVISIBLE, so it keeps its space.
     */
    private fun ensureIconButtonViewVisualState(hasFocus: Boolean) {
        if (clearButtonEnabled) {
            val buttonShouldBeVisible = when {
                showClearAlways -> true
                else -> isEnabled && hasFocus && binding.cobaInputFieldEdit.text?.isNotEmpty() ?: false
            }
            binding.cobaInputFieldIcon.visibility = if (buttonShouldBeVisible) VISIBLE else INVISIBLE
        } else {
            binding.cobaInputFieldIcon.visibility = if (isEnabled && hasFocus) VISIBLE else INVISIBLE
        }
    }

    fun setOnToggleRevealSecureContentCallback(callback: (isRevealed: Boolean) -> Unit) {
        onToggleRevealSecureContentCallback = callback
    }

    /**
     * A set transformation method means masked, so this switches to the hide icon and removes
     * masking, and the reverse for plain text. The callback gets true when content is now
     * revealed. The cursor position is captured before the swap and restored after it.
     */
    private fun onRevealSecureContentClicked() {
        val currentSelectionStart = binding.cobaInputFieldEdit.selectionStart

        val iconResourceId = if (binding.cobaInputFieldEdit.transformationMethod != null) {
            R.drawable.ic_eye_hide_24x24
        } else {
            R.drawable.ic_eye_view_24x24
        }
        binding.cobaInputFieldIcon.setIcon(getDrawable(context, iconResourceId)?.mutate())
        val isPlainText = binding.cobaInputFieldEdit.transformationMethod == null
        binding.cobaInputFieldEdit.transformationMethod = if (isPlainText) {
            PasswordTransformationMethod.getInstance()
        } else {
            null
        }

        onToggleRevealSecureContentCallback?.invoke(!isPlainText)

        binding.cobaInputFieldEdit.setSelection(currentSelectionStart)
    }

    /**
     * Acts only in reveal mode with the reset flag set, and always goes back to masked with the
     * view icon, whatever the current state.
     */
    private fun resetRevealSecureContentStateIfRequired() {
        if (revealButtonEnabled && shouldResetRevealSecureContentOnFocusLoss) {
            binding.cobaInputFieldIcon.setIcon(getDrawable(context, R.drawable.ic_eye_view_24x24)?.mutate())
            binding.cobaInputFieldEdit.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Runs the unfocused path directly, not only through the global focus listener.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding.cobaInputFieldEdit.clearFocus()
        onFocusChange(false)
    }

    /**
     * Forwards the change to this view's own OnFocusChangeListener, so listeners set on the
     * component hear focus changes of the inner edit text.
     */
    private fun onFocusChange(hasFocus: Boolean) {
        ensureVisualState(hasFocus)
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(this@CobaInputField, hasFocus)
        }
        if (!hasFocus) {
            resetRevealSecureContentStateIfRequired()
        }
    }

    private fun forceShowInputMethod() {
        binding.cobaInputFieldEdit.requestFocus()
        KeyboardUtils.showSoftKeyboard(binding.cobaInputFieldEdit)
    }

    /**
     * Acts only with touch exploration on and the field enabled. Unfocused, the whole frame is one
     * clickable accessibility item that opens the keyboard, described by label and text joined
     * with a long pause. Focused, the frame drops out and the edit text uses no custom
     * description.
     */
    private fun updateAccessibility(hasFocus: Boolean) {
        if (context.isTouchExplorationEnabled() && isEnabled) {
            if (hasFocus) {
                setOnClickListener(null)
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.cobaInputFieldEdit.setCustomContentDescription(null)
            } else {
                setOnClickListener2 { forceShowInputMethod() }
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.cobaInputFieldEdit.setCustomContentDescription(
                    ContentDescriptionUtil.joinLongPause(
                        binding.cobaInputFieldLabel.text?.toString(),
                        binding.cobaInputFieldEdit.text?.toString()
                    )
                )
            }
        }
    }

    /**
     * Empty when there is no non-blank error; otherwise the errorVoiceOver prefix and the error
     * text joined with a short pause.
     */
    val errorSentenceVoiceOver: String
        get() {
            return if (error.isNullOrBlank()) {
                ""
            } else {
                ContentDescriptionUtil.joinShortPause(errorVoiceOver, error?.toString())
            }
        }

    /**
     * Sets the input type and label, and sets the placeholder only when one is given, so a missing
     * one keeps the current hint; the icon mode then follows iconConfig.
     */
    fun applyModel(model: CobaInputFieldConfiguration) {
        setInputType(model.inputTextType)
        setLabel(model.inputLabel.text(context))

        val placeholder = model.inputPlaceholder?.text(context)
        if (placeholder != null) {
            setPlaceholder(placeholder)
        }

        when (val iconConfig = model.iconConfig) {
            is CobaInputFieldConfiguration.IconConfig.None -> {
                setIcon(null)
            }
            is CobaInputFieldConfiguration.IconConfig.Clear -> {
                enableClearButton()
            }
            is CobaInputFieldConfiguration.IconConfig.RevealSecureContent -> {
                enableRevealSecureContentButton()
            }
            is CobaInputFieldConfiguration.IconConfig.Custom -> {
                val customIconConfig = model.iconConfig as? CobaInputFieldConfiguration.IconConfig.Custom
                if (customIconConfig != null) {
                    // Leaving clear mode stops dispatchTouchEvent from swallowing touches on the
                    // icon and makes the icon follow the focus rule. The listener reads
                    // onIconButtonClick when clicked, so assigning it afterwards still works.
                    setClearButtonEnabled(false)
                    setIcon(customIconConfig.icon)
                    binding.cobaInputFieldIcon.setOnClickListener2 {
                        onIconButtonClick?.invoke()
                    }
                    onIconButtonClick = customIconConfig.onIconClicked
                }
            }
        }
    }

    companion object {
        /**
         * Underline thickness in dp, scaled by density in ensureCorrectUnderlineView.
         */
        private const val UNDERLINE_BASE_THICKNESS = 1
        /**
         * Label travel in sp, scaled by scaledDensity in init.
         */
        private const val LABEL_SHIFT = 10
    }
}
