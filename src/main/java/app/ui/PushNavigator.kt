/*
 * A one-argument function that, when the keyed dispatch matches, casts its argument to
 * NavDirections and forwards it to the held PushPermissionFragment's navigateTo; otherwise it
 * returns null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.pushpermission.ui.PushPermissionFragment
import kotlin.jvm.internal.Lambda

class PushNavigator(@JvmField val fragment: PushPermissionFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(211567, p1)

    fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            val directions = args[0] as NavDirections
            fragment.navigateTo(directions)
            Unit
        }

        else -> null
    }
}
