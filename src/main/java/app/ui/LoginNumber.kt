/*
 * Parcelable login number whose base class is given IdType.LOGIN_NUMBER.
 */
package app.ui

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginNumber(val loginNumber: String) : IdParcelable(IdType.LOGIN_NUMBER)
