/*
 * Returns true only if every character is a Unicode digit, so an empty string returns true.
 */
package app.ui

internal object DigitStrings {
    fun isDigitsOnly(value: String): Boolean {
        for (element in value) {
            if (!Character.isDigit(element)) {
                return false
            }
        }
        return true
    }
}
