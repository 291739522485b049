/*
 * Requests focus, then scrolls to the end if scrolling is allowed, all in one suspendable call.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

class FocusScrollEffect(val focusRequester: FocusRequester, val canScroll: State<Boolean>, val scrollState: ScrollState)
{
	suspend operator fun invoke()
	{
		focusRequester.requestFocus()
		// The flag is read on each call, so its current value applies.
		if (canScroll.value)
			scrollState.scrollTo(scrollState.maxValue)
	}
}
