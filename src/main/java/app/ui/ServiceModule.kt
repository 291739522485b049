/*
 * Koin module that creates a new LoginViewModel5 on every injection request.
 */
package app.ui

import org.koin.core.module.dsl.new
import org.koin.dsl.module

val serviceModule = module {
    // View Models
    factory { new(::LoginViewModel5) }
}
