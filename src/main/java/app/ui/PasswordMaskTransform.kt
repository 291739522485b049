/*
 * Masks password input by letting the platform transformation produce the masked text, then
 * wrapping it and the raw source together in a MaskedCharSequence that is returned to the view.
 */
package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMaskTransform : PasswordTransformationMethod() {

    companion object {
        const val BASE_CODE = 0
        @Deprecated("")
        const val LEGACY_LIMIT = 4
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        val base = super.getTransformation(source, view)
        return MaskedCharSequence(source, base)
    }
}
