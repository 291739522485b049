/*
 * Holds only a companion constant DEFAULT_CODE of zero, with no instance state.
 */
package app.ui

class ConfigHolder7 {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }

}
