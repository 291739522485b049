package app.ui

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UserActionReporterTest.RecordingDynatrace::class])
class UserActionReporterTest {

    /** The agent with actions that record the errors reported on them (the stand-in's actions keep nothing). */
    @Implements(Dynatrace::class)
    class RecordingDynatrace {
        companion object {
            val errors = ArrayList<String>()

            @JvmStatic
            @Implementation
            fun enterAction(actionName: String): DTXAction =
                Proxy.newProxyInstance(DTXAction::class.java.classLoader, arrayOf(DTXAction::class.java)) { _, method, args ->
                    if (method.name == "reportError") errors += args[0] as String
                    null
                } as DTXAction
        }
    }

    /** An action ended as a failure reports an error under its name. */
    @Test
    fun failedActionReportsAnError() {
        val reporter = UserActionReporter()
        reporter.endAction(reporter.createAction("login"), mapOf("step" to "pin"), failure = true)
        assertTrue(RecordingDynatrace.errors.toString(), RecordingDynatrace.errors.single().startsWith("login"))
    }
}
