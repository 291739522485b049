package app.ui

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

internal object DefaultHostnameVerifierProvider : () -> HostnameVerifier {
    override operator fun invoke(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
