/*
 * Maps any raw response, including null, to null and discards its content.
 */
package app.ui

object NullStringMapper : (Any?) -> Any? {

    override fun invoke(rawResponse: Any?): Any? {
        return null
    }
}
