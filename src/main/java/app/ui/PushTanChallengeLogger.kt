/*
 * Function object that passes each PushTanChallenge it receives to dispatch, whose matching branch
 * writes a Timber debug message with no format arguments.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import timber.log.Timber

object PushTanChallengeLogger : Lambda<Unit>(1), Function1<PushTanChallenge, Unit> {
    override fun invoke(challenge: PushTanChallenge) {
        dispatch(294587, challenge)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The remainder of the selector modulo a divisor built from SwitchSeed picks the branch,
        // and any remainder other than 4017 returns null.
        return when (i % (0xda69ca01.toInt() xor SwitchSeed.value())) {
            4017 -> {
                val pushTANChallenge: PushTanChallenge =
                    os[0] as PushTanChallenge

                val tree: Timber.Tree = Timber.Forest
                val objArray = arrayOfNulls<Any>(0)

                // Each mask is combined with LogKeyBase into one of the two short arguments given
                // to decodeString, whose result becomes the log message.
                val firstMask = LogKeyMask.value() xor
                    ((0x581985d1 or 0xdf51118f.toInt()) and (1478067665.inv() or (-548335217).inv()))
                val secondMask = LogKeyMask.value() xor
                    ((0xae8bf5d or 0x8da016ab.toInt()) and (183025501.inv() or (-1918888277).inv()))
                tree.d(
                    FunctionAdapter9.decodeString(
                        "",
                        (LogKeyBase.value() xor firstMask).toShort(),
                        (secondMask xor LogKeyBase.value()).toShort()
                    ),
                    *objArray
                )
                Unit
            }

            else -> null
        }
    }
}
