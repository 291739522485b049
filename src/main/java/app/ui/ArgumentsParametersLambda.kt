/*
 * Supplies injection parameters for the profile dialog. It reads a ConfirmScreenData parcelable
 * from the fragment's arguments, stores it in dialogState, and wraps it with Koin's parametersOf.
 */
package app.ui

import org.koin.core.parameter.parametersOf

class ArgumentsParametersLambda(private val argsManager: ProfileDialogFragment) : () -> Any? {
    override fun invoke(): Any? {
        val args = argsManager.arguments
        var navArgs: ConfirmScreenData? = null
        if (args != null) {
            navArgs = args.getParcelable<ConfirmScreenData>(
                PhotoTanLoginNavigator.decodeString(
                    "", (StringKey.value() xor (0x422a28f2 xor 0xfcc3dbe4.toInt()) xor DispatchKey.value()).toShort()
                )
            )
        }
        // With no arguments bundle, dialogState is overwritten with null and a null parameter is
        // passed on.
        argsManager.dialogState = navArgs
        return parametersOf(argsManager.dialogState)
    }
}
