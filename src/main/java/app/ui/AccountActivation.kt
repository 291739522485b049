package app.ui

import de.garmerex.phototan.account.common.model.BaseAccount

// Небольшая функция, инкапсулирующая доступ к activationId
object AccountActivation {
    @JvmStatic
    fun of(account: BaseAccount) = account.activationId
}
