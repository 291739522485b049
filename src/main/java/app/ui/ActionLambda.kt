package app.ui

import kotlin.jvm.internal.Lambda

class ActionLambda(val action: BusyStateSource) : Lambda<Any?>(0), () -> Any? {
        override fun invoke(): Any? = route(302887)

        fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

        // Selects the action by id; the modulus depends on a runtime key.
        private fun route(id: Int, vararg args: Any?): Any? {
            return when (id % (0xda69ca01.toInt() xor KeySource.get())) {
                4015 -> {
                    action.onShown()
                    Unit
                }
                else -> null
            }
        }
    }
