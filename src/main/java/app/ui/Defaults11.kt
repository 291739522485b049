/*
 * Holds one mutable static string field that Java callers can reach directly.
 */
package app.ui

class Defaults11 {
    companion object {
        @JvmField var EMPTY: String = ""
    }
}
