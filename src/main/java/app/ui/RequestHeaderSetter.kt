/*
 * Sets each invoked key and value pair as a request property on the connection.
 */
package app.ui

import java.net.HttpURLConnection

class RequestHeaderSetter(val connection: HttpURLConnection) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        connection.setRequestProperty(key, value)
    }
}
