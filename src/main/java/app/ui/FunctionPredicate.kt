/*
 * Adapts a Kotlin lambda into an RxJava Predicate. Its helper collects a process's standard output
 * as a list of lines.
 */
package app.ui

import io.reactivex.functions.Predicate
import java.io.BufferedReader
import java.io.InputStreamReader

class FunctionPredicate(
    private val mapper: (Any) -> Boolean
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return mapper.invoke(t)
    }
    companion object {
        @JvmStatic
        fun readProcessLines(process: Process): ArrayList<String> {
            val lines = ArrayList<String>()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
                while (true) {
                    // readLine returns null at the end of the stream, which ends the loop.
                    val line = reader.readLine() ?: break
                    lines.add(line)
                }
            } catch (_: Exception) {
            }
            return lines
        }
    }
}
