/*
 * Exposes one default PhotoTanDirections8, created when the object is first accessed.
 */
package app.ui

object ConfigHolder4 {
  val DEFAULT: PhotoTanDirections8 = PhotoTanDirections8()
}
