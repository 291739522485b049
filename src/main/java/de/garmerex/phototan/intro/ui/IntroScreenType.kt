/*
 * Abstract Parcelable base, so subtypes can be passed through Android bundles.
 */
package de.garmerex.phototan.intro.ui

import android.os.Parcelable

abstract class IntroScreenType : Parcelable
