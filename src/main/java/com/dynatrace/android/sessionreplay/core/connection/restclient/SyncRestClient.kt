package com.dynatrace.android.sessionreplay.core.connection.restclient

import java.net.HttpURLConnection
import java.net.URL

/** Posts a body to a URL on the calling thread and gives back the response code. */
internal class SyncRestClient {
    fun post(url: String, body: ByteArray): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.outputStream.use { it.write(body) }
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }
}
