/*
 * Parcelable pair of a display id and a nullable alias that defaults to empty.
 */
package app.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountInfo2(
        val displayId: String,
        val alias: String? = ""
) : Parcelable
