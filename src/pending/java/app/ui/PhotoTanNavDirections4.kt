/*
 * Gathers the app's navigation destinations behind one class whose methods each return a
 * NavDirections. All but two pass their arguments unchanged, in the same order, to the shared
 * PhotoTanNavDirections2.DEFAULT instance, so what these methods return depends on that instance.
 * flag and snackAction instead build ToggleDirections and SnackActionDirections themselves.
 * Default argument values are set here and differ between lookalike methods: for example, flagA
 * defaults addStartScreen to true while flagB defaults it to false. No state is kept, so the calls
 * need no particular order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavDirections4 {
    open fun start(): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.start()
    }

    /**
     * Builds its directions itself rather than asking PhotoTanNavDirections2.DEFAULT, so calling
     * flag() with no argument yields ToggleDirections(true).
     */
    open fun flag(value: Boolean = true): NavDirections {
        return ToggleDirections(value)
    }

    open fun settings(): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.settings()
    }

    open fun help(): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.help()
    }

    open fun dataPurpose(data: PostLoginData, purpose: Purpose): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.dataPurpose(data, purpose)
    }

    open fun data(data: PostLoginData? = null): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.data(data)
    }

    open fun dataNext(data: PostLoginData? = null): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.dataNext(data)
    }

    open fun dataLast(data: PostLoginData? = null): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.dataLast(data)
    }

    /**
     * Every parameter is nullable or defaulted, so error() with no arguments forwards three nulls
     * and forwardNavigation = true.
     */
    open fun error(
        errorMessage: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        forwardNavigation: Boolean = true
    ): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.error(errorMessage, error, challenge, forwardNavigation)
    }

    /**
     * openNext defaults to false, as openLast does in purposeAlt below.
     */
    open fun purpose(purpose: Purpose, openNext: Boolean = false): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.purpose(purpose, openNext)
    }

    open fun purposeAlt(purpose: Purpose, openLast: Boolean = false): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.purposeAlt(purpose, openLast)
    }

    /**
     * Takes the same parameters and defaults as snack below, but constructs SnackActionDirections
     * directly, so its result does not pass through PhotoTanNavDirections2.DEFAULT.
     */
    open fun snackAction(
        addStartScreen: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        delete2AppOnCancel: Boolean = false,
        disable2Fa: Boolean = false,
        image: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections {
        return SnackActionDirections(addStartScreen, snackBarContent, delete2AppOnCancel, disable2Fa, image, challenge)
    }

    open fun startScreenFlag(addStartScreen: Boolean = true): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.startScreenFlag(addStartScreen)
    }

    open fun snack(
        addStartScreen: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        delete2AppOnCancel: Boolean = false,
        disable2Fa: Boolean = false,
        image: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.snack(addStartScreen, snackBarContent, delete2AppOnCancel, disable2Fa, image, challenge)
    }

    open fun flagDataPurpose(
        addStartScreen: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.flagDataPurpose(addStartScreen, data, purpose)
    }

    /**
     * Takes the same parameters as flagDataPurpose in a different order, and here addStartScreen
     * defaults to false rather than true. The Alt variant below keeps these defaults.
     */
    open fun dataPurposeFlag(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        addStartScreen: Boolean = false
    ): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.dataPurposeFlag(data, purpose, addStartScreen)
    }

    open fun dataPurposeFlagAlt(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        addStartScreen: Boolean = false
    ): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.dataPurposeFlagAlt(data, purpose, addStartScreen)
    }

    open fun flagA(addStartScreen: Boolean = true): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.flagA(addStartScreen)
    }

    open fun flagB(addStartScreen: Boolean = false): NavDirections {
        return PhotoTanNavDirections2.DEFAULT.flagB(addStartScreen)
    }
}
