/*
 * Offers two factories. Invoking the object returns a Single that runs DispatchCallable2 lazily,
 * once per subscription. create wraps default purpose-flag directions and returns them as a
 * LoginUseCase.
 */
package app.ui

import io.reactivex.Single

object SingleFactoryLambda : () -> Single<*> {
    override fun invoke(): Single<*>{ val obj = Single.fromCallable(DispatchCallable2())
        return obj
    }

    @JvmStatic
    fun create(): LoginUseCase {
        val obj = NavDirectionsWrapper(
            NavDirectionsFactory5.purposeFlagDirectionsDefault(
                MessagingDefaults.DEFAULT, LoginNumberPurpose(null, false, DispatchKey.value() xor 0xda69ea6c.toInt(), null),
                false, 2, null
            )
        )
        // If NavDirectionsWrapper does not implement LoginUseCase, this cast throws
        // ClassCastException at runtime.
        return obj as LoginUseCase
    }
}
