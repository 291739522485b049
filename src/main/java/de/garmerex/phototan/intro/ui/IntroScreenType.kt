package de.garmerex.phototan.intro.ui

import android.os.Parcelable

sealed class IntroScreenType : Parcelable
