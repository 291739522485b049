/*
 * Supplies the IntentSource Intent stream as a PublishSubject. getIntentStream calls dispatch,
 * which returns the subject only when funcId modulo a seed-derived divisor equals 7767, and null
 * otherwise.
 */
package app.ui

import android.content.Intent
import io.reactivex.subjects.PublishSubject

class IntentSubject : IntentSource {
    @JvmField
    val subject: PublishSubject<Intent> = PublishSubject.create()

    @Suppress("UNCHECKED_CAST")
    override fun getIntentStream(): PublishSubject<Intent> =
        dispatch(754947) as PublishSubject<Intent>

    @Suppress("UNUSED_PARAMETER")
    override fun dispatch(funcId: Int, vararg args: Any?): Any? = when (funcId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        7767 -> {
            subject
        }

        else -> null
    }
}
