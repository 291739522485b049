package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Lambda qui leve le drapeau partage lorsqu'un compte lui est transmis. */
class AccountFlagAction(@JvmField val selected: Ref.BooleanRef) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return handleAccount(385909, p1)
    }

    operator fun invoke(x0: Int, vararg args: Any?): Any? = handleAccount(x0, *args)

    private fun handleAccount(x0: Int, vararg args: Any?): Any? {
        return when (x0 % (0xda69ca01.toInt() xor DispatchKey.intValue())) {
            4017 -> {
                // L'argument doit etre un compte
                args[0] as OneSpanAccount
                selected.element = true
                Unit
            }
            else -> null
        }
    }
}
