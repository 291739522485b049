/*
 * Bound no-argument callback; invoking it casts the receiver to AccountMarketingViewModel,
 * throwing ClassCastException for other types, and calls onDocumentClose.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ActivityReferenceAction(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AccountMarketingViewModel::class.java,
    "",
    "",
    0
), () -> Unit {
    override fun invoke() {
        (this.receiver as AccountMarketingViewModel).onDocumentClose()
    }
}
