/*
 * Supplies a fragment's arguments bundle on request, or throws IllegalStateException with the
 * fragment in the message when no arguments were set.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLambda11(
    @JvmField val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "".decode(((getCachedInt() xor (0x75a0e490 xor 0xf2e86095.toInt())) xor getSeedInt()).toShort()) + fragment + "".decodeString((nextIntSeeded() xor ((0x1593925 or 0x792a9f71) and (0x1593925.inv() or 0x792a9f71.inv()) xor 0x7873b127)).toShort()))
}
