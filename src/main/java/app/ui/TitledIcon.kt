/*
 * Pairs a NoticeBanner title with an optional drawable that defaults to no icon.
 */
package app.ui

import android.graphics.drawable.Drawable

data class TitledIcon(
  val title: NoticeBanner,
  val icon: Drawable? = null,

  )
