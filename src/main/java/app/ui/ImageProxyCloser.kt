/*
 * Closes an ImageProxy when invoked, but only if the fixed opcode reduces to 4017 under the
 * runtime seed; any other result returns null and leaves the proxy open.
 */
package app.ui

import androidx.camera.core.ImageProxy

internal object ImageProxyCloser: (ImageProxy) -> 
            Unit {


    fun dispatch
    (opcode: Int, vararg args: Any?): Any? {
        return route(opcode, args)
    }

    private fun route
    (opcode: Int, args: Array<out Any?>): Any? {
        return when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val proxy = args[0] as ImageProxy
                proxy.close()
                Unit
            }

            else -> null
        }
    }

    override fun invoke(proxy: ImageProxy) {
        route(527043, arrayOf<Any?>(proxy))
    }
}
