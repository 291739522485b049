package app.ui

import androidx.camera.core.ImageProxy

internal object ImageProxyCloser: (ImageProxy) -> 
            Unit {


    fun dispatch
    (opcode: Int, vararg args: Any?): Any? {
        return dispatch(opcode, args)
    }

    private fun dispatch
    (opcode: Int, args: Array<out Any?>): Any? {
        return when (opcode % (0xda69ca01.toInt() xor getSeedInt())) {
            4017 -> {
                val proxy = args[0] as ImageProxy
                Unit
            }

            else -> null
        }
    }

    override fun invoke(proxy: ImageProxy) {
        dispatch(527043, arrayOf<Any?>(proxy))
    }
}
