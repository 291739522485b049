package app.ui

import android.os.Build
import java.util.Date
import java.util.concurrent.TimeUnit

object ProcessRunner {

    /**
     * Executes [command] and builds a list of output lines. Below Android O it polls for the process
     *  to exit and returns null once more than one second has passed; from Android O on it waits up to
     *  [maxExecutionTime] milliseconds before reading the output and returns null if it has not exited by then.
     *
     *  @return A list of output lines of the executed command in the [command] parameter, or null on failure.
     */
    @JvmStatic
    fun execWithTimeout(command: Array<String>, maxExecutionTime: Long): ArrayList<String>? {
        try {
            val shell = Runtime.getRuntime().exec(command)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val startTime = Date().time
                while (true) {
                    try {
                        shell.exitValue()
                        break
                    } catch (ignored: IllegalThreadStateException) {
                        if (Date().time - startTime > 1000) return null
                        Thread.sleep(10)
                    }
                }
            } else {
                if (!shell.waitFor(maxExecutionTime, TimeUnit.MILLISECONDS)) return null
            }

            // Read the output once the process has finished
            return FunctionPredicate.readProcessLines(shell)
        } catch (e: Exception) {
        }
        return null
    }

}
