/*
 * Callback that stores the given text in the state, except when focused while the state still
 * equals owner.anchor, which clears it instead.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetTextLambda(
    private val owner: ArticleSection,
    private val textState: MutableState<String>
) : (Boolean, String) -> Unit {

    override fun invoke(isFocused: Boolean, text: String) {
        textState.value = if (isFocused && textState.value == owner.anchor) "" else text
    }
}
