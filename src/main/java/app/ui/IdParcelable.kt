/*
 * Base for Parcelable types that carry an integer id fixed at construction.
 */
package app.ui

import android.os.Parcelable

abstract class IdParcelable(val id: Int) : Parcelable
