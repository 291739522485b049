package app.ui

import timber.log.Timber

interface Combiner
{
    fun combine(a: Boolean, b: Boolean): Boolean

    fun dispatch(opcode: Int, vararg args: Any?): Any?
}

// PhotoTanLoginNavigator logs through the Combiner it is given: to Timber.
fun Combiner.d(tag: String, message: String) = Timber.tag(tag).d(message)

fun Combiner.e(tag: String, message: String) = Timber.tag(tag).e(message)
