package de.garmerex.phototan.infrastructure.common.ui.credentials

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import app.ui.SecureTouchListener
import com.google.android.material.textfield.TextInputEditText

/**
 * PIN/password field of the credentials forms. A tap puts the caret where the finger lifts ([SecureTouchListener]);
 * data binding reads and writes its text as a String.
 */
class SecureTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    init {
        setOnTouchListener(SecureTouchListener(this))
    }

    val secureText: String
        get() = text?.toString() ?: ""

    fun clearText() {
        text?.clear()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("secureText")
        fun setSecureText(view: SecureTextInputEditText, value: String?) {
            if (view.secureText != (value ?: "")) view.setText(value)
        }

        @JvmStatic
        fun setValue(view: SecureTextInputEditText, value: String?) = setSecureText(view, value)

        @JvmStatic
        @InverseBindingAdapter(attribute = "secureText")
        fun getSecureText(view: SecureTextInputEditText): String = view.secureText

        @JvmStatic
        fun getText(view: SecureTextInputEditText): String = view.secureText

        @JvmStatic
        fun readSecureText(view: SecureTextInputEditText): String = view.secureText
    }
}
