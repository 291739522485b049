package de.garmerex.phototan.marketing.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MarketingScreenType : Parcelable
