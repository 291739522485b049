/*
 * Supplies Koin injection parameters for a LockFragment by reading one integer from the fragment's
 * arguments bundle and wrapping it with parametersOf.
 */
package app.ui

import de.garmerex.phototan.lock.ui.LockFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class LockArgsLambda(@JvmField val fragment: LockFragment) : Function0<ParametersHolder> {
    /**
     * Yields 0 when the fragment has no arguments, and Bundle.getInt also gives 0 for a missing
     * key, so both cases look identical to the receiver.
     */
    override fun invoke(): ParametersHolder {
        // The argument key is stored encoded and decoded on use
        return parametersOf(
            fragment.arguments?.getInt(
                BarcodeDecoder.decodeString(
                    "",
                    (DecoderSeed.seed() xor (((-1120658625).inv() and 0x42cbbd0d) or (1120648461.inv() and 0xbd341b3f.toInt()))).toShort()
                )
            ) ?: 0
        )
    }
}
