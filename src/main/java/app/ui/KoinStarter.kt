/*
 * Starts Koin once with the setup built from the given context.
 */
package app.ui

import android.content.Context
import org.koin.core.context.startKoin

object KoinStarter {
    @JvmStatic
    fun start(context:Context) {
        startKoin(KoinContextSetup(context))
    }
}
