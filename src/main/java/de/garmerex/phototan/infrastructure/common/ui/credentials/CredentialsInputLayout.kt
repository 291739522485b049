/*
 * Wraps a Material text input so the hint, helper text and end icon follow the field's focus,
 * emptiness and an error text kept in its own fields. While being built, it reads a flag from the
 * XML attributes and two dimensions from styles, each time through a method looked up by name at
 * runtime and called on the context. When an EditText is added, its touch, long-click, focus and
 * text listeners all get this layout, and those listeners and a posted refresher drive the
 * companion refresh method. That method picks the focused or unfocused update from isEditable and
 * the stored text, and setError is one way into it.
 */
package de.garmerex.phototan.infrastructure.common.ui.credentials

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.ui.CharCursor
import shared.CharDecoder
import app.ui.ClearTextOnClickListener
import app.ui.Codec
import app.ui.ColorIds
import app.ui.CredentialsFocusListener2
import app.ui.CredentialsTextWatcher3
import shared.DispatchSeed
import shared.KeyedDecoder
import app.ui.CredentialsLayoutRefresher
import shared.OffsetDecoder
import shared.PairKeyDecoder
import app.ui.PseudoRandom
import app.ui.ResourceIds19
import app.ui.ResourceIds29
import app.ui.ResourceIdsB
import app.ui.SeedGenerator
import app.ui.SeedMixer
import shared.SeedOffset
import shared.SeedShift
import shared.SeedSource
import app.ui.SeedState
import shared.SymbolDecoder
import shared.TextUnscrambler
import app.ui.UiHelper

