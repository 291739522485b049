/*
 * Singleton function that wraps any State-to-State function in a LoggingFunction.
 */
package app.ui

object FunctionWrapperFactory2 : (Function1<State, State>) -> Function1<State, State> {

    override fun invoke(function: (t: State) -> State): (State) -> State {
        return LoggingFunction(function)
    }
}
