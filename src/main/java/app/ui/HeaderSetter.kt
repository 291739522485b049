/*
 * Adapts an HttpURLConnection into a two-string callback that adds each key and value as a request
 * header.
 */
package app.ui

import java.net.HttpURLConnection

class HeaderSetter(
    val connection: HttpURLConnection
) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        // addRequestProperty appends, so a repeated key keeps its earlier values.
        connection.addRequestProperty(key, value)
    }

}
