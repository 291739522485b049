package app.ui

import io.reactivex.functions.Action

class ActionRunner(@JvmField val owner: ContentRepository, @JvmField val payload: ByteArray, @JvmField val callback: ContentKey?) : Action {
    override fun run ( ) {
        dispatch(570761)
    }
    fun dispatchAny(i: Int, vararg objects: Any?) = dispatch(i, *objects)

    // The call id is reduced by a runtime-derived modulus to select the branch
    private fun dispatch(i: Int, vararg objects: Any?): Any? = when(i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        6225 -> {
            ContentRepository.storeContent(owner, payload, callback!!)
            null
        }
        else -> null
    }

}
