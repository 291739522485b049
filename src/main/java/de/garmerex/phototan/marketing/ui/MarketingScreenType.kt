/*
 * A Parcelable base type for marketing screen kinds.
 */
package de.garmerex.phototan.marketing.ui

import android.os.Parcelable

abstract class MarketingScreenType : Parcelable
