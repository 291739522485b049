/*
 * Declares a contract for objects that report readiness and route numbered calls with arguments.
 */
package app.ui

interface DispatchTarget2 {
        val isReady6: Boolean

        fun dispatch(id: Int, vararg args: Any?): Any?
    }
