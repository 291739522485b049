/*
 * Sealed Parcelable base type whose subclasses can travel in Android bundles.
 */
package de.garmerex.phototan.login.ui

import android.os.Parcelable

sealed class Purpose : Parcelable
