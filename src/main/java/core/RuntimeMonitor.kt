package core

import java.security.MessageDigest

// The login screen's runtime-protection pieces (LoginFragment.startRuntimeProtection). That code first reflects on
// hidden class names, so under this build it stops before it reaches them.

/** The digests of the started monitors' descriptions. */
object IntegrityRegistry {
    @JvmField
    val entries: MutableList<String> = mutableListOf()

    /** Nothing is set up before the first entry. */
    @JvmStatic
    fun prepare() {}

    /** The SHA-256 digest of [text] in hex. */
    @JvmStatic
    fun digest(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** The monitor thread the login screen starts with its seed and the two values it read; it checks nothing here. */
class MonitorThread(
    @JvmField val seed: Int,
    @JvmField val firstValue: String?,
    @JvmField val secondValue: String?,
) : Thread()
