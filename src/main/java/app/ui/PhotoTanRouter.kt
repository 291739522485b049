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
}
