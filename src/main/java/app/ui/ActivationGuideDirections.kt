/*
 * Builds NavDirections to the activation guide by sending the call through a code-switched
 * dispatcher, which unpacks the arguments and delegates to an ActivationGuideNavigator.
 */
package app.ui

import androidx.navigation.NavDirections

public class ActivationGuideDirections {
    public companion object {
        /**
         * Passes a fixed code and all six arguments to dispatch and casts the result; if dispatch
         * returns null, the cast throws.
         */
        @JvmStatic
        public fun toActivationGuide(
            actionsNavigator: ActivationGuideNavigator,
            labelRes: String,
            articleSlug: Boolean,
            viewType: Boolean,
            letterId: Int,
            defaultMarker: Any?,
        ): NavDirections = dispatch(373591, actionsNavigator, labelRes, articleSlug, viewType, letterId, defaultMarker) as NavDirections

        /**
         * Picks a branch from the remainder of code divided by a value computed from a seed
         * source; any other remainder returns null.
         */
        @JvmStatic fun dispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                1 -> {
                    val actionsNavigator = args[0] as ActivationGuideNavigator
                    val labelRes = args[1] as String
                    val articleSlug = args[2] as Boolean
                    val viewType = args[3] as Boolean
                    val letterId = args[4] as Int
                    // A non-null defaultMarker aborts with UnsupportedOperationException before
                    // the navigator is called, so callers must pass null.
                    if (args[5] != null) {
                        val messageMask = MessageSeed.value() xor 0x70850a3a
                        val message = MessageDecoder.decode("", (MessageSeed.value() xor messageMask).toShort())
                        throw UnsupportedOperationException(message)
                    }

                    // Bit 4 of the mask selects the default value for the last flag.
                    return actionsNavigator.toActivationGuide(
                        labelRes,
                        articleSlug,
                        if ((letterId and 4) != 0) true else viewType
                    )
                }
                else -> return null
            }
        }
    }
}
