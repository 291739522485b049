package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

// The push TAN events between the notification, its decision receiver and the running transaction screen.
class MessagingSubjects {
    @JvmField val unitEvents: Subject<Unit> = PublishSubject.create()
    @JvmField val booleanEvents: Subject<Boolean> = PublishSubject.create()
    @JvmField val challengeEvents: Subject<ChallengeEvent> = PublishSubject.create()
    // The decision's state, signalled by the decision receiver's completion actions: the approval's completion
    // (PushDecisionAction) is the event MessagingService shows its confirmation for, the same stream.
    val stateSubject: Subject<StateLoading> get() = challengeEvents
    val decisions: Subject<DecisionEvents> = PublishSubject.create()
}

// A push TAN decision under way (PushDecisionAction).
object StateLoading

enum class DecisionEvents { DECISION_HANDLED }

// A challenge signalled on MessagingSubjects.challengeEvents (MessagingService shows its confirmation).
typealias ChallengeEvent = StateLoading

// The device state changes that cancel the notification.
class DeviceStateSource {
    private val changes: Subject<Boolean> = PublishSubject.create()

    fun changes(): Observable<Boolean> = changes

    fun changed(state: Boolean) = changes.onNext(state)
}

// The receiver that MessagingService registers for the two hidden screen actions: hands each on.
class ScreenStateReceiver(private val deviceStateSource: DeviceStateSource) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        deviceStateSource.changed(true)
    }
}

// Joins CMS items into one text, as BaseViewModel.joinItems does, spannable for the caller's spans.
object CmsTextRenderer {
    @JvmStatic fun render(context: Context, items: List<ChallengeState>): SpannableStringBuilder =
        SpannableStringBuilder(items.joinToString("") { it.text ?: "" })
}

// The CMS items of [key], with [text] as the content's second key (BaseViewModel.itemsFor does the same).
fun ContentRepository3.resolve(key: String, text: String?): List<ChallengeState> =
    fetchContents(key, text ?: "", "", emptyList(), false)
