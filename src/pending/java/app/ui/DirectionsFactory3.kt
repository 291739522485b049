/*
 * Builds NavDirections that carry optional post-login data, a purpose, flags, snackbar content, or
 * app-to-app and push-TAN details. Every method except createPurposeDirections passes its
 * arguments unchanged to GeneratedStaticFactory. The class holds no state, so its methods can be
 * called in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class DirectionsFactory3 {
    fun createDefaultDataDirections(data: PostLoginData? = null): NavDirections = GeneratedStaticFactory.createDefaultDataDirections(data)

    /**
     * This is the only method that builds its directions directly; data defaults to null, so
     * createPurposeDirections(p) carries purpose p and no data.
     */
    fun createPurposeDirections(purpose: Purpose, data: PostLoginData? = null): NavDirections = PurposeNavDirections(purpose, data)

    fun createDefaultDataDirectionsAlt(data: PostLoginData? = null): NavDirections = GeneratedStaticFactory.createDefaultDataDirectionsAlt(data)

    fun createDefaultDataDirectionsB(data: PostLoginData? = null): NavDirections = GeneratedStaticFactory.createDefaultDataDirectionsB(data)

    /**
     * The flag defaults to false here and in createPurposeFlagDirections, and both pass purpose
     * and flag straight through.
     */
    fun createDefaultPurposeFlagDirections(purpose: Purpose, flag: Boolean = false): NavDirections = GeneratedStaticFactory.createDefaultPurposeFlagDirections(purpose, flag)

    fun createPurposeFlagDirections(purpose: Purpose, flag: Boolean = false): NavDirections = GeneratedStaticFactory.createPurposeFlagDirections(purpose, flag)

    /**
     * Unlike the purpose variants, this flag defaults to true.
     */
    fun createDefaultFlagDirections(flag: Boolean = true): NavDirections = GeneratedStaticFactory.createDefaultFlagDirections(flag)

    fun createDefaultDataPurposeDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            flag: Boolean = false
    ): NavDirections =
            GeneratedStaticFactory.createDefaultDataPurposeDirections(data, purpose, flag)

    fun createDataPurposeFlagDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            flag: Boolean = false
    ): NavDirections =
            GeneratedStaticFactory.createDataPurposeFlagDirections(data, purpose, flag)

    /**
     * The six values are forwarded in order, so a call that sets only content forwards true,
     * content, false, false, null, null.
     */
    fun createDefaultSnackBarDirections(
            flag: Boolean = true,
            content: SnackBarContent? = null,
            flag2: Boolean = false,
            flag3: Boolean = false,
            app: App2App? = null,
            challenge: PushTanChallenge? = null
    ): NavDirections =
            GeneratedStaticFactory.createDefaultSnackBarDirections(flag, content, flag2, flag3, app, challenge)

    /**
     * Here the flag comes first and defaults to true, while in the data-purpose variants above it
     * comes last and defaults to false.
     */
    fun createFlagDataPurposeDirections(
            flag: Boolean = true,
            data: PostLoginData? = null,
            purpose: Purpose? = null
    ): NavDirections =
            GeneratedStaticFactory.createFlagDataPurposeDirections(flag, data, purpose)

    /**
     * No return type is declared, so it is whatever the generated factory returns.
     */
    fun createStartDirections() = GeneratedStaticFactory.createStartDirections()

    fun createActivationDirections() = GeneratedStaticFactory.createActivationDirections()

    /**
     * Both arguments are required and non-null, and there is no flag.
     */
    fun createDataPurposeDirections(data: PostLoginData, purpose: Purpose) =
            GeneratedStaticFactory.createDataPurposeDirections(data, purpose)

    /**
     * Defaults to true, while the login variant below defaults to false.
     */
    fun createDefaultChallengeDirections(flag: Boolean = true) = GeneratedStaticFactory.createDefaultChallengeDirections(flag)

    fun createDefaultLoginFlagDirections(flag: Boolean = false) = GeneratedStaticFactory.createDefaultLoginFlagDirections(flag)

    fun createCancelDirections() = GeneratedStaticFactory.createCancelDirections()
}
