/*
 * Immutable value holding a code, count, NoticeBanner kind and three strings; equality compares
 * all six fields.
 */
package app.ui

data class Record(
  val code: Int,
  val count: Int,
  val kind: NoticeBanner,
  val label: String,
  val title: String,
  val summary: String,
)
