/*
 * Watches a PhotoTanInputView's text and, through dispatch, sends the changed text with the
 * field's current content to the view model's showMessage. Its companion scans bytes fetched
 * through ReflectionBridge for several byte patterns at once and returns the index of the first
 * full match or a random-derived fallback.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import java.io.IOException

class InputTextWatcher(@JvmField val binding: PhotoTanInputView) : TextWatcher {
    companion object {
        @JvmStatic
        fun searchPattern(
            socketId: Long,
            patterns: Array<ByteKey>,
            failures: Array<IntArray>,
            resultCode: Long
        ): Int {
            // matched[j] counts how many leading bytes of pattern j line up with the bytes just
            // read.
            val matched = IntArray(patterns.size)
            // This value is computed before reading, so both the IOException path and a scan
            // without a full match return it.
            val fallback = SecureRandomSource3.nextInt2() xor 0x708525db
            val buf: ByteArray = try {
                ReflectionBridge.reflectBytes(socketId, resultCode.toInt())
            } catch (e: IOException) {
                return fallback
            }
            for (i in buf.indices) {
                val b = buf[i]
                var j = 0
                while (j < patterns.size) {
                    val k = matched[j]
                    if (b == patterns[j].bytes[k]) {
                        // Patterns are tried in array order for each byte, so when two complete on
                        // the same byte the lower index wins.
                        matched[j]++
                        if (matched[j] == patterns[j].bytes.size) return j
                    } else if (matched[j] != 0) {
                        // failures[j][n - 1] gives the shorter prefix length to resume from after
                        // n matched bytes: with pattern ABAB, table 0,0,1,2 and input ABAA, the
                        // count falls from 3 to 1 to 0, and then the last A matches, leaving 1.
                        matched[j] = failures[j][matched[j] - 1]
                        // Step back so the same pattern is checked again with its fallback prefix length.
                        j--
                    }
                    j++
                }
            }
            return fallback
        }
    }
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        dispatch(58878, p0, p1, p2, p3)
    }
    override fun afterTextChanged(p0: Editable?) {
        dispatch(606650, p0)
    }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        dispatch(619788, p0, p1, p2, p3)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        // Only one branch does work, and only when the binding has a view model; the other
        // branches just read their arguments, and every path returns null.
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            604 -> {
                val s = args[0] as Editable?
            }
            5440 -> {
                val p0 = args[0] as CharSequence?
                val p1 = args[1] as Int
                val p2 = args[2] as Int
                val p3 = args[3] as Int
                binding.binding.viewModel?.showMessage(
                    p0.toString(),
                    binding.binding.input.text.toString()
                )
            }
            764 -> {
                val p0 = args[0] as CharSequence?
                val p1 = args[1] as Int
                val p2 = args[2] as Int
                val p3 = args[3] as Int
            }
            else -> return null
        }
        return null
    }
}
