/*
 * Sends the gateway's stored tan value as a JSON request body through the gateway's client. The
 * third component of the executed request then goes to the client's outcome handling with
 * ResultValidator. Its companion helpers write a string's length or hash into
 * InstallationIdSubscriber.counter.
 */
package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable

class JsonRequestTask(private val owner: PhotoTanGateway3) : Callable<Unit> {
    companion object {
        @JvmStatic
        fun storeLength(s: String?) {
            // Null or empty input leaves the counter unchanged, so "abc" stores 3.
            if (s != null && s.isNotEmpty()) {
                InstallationIdSubscriber.counter = s.length
            }
        }

        @JvmStatic
        fun storeHash(rav: String?) {
            // The counter is written only when the string's hashCode is zero.
            if (rav != null && rav.hashCode() == 0) {
                val scratch = rav + ""
                InstallationIdSubscriber.counter = scratch.hashCode()
            }
        }
    }

    override fun call() {
        val parent: PhotoTanGateway3 = owner
        val bnd = parent.client
        val gson: Gson = bnd.gson
        val value = parent.tanStore.get()
        // The value is nested two maps deep before Gson serializes it.
        val request = mapOf("" to mapOf("" to value))
        val requestBody = gson.toJson(request)
        val response = bnd.getAccount().requestByPathOnly("").bodyFromString(requestBody)
                .executeRequest(bnd.gson, parent.responseHandler).component3()
        bnd.handleOutcome(response, ResultValidator)
    }
}