open class CredentialsInputLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextInputLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.textInputStyle)

    companion object {
        // syncs helper text and end icon with the focus and error state of the layout
        @JvmStatic
        fun refresherBro(layout: CredentialsInputLayout) {
            val editable = layout.isEditable
            if (editable && layout.helperText == null) {
                layout.setHelperText(null)
                layout.updateFocusedState()
                return
            }
            if (editable) {
                val text = layout.helperText
                if (text != null) {
                    if (layout.errorDismissed) {
                        layout.setHelperText(null)
                    } else if (layout.restoreHelperText) {
                        layout.setHelperText(text)
                    }
                    layout.updateFocusedState()
                    return
                }
            }
            if (!editable && layout.helperText == null) {
                layout.restoreHelperText = false
                layout.updateUnfocusedState()
                return
            }
            if (!editable && layout.helperText != null) {
                // Remembers whether the field held text when focus left, so the editable branch
                // above knows whether to show the stored text again.
                layout.restoreHelperText = !layout.editText?.text?.toString().isNullOrEmpty()
                layout.updateUnfocusedState()
            }
        }
    }

    @JvmField
    var helperText: String? = null
    @JvmField
    var isEditable = false
    @JvmField
    var pendingHint: CharSequence? = null
    @JvmField
    var helperEnabled = false
    @JvmField
    var errorDismissed = false
    @JvmField
    var restoreHelperText = false
    @JvmField
    var clearIconDescription: CharSequence? = null
    @JvmField
    var showHelper = false
    @JvmField
    val cornerTop: Float
    @JvmField
    val cornerBottom: Float

    init {
        // initialise corner radius
        setBoxCornerRadii(0f, 0f, 0f, 0f)
        // The resolved method is called on the context with attrs, the attribute array and two
        // zeros, lining up with the four parameter types filled in below.
        setHintTextAppearance(ResourceIds29.valueGamma)
        val attribute = ResourceIdsB.idSetA
        val classSeed = DispatchSeed.value() xor 0xda69ae6a.toInt()
        val classKey = (SeedMixer.value() xor classSeed).toShort().toInt()
        // The class and method names are rebuilt by decodeName with shift rules keyed from the
        // seed values, so they exist only at runtime.
        val targetClass = Class.forName(decodeName("") { code, index -> code - (classKey + index) })
        val parameterTypes = arrayOfNulls<Class<*>>(DispatchSeed.value() xor 0xda69ea6b.toInt())
        val parameterSeed = SeedOffset.value() xor 0xbee9ca97.toInt()
        val parameterKey = (SeedSource.value() xor parameterSeed).toShort().toInt()
        parameterTypes[0] = Class.forName(decodeName("") { code, index -> parameterKey + index + code })
        parameterTypes[1] = IntArray::class.java
        parameterTypes[2] = Int::class.javaPrimitiveType
        parameterTypes[3] = Int::class.javaPrimitiveType
        val arguments = arrayOfNulls<Any>(SeedShift.value() xor 0x234e4c3e)
        arguments[0] = attrs
        arguments[1] = attribute
        arguments[SeedState.value() xor 0x0f2d6ec6] = 0
        arguments[3] = 0
        val nameSeed = DispatchSeed.value() xor 0x259669d6
        val nameKey = (SeedSource.value() xor nameSeed).toShort().toInt()
        val nameStep = (SeedSource.value() xor 0xffff84f0.toInt()).toShort().toInt()
        val attributeFromContext = targetClass.getMethod(
            decodeName("") { code, index -> ((index * nameStep) xor nameKey) + code },
            *parameterTypes
        )
        val typedArray = invokeUnwrapped(attributeFromContext, context, *arguments) as TypedArray
        // Defaults to false when the attribute is missing, and the typed array is recycled right
        // after, as TypedArray requires.
        setHelperVisibleFlag(typedArray.getBoolean(ResourceIdsB.valueAlpha, false))
        typedArray.recycle()
        // Both vals must be assigned here, so the style reads happen during construction, before
        // any listener can run.
        cornerTop = getRadius(ResourceIds29.valueBetaTwo)
        cornerBottom = getRadius(ResourceIds29.valueAlpha)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) {
            // remove standard bottom line of input field
            child.background = null

            // Returning true consumes the touch, so the EditText's own touch handling does not run
            // and the keyboard is opened by hand instead.
            child.setOnTouchListener { view, _ ->
                view.performClick()
                UiHelper.showKeyboard(child)
                true
            }

            child.viewTreeObserver.addOnGlobalFocusChangeListener(CredentialsFocusListener2(child, this))
            child.addTextChangedListener(CredentialsTextWatcher3(this))
            // Returning false lets the normal long-click handling go on after focus is taken.
            child.setOnLongClickListener {
                if (!child.hasFocus()) {
                    child.requestFocus()
                }
                false
            }
        }
    }

    // reads the text size of the given style resource
    private fun getRadius(styleRes: Int): Float {
        // Only one attribute is requested, so the dimension is read at index 0, with 0f when the
        // style does not set it.
        val attributes = intArrayOf(android.R.attr.textSize)
        val classSeed = PseudoRandom.value() xor 0x42fbc859
        val targetClass = Class.forName(
            TextUnscrambler.unscramble(
                "",
                (SeedMixer.value() xor 0x000014f4).toShort(),
                (SeedMixer.value() xor classSeed).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(DispatchSeed.value() xor 0xda69ea6d.toInt())
        parameterTypes[0] = Int::class.javaPrimitiveType
        parameterTypes[1] = IntArray::class.java
        val arguments = arrayOfNulls<Any>(2)
        arguments[0] = styleRes
        arguments[1] = attributes
        val methodSeed = SeedShift.value() xor 0xdcb1ed03.toInt()
        val method = targetClass.getMethod(
            KeyedDecoder.decode("", (methodSeed xor PseudoRandom.value()).toShort()),
            *parameterTypes
        )
        val typedArray = invokeUnwrapped(method, context, *arguments) as TypedArray
        val dimension = typedArray.getDimension(0, 0f)
        typedArray.recycle()
        return dimension
    }

    private fun hideEndIcon() {
        setEndIconVisible(false)
        setEndIconDrawable(null)
    }

    private fun showEndIcon(icon: Int, description: CharSequence?, listener: View.OnClickListener?) {
        setEndIconVisible(true)
        setEndIconDrawable(ContextCompat.getDrawable(context, icon))
        setEndIconContentDescription(description)
        setEndIconOnClickListener(listener)
    }

    private fun updateFocusedState() {
        // Turns the hint back on, since the unfocused state may have switched it off.
        setHintEnabled(true)
        setHint(pendingHint)
        val text = editText?.text
        // An empty field with helper mode off gets no icon. A null text skips this and goes on to
        // the check below.
        if (text != null && text.isEmpty() && !isHelperEnabled()) {
            hideEndIcon()
            return
        }
        if (!isHelperEnabled()) {
            // Shows the clear icon, whose tint comes from a method resolved at runtime and called
            // on the context with the colour id.
            showEndIcon(ResourceIds19.focusedEndIcon, clearIconDescription, ClearTextOnClickListener(this))
            val colorId = ColorIds.focusedTint
            val classSeed = SeedSource.value() xor 0x70850db8
            val classKey = (SeedSource.value() xor 0xffff83bc.toInt()).toShort()
            val targetClass = Class.forName(
                PairKeyDecoder.decode("", classKey, (classSeed xor SeedSource.value()).toShort())
            )
            val methodSeed = SeedGenerator.value() xor 0xfaf7a111.toInt()
            val offset = SeedOffset.value()
            val method = targetClass.getMethod(
                OffsetDecoder.decode(
                    "",
                    (0x00004b93 xor offset).toShort(),
                    (SeedOffset.value() xor methodSeed).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            setEndIconTintList(invokeUnwrapped(method, context, colorId) as ColorStateList?)
        }
    }

    private fun updateUnfocusedState() {
        val field = editText
        if (field != null) {
            val text = field.text
            // The hint stays on while the field is empty, or always when hasTextValue returns
            // true.
            setHintEnabled(text.isEmpty() || hasTextValue())
        }
        // The unfocused icon, with an empty description and a click listener that does nothing,
        // appears only if there is stored text, the field has text and helper mode is off.
        if (helperText != null && !editText?.text.isNullOrEmpty() && !isHelperEnabled()) {
            showEndIcon(ResourceIds19.unfocusedEndIcon, "", View.OnClickListener { })
            val colorId = ColorIds.unfocusedTint
            val targetClass = Class.forName(
                CharDecoder.decode("", (0xffffc94e.toInt() xor SeedGenerator.value()).toShort())
            )
            val methodSeed = SeedState.value() xor 0x0f2d1b6b
            val method = targetClass.getMethod(
                SymbolDecoder.decode("", (SeedOffset.value() xor methodSeed).toShort()),
                Int::class.javaPrimitiveType
            )
            setEndIconTintList(invokeUnwrapped(method, context, colorId) as ColorStateList?)
        } else if (!isHelperEnabled()) {
            hideEndIcon()
        }
        // The helper text line is switched off on every unfocused update, whichever icon case ran.
        setHelperTextEnabled(false)
    }

    // rebuilds a name from its encoded form, shifting each code by the given rule
    private fun decodeName(encoded: String, shift: (Int, Int) -> Int): String {
        // Each char is read through CharCursor, turned into a number by its Codec, shifted by the
        // rule with its position, and encoded again. For example, the rule code - (key + index)
        // with key 5 turns 100 at index 2 into 93.
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val codec = Codec.of(next)
            codes[index] = codec.encode(shift(codec.decode(next), index))
            index++
        }
        // Only the first index codes are used, in case the cursor yields fewer codes than the
        // string has chars.
        return String(codes, 0, index)
    }

    // invokes reflectively and rethrows the exception raised by the invoked method itself
    private fun invokeUnwrapped(method: Method, target: Any, vararg arguments: Any?): Any? {
        try {
            // Other reflection failures, such as a missing method, are thrown as they are. Only
            // exceptions raised inside the invoked method are unwrapped.
            method.isAccessible = true
            return method.invoke(target, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    open fun isHelperEnabled(): Boolean {
        return helperEnabled
    }

    open fun hasTextValue(): Boolean {
        return showHelper
    }

    fun setClearIconDescription(description: CharSequence) {
        clearIconDescription = description
    }

    override fun setError(errorText: CharSequence?) {
        // The text is stored rather than passed to the parent, and errorDismissed is reset so the
        // next refresh can show it.
        helperText = errorText?.toString()
        errorDismissed = false
        // While editable, the stored text waits for the next refresh, which the listeners start.
        if (!isEditable) {
            refresherBro(this)
        }
    }

    override fun setHint(hint: CharSequence?) {
        super.setHint(hint)
        pendingHint = hint
    }

    open fun setHelperVisibleFlag(helperVisible: Boolean) {
        showHelper = helperVisible
    }

    fun showHelperText() {
        // Displays the stored text now, then posts a refresh so the state is updated after the
        // current message has been handled.
        setHelperText(helperText)
        post(CredentialsLayoutRefresher(this))
    }

}
