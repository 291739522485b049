package app.ui

fun run(actionTarget: ActionTarget) {
    dispatch(423403, actionTarget)
}

fun dispatch(barrier: Int, vararg cargo: Any?): Any? {
    // The branch is chosen by the trigger code modulo a key computed at runtime.
    return when (barrier % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1 -> {
            val savedTarget = cargo[0] as ActionTarget as BusyStateSource
            null
        }

        else -> null
    }
}
