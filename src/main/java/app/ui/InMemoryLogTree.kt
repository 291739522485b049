/*
 * Acts as both a Timber tree and a LogSource but keeps nothing: log and clear discard their input,
 * so logs stays an empty list.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.util.logs.Log
import timber.log.Timber

class InMemoryLogTree(private val context: Context) : Timber.Tree(), LogSource {
    override val logs: List<Log> = emptyList()
    override val summary: String
        get() = ""

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // No-op
    }

    override fun clear() {
        // No-op
    }
}
