/*
 * Abstract base whose subtypes must implement Parcelable themselves.
 */
package de.garmerex.phototan.login.model

import android.os.Parcelable

abstract class Purpose : Parcelable
