/*
 * Returns the appVersion of a DecommissionContent through the same cookie switch. Only a remainder
 * of 4017 reads the field, and any other remainder yields null, which invoke passes on as a
 * missing version.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

/**
 * Maps decommission content to its app version.
 */
class DecommissionAppVersion : (DecommissionContent) -> String? {
    override fun invoke(decommission: DecommissionContent): String? =
        readAppVersion(518741, decommission) as String?

    fun dispatch(cookie: Int, vararg args: Any?): Any? {
        // args[0] must be a DecommissionContent or the cast throws.
        return readAppVersion(cookie, *args)
    }

    private fun readAppVersion(cookie: Int, vararg args: Any?): Any? =
        when (cookie % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val decommission = args[0] as DecommissionContent
                decommission.appVersion
            }

            else -> null
        }

    /**
     * The class holds no state, so one shared instance is enough, and JvmField exposes it to Java
     * as a plain static field.
     */
    companion object {
        @JvmField
        val INSTANCE = DecommissionAppVersion()
    }
}
