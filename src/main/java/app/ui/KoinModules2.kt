/*
 * Exposes the existing serviceModule under the name appModule inside a singleton object.
 */
package app.ui

import org.koin.dsl.module

object KoinModules2 {

    val appModule = serviceModule
}
