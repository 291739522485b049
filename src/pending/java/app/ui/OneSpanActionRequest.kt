/*
 * Carries an action type, title, message, action code and OneSpan account, handing each to
 * AccountItem2 under that class's property names.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

data class OneSpanActionRequest(
    val context: ActionType,
    val title: String,
    val message: String,
    val action: String,
    val account2: OneSpanAccount,
) : AccountItem2(
    type = context,
    name = title,
    description = message,
    code = action,
    account = account2,
) {
    /**
     * Each override returns this class's own constructor field, not a value stored by
     * AccountItem2.
     */
    override val type: ActionType
        get() = this.context

    override val name: String
        get() = this.title

    override val description: String
        get() = this.message

    override val code: String
        get() = this.action

    override val account: OneSpanAccount
        get() = this.account2
}
