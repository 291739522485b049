/*
 * An intro screen type that carries one OneSpan account and a flag for multiple accounts;
 * @Parcelize generates its parcel code.
 */
package app.ui

import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.intro.ui.IntroScreenType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneSpanAccountScreen(
    val account: OneSpanAccount,
    val hasMultiple: Boolean,
) : IntroScreenType(), Parcelable
