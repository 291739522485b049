/*
 * Forwards a Boolean to the presenter's setStatus together with the presenter's current sessionId.
 * Only remainder 4017 makes the call.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class SetFlagLambda(
    @JvmField val presenter: OneSpanAuthView,
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        dispatch(178_359, p1)
    }

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val p1 = args[0] as Boolean
                // sessionId is read at call time, so the latest session is used.
                presenter.setStatus(
                    presenter.sessionId,
                    p1,
                )
                return Unit
            }
        }
        return null
    }
}
