/*
 * Contract for a component that exposes a subject of Intents, with code-based dispatch.
 */
package app.ui

import android.content.Intent
import io.reactivex.subjects.PublishSubject

interface IntentSource {
    fun getIntentStream(): PublishSubject<Intent>
    fun dispatch(code: Int, vararg args: Any?): Any?
}
