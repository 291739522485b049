/*
 * Returns whatever ProcessRunner.execWithTimeout gives for the string array with a timeout
 * argument of 1000, which may be null.
 */
package app.ui

import java.util.ArrayList

object ArrayListUtils {

    @JvmStatic
    fun toArrayList(array: Array<String>): ArrayList<String>? {
        return ProcessRunner.execWithTimeout(array, 1000L)
    }
}
