package app.ui

import org.junit.Assert.assertSame
import org.junit.Test
import timber.log.Timber

class TimberErrorLogger3Test {

    /** The logged error carries the throwable handed in. */
    @Test
    fun logsTheThrowable() {
        var logged: Throwable? = null
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged = t }
        }
        Timber.plant(tree)
        val error = IllegalStateException("offline")
        try {
            TimberErrorLogger3(error)
        } finally {
            Timber.uproot(tree)
        }
        assertSame(error, logged)
    }
}
