package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Passes an [AccountItem] built from the account of [model] to [onSelect].
 *
 * @param onSelect A function that receives the [AccountItem] as a [BaseConfig].
 * @param model An [AccountDetails2] instance whose account is used to create
 * the [AccountItem].
 */
class SelectActionLambda(
    val onSelect: (BaseConfig) -> Unit,
    val model: AccountDetails2
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val detailItem = AccountItem(model.account)
        onSelect.invoke(detailItem)
    }

}
