/*
 * Builds NavDirections objects and keeps no state, so calls can happen in any order. Default
 * argument values are set here, so a caller that leaves out an argument gets these defaults and
 * not any defaults DirectionsFactory may have. Arguments go to the factory by position, in the
 * order they are declared.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/** Navigation actions; everything except [toTanDirections] is forwarded to [DirectionsFactory]. */
internal class NavigationActions {

    /**
     * The three directions that take no parameters just return what the factory builds.
     */
    fun pushTanDirections(): NavDirections = DirectionsFactory.pushTanDirections()
    fun infoDirections(): NavDirections = DirectionsFactory.infoDirections()
    fun cancelDirections(): NavDirections = DirectionsFactory.cancelDirections()
    /**
     * Both arguments are required here, while most other builders let post-login data default to
     * null.
     */
    fun toPostLoginDirections(postLoginData: PostLoginData, purpose: Purpose): NavDirections =
        DirectionsFactory.toPostLoginDirections(postLoginData, purpose)
    /**
     * Calling this with no arguments gives a ToTanAction with flowingActivation true and no
     * post-login data.
     */
    fun toTanDirections(
        flowingActivation: Boolean = true,
        postLoginData: PostLoginData? = null,
        loginToken: String = ""
    ): NavDirections = ToTanAction(flowingActivation, postLoginData, loginToken)

    /**
     * These three builders have the same signature and differ only in which factory method they
     * call, so the compiler cannot catch a mix-up between them.
     */
    fun createDefaultDataDirections(
        postLoginData: PostLoginData? = null
    ): NavDirections = DirectionsFactory.createDefaultDataDirections(postLoginData)
    fun createDefaultDataDirectionsAlt(
        postLoginData: PostLoginData? = null
    ): NavDirections = DirectionsFactory.createDefaultDataDirectionsAlt(postLoginData)
    fun createDefaultDataDirectionsB(
        postLoginData: PostLoginData? = null
    ): NavDirections = DirectionsFactory.createDefaultDataDirectionsB(postLoginData)
    /**
     * allowActivation defaults to true, and the other three arguments default to null.
     */
    fun createPhotoTanDirections(
        tanChallenge: String? = null,
        cause: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        allowActivation: Boolean = true
    ): NavDirections = DirectionsFactory.createPhotoTanDirections(tanChallenge, cause, pushTanChallenge, allowActivation)
    /**
     * launchInternalTan defaults to false here but to true in createDefaultFlagDirections.
     */
    fun createDefaultPurposeDirections(
        purpose: Purpose,
        launchInternalTan: Boolean = false
    ): NavDirections = DirectionsFactory.createDefaultPurposeDirections(purpose, launchInternalTan)
    fun createDefaultPurposeFlagDirections(
        purpose: Purpose,
        error: Boolean = false
    ): NavDirections = DirectionsFactory.createDefaultPurposeFlagDirections(purpose, error)
    fun createDefaultTanDirections(
        flowingActivation: Boolean = true
    ): NavDirections = DirectionsFactory.createDefaultTanDirections(flowingActivation)
    /**
     * Here purpose is nullable, unlike in createDefaultPurposeDirections, where it is required.
     */
    fun createDefaultDataPurposeDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        isV2: Boolean = false
    ): NavDirections = DirectionsFactory.createDefaultDataPurposeDirections(postLoginData, purpose, isV2)
    fun createDataPurposeFlagDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        background: Boolean = false
    ): NavDirections = DirectionsFactory.createDataPurposeFlagDirections(postLoginData, purpose, background)
    /**
     * Three of these six arguments are Booleans passed by position, so changing their order here
     * or in the factory would swap them without any compile error.
     */
    fun createDefaultSnackBarDirections(
        canCancel: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        isAvailable: Boolean = false,
        actionDone: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null
    ): NavDirections = DirectionsFactory.createDefaultSnackBarDirections(
        canCancel, snackBarContent, isAvailable, actionDone, app2App, pushTanChallenge
    )
    /**
     * The Boolean comes first and defaults to true, while createDataPurposeFlagDirections puts it
     * last with a default of false.
     */
    fun createFlagDataPurposeDirections(
        allowReregistration: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = DirectionsFactory.createFlagDataPurposeDirections(allowReregistration, postLoginData, purpose)
    fun createDefaultFlagDirections(
        launchInternalTan: Boolean = true
    ): NavDirections = DirectionsFactory.createDefaultFlagDirections(launchInternalTan)
    /**
     * usePushTan defaults to false.
     */
    fun createDefaultChallengeDirections(
        usePushTan: Boolean = false
    ): NavDirections = DirectionsFactory.createDefaultChallengeDirections(usePushTan)
}
