/*
 * Reads one query parameter from an Intent's data URI. Callers go through the static
 * readParameter, which hands off to a private instance helper, so a DeepLinkParams instance is
 * needed for each call. The companion also holds deprecated string constants.
 */
package app.ui

import android.content.Intent

class DeepLinkParams {

    /**
     * The null-safe chain means a missing data URI and an absent key give the same non-null
     * fallback, so callers never check for null.
     */
    private fun getQueryParameter(intent: Intent, key:  String): String = intent.data?.getQueryParameter(key) ?: ""

    companion object {
        /** The query parameter [key] of the intent's uri (ContainerActivity reads the app-to-app request so). */
        @JvmStatic
        fun readParameter(params: DeepLinkParams, intent: Intent, key: String): String = params.getQueryParameter(intent, key)

        @Deprecated("")
        const val DECODED_A: String = ""

        @Deprecated("")
        const val DECODED_B: String = ""

        @Deprecated("")
        const val QUERY_KEY_A: String = ""

        @Deprecated("")
        const val QUERY_KEY_B: String = ""

        @Deprecated("")
        const val QUERY_KEY_C: String = ""

        @Deprecated("")
        const val QUERY_KEY_D: String = ""

        @Deprecated("")
        const val QUERY_KEY_E: String = ""

        @Deprecated("")
        const val QUERY_KEY_F: String = ""

        @Deprecated("")
        const val QUERY_KEY_G: String = ""
    }
}
