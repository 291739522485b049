/*
 * Deprecated filter that blocks an edit whenever the resulting text would not fully match a regex.
 */
package com.jalrezo.corecomponents.ui.text.inputfilters

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

@Deprecated("Please use BaseRegexInputFilter instead of this one for better validation state handling",
    ReplaceWith("BaseRegexInputFilter", imports = arrayOf("com.jalrezo.corecomponents.ui.text.inputfilters.BaseRegexInputFilter")))
class RegexInputFilter(regexString: String): InputFilter {
    private val regex = Pattern.compile(regexString).toRegex()

    // Builds the text as it would be after the edit and removes its newlines. It returns "" to
    // block the edit or null to accept it. Example with [0-9]*: inserting "a" into "12" gives
    // "12a", which does not match, so "" is returned. A null dest returns null.
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val textToInsert = if (end - start > 0) source.slice(start until end) else ""
        return dest
            ?.replaceRange(dstart, dend, textToInsert)
            ?.split('\n') //Matches does not work with newlines
            ?.joinToString(separator = "")
            ?.let { if (!regex.matches(it)) "" else null }
    }
}
