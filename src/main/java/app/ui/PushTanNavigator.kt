/*
 * Contract for building a push TAN challenge's navigation target as a reactive Single of
 * NavDirections, plus a generic dispatch entry.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transactionapp2app.model.App2App

import io.reactivex.Single

interface PushTanNavigator {
    fun createPushTanDirections(app2App: App2App, challenge: PushTanChallenge, isPapiChallenge: Boolean): Single<NavDirections>

    fun dispatch(opcode: Int, vararg os: Any?): Any?
}
