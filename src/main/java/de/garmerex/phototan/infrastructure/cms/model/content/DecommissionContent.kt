/*
 * Immutable CMS content record that can be passed between Android components inside a Parcel.
 */
package de.garmerex.phototan.infrastructure.cms.model.content

import android.os.Parcelable
import app.ui.ContentPriority
import app.ui.FeatureMarker
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from all seven constructor properties, so any new property
 * must be parcelable.
 */
@Parcelize
data class DecommissionContent(
    val osVersion: String,
    val appVersion: String,
    val level: Int,
    val type: ContentPriority,
    val cmsFilename: String,
    val cmsContentInclude: String,
    val showEveryXAppStarts: Int
) : Parcelable,FeatureMarker {
}
