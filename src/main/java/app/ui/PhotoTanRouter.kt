package app.ui

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections

interface PhotoTanRouter : RouterContract {
    fun onResume()

    fun onStart()

    fun resolvePair(first: String, second: String, pairs: List<Pair<String, String>>): Pair<String, String>

    val navigationDirections: OneShotLiveData<NavDirections>

    val statusSource: StatusSource

    fun refresh()

    fun retry()

    fun formatText(first: String, second: String, third: String): String

    fun itemsFor(first: String, second: String): List<ChallengeState>

    fun textFor(first: String, second: String): String

    val closeEvent: LiveData<Unit>

    fun dismiss()

    fun joinItems(items: List<ChallengeState>): String

    fun formatItems(first: String, second: String, third: String): List<ChallengeState>

    fun handleError(error: Throwable, onMessage: (String) -> Unit, onTitle: (String) -> Unit)

    fun intFor(first: String, second: String, defaultValue: Int): Int

    fun formattedTextWithParams(first: String, second: String, pairs: List<Pair<String, String>>): String

    fun setProgressVisible(visible: Boolean)

    fun itemsWithParams(first: String, second: String, pairs: List<Pair<String, String>>): List<ChallengeState>

    fun currentText(): String

    fun handleFailure(error: Throwable, onMessage: (String) -> Unit, onTitle: (String) -> Unit)

    fun entriesFor(first: String, second: String): List<ChallengeState>

    fun clear()

    fun textWithParams(first: String, second: String, pairs: List<Pair<String, String>>): String

    fun plainTextFor(first: String, second: String): String

    fun replaceInText(first: String, second: String, third: String): String

    fun dispatch(i: Int, vararg o: Any?): Any?

    /** The screen was paused. */
    fun onViewPaused() {}

    /** The screen's paused flag. */
    fun setPaused(paused: Boolean) {}

    /** The screen's view was destroyed. */
    fun onDestroyView() {}

    /** Resets the screen's state when its view is created. */
    fun resetState() {}

    /** The CMS items of [second] in [first], under the name the generated bindings call. */
    fun loadAccounts(first: String, second: String): List<ChallengeState> = itemsFor(first, second)

    /** The same lookup under the name the one-button pages' bindings call. */
    fun loadChallenges(first: String, second: String): List<ChallengeState> = itemsFor(first, second)

    /** The message text: [key] when given, else [fallback]. */
    fun buildErrorMessage(key: String, fallback: String): String = key.ifEmpty { fallback }
}
