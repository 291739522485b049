package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module

// The coordinator that KoinModuleOne registers. The call passes two untyped
// `{ get() }` definitions: their types are interfaces with no members, and the coordinator is a single built from
// both (like AppModule4's poll data, it does not resolve at run time).

interface TouchProvider

interface KeyEventMaker

class Coordinator11(val touchProvider: TouchProvider, val keyEventMaker: KeyEventMaker)

fun Module.useCoordinator11(touchProvider: Definition<TouchProvider>, makeKeyEvent: Definition<KeyEventMaker>) {
    single { params -> Coordinator11(touchProvider(params), makeKeyEvent(params)) }
}
