/*
 * Bound reference to a TanConfirmViewModel2. Each call builds a direction from
 * PushPermissionDefaults and the given string and sends it on that view model's navigation events.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class MessageActionReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    TanConfirmViewModel2::class.java,
    "",
    "",
    0
), Function1<String, Unit> {
    override operator fun invoke(value: String) {
        (receiver as TanConfirmViewModel2).navigationEvents().send(
            NavDirectionsFactory14.create(PushPermissionDefaults, value)
        )
    }
}
