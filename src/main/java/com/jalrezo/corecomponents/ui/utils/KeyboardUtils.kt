/*
 * Asks the system input method service to show the soft keyboard for a view.
 */
package com.jalrezo.corecomponents.ui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun showSoftKeyboard(view: View) {
        // The as? cast and the ?. call make this do nothing when no InputMethodManager is
        // returned.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
