/*
 * Builds navigation directions for this screen's actions, either by forwarding to the shared
 * PhotoTanNavDirections6.DEFAULT instance or by constructing direction objects directly. The class
 * has no fields, so every instance yields the same results. Top-level extension functions add
 * default arguments. Most of them forward to the same shared instance, while the error and flag
 * variants build their directions here.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavDirections7 {
    /**
     * Start, cancel, close and login-purpose actions come from the shared instance, so changes
     * there affect these too.
     */
    fun actionStart(): NavDirections = PhotoTanNavDirections6.DEFAULT.actionStart()

    fun actionWithMessage(message: String): NavDirections = MessageDirections2(
        message = message
    )

    fun actionWithFlag(flag: Boolean): NavDirections = BooleanDirections(
        flag = flag
    )

    fun actionCancel(): NavDirections = PhotoTanNavDirections6.DEFAULT.actionCancel()

    fun actionClose(): NavDirections = PhotoTanNavDirections6.DEFAULT.actionClose()

    /**
     * Uses a bare action id with no arguments, so ResourceIds22.retry must match an action in the
     * navigation graph.
     */
    fun actionRetry(): NavDirections = ActionOnlyNavDirections(actionId = ResourceIds22.retry)

    fun actionLoginPurpose(data: PostLoginData, purpose: Purpose): NavDirections = PhotoTanNavDirections6.DEFAULT.actionLoginPurpose(data, purpose)
}

/**
 * The three data variants take the same nullable argument and differ only in which shared-instance
 * method they call.
 */
fun PhotoTanNavDirections7.navigateWithData(data: PostLoginData? = null) = PhotoTanNavDirections6.DEFAULT.navigateWithData(data)

fun PhotoTanNavDirections7.navigateToPurpose(data: PostLoginData? = null) = PhotoTanNavDirections6.DEFAULT.navigateToPurpose(data)

fun PhotoTanNavDirections7.navigateToData(data: PostLoginData? = null) = PhotoTanNavDirections6.DEFAULT.navigateToData(data)

/**
 * Builds ErrorDirections here and stores error under errorType. Unlike the other cancel flags,
 * which default to false, shouldCancel defaults to true.
 */
fun PhotoTanNavDirections7.navigateWithError(
    message: String? = null,
    error: PhotoTanError? = null,
    challenge: PushTanChallenge? = null,
    shouldCancel: Boolean = true
): NavDirections = ErrorDirections(
    message = message,
    errorType = error,
    challenge = challenge,
    shouldCancel = shouldCancel
)


/**
 * Routes through actionWithFlag, so navigateWithFlag() yields BooleanDirections with flag = false.
 */
fun PhotoTanNavDirections7.navigateWithFlag(flag: Boolean = false): NavDirections = actionWithFlag(flag)

fun PhotoTanNavDirections7.navigateWithPurposeFlag(purpose: Purpose, flag: Boolean = false) =
    PhotoTanNavDirections6.DEFAULT.navigateWithPurposeFlag(purpose, flag)

fun PhotoTanNavDirections7.navigateWithPurpose(purpose: Purpose, shouldCancel: Boolean = false) =
    PhotoTanNavDirections6.DEFAULT.navigateWithPurpose(purpose, shouldCancel)

/**
 * Defaults differ: navigateWithBool and navigateWithToggle default to true, while
 * navigateWithBoolean defaults to false.
 */
fun PhotoTanNavDirections7.navigateWithBool(flag: Boolean = true) = PhotoTanNavDirections6.DEFAULT.navigateWithBool(flag)

fun PhotoTanNavDirections7.navigateWithDataPurpose(data: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false) =
    PhotoTanNavDirections6.DEFAULT.navigateWithDataPurpose(data, purpose, flag)

fun PhotoTanNavDirections7.navigateWithDataPurposeFlag(data: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false) =
    PhotoTanNavDirections6.DEFAULT.navigateWithDataPurposeFlag(data, purpose, flag)

/**
 * Every argument has a default, so a bare call forwards snackbar = true with all other values
 * false or null.
 */
fun PhotoTanNavDirections7.navigateWithSnackBar(
    snackbar: Boolean = true,
    message: SnackBarContent? = null,
    shouldCancel: Boolean = false,
    shouldBackToMainTab: Boolean = false,
    app2App: App2App? = null,
    challenge: PushTanChallenge? = null
) =
    PhotoTanNavDirections6.DEFAULT.navigateWithSnackBar(snackbar, message, shouldCancel, shouldBackToMainTab, app2App, challenge)

fun PhotoTanNavDirections7.navigateWithDataAndPurpose(snackbar: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null) =
    PhotoTanNavDirections6.DEFAULT.navigateWithDataAndPurpose(snackbar, data, purpose)

fun PhotoTanNavDirections7.navigateWithToggle(toggle: Boolean = true) = PhotoTanNavDirections6.DEFAULT.navigateWithToggle(toggle)

fun PhotoTanNavDirections7.navigateWithBoolean(flag: Boolean = false) = PhotoTanNavDirections6.DEFAULT.navigateWithBoolean(flag)
