/*
 * Filters PIN text typed into a Compose field and stores it in shared route state when it fits the
 * owner's length limit. Each accepted change also goes to the owner through setMessage.
 */
package app.ui

import android.text.SpannedString
import androidx.compose.runtime.State

class PinInputFilterLambda(val owner: PhotoTanViewModel3, val valueState: State<RouteState>): (String) -> Unit {
    override fun invoke(text: String) {
        handleInvoke(759499, text)
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleInvoke(i, *os)
    }
    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            4017 -> {
                val text = os[0] as String
                // The new text is passed as the source and the whole current value as the replaced
                // range of dest, so the filter judges a full replacement rather than an insertion.
                val transformed = owner.inputFilter.filter(text, 0, text.length, SpannedString(valueState.value.input.value), 0, valueState.value.input.value.length)
                val stringTransformed = transformed.toString()
                // If the filtered text is too long, both the state and the message stay as they
                // were. For example, with maxLength 6, seven filtered characters are rejected
                // while six are stored.
                if (stringTransformed.length <= owner.maxLength) {
                    valueState.value.input.value = stringTransformed
                    owner.setMessage(stringTransformed)
                }
                return Unit
            }
            else -> return null
        }
    }
}
