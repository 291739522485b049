/*
 * Holds a zero UNSET constant and one shared PhotoTanNavDirections7 instance.
 */
package app.ui

object Defaults4 {
	
	const val UNSET = 0
	
	@JvmField
	val DEFAULT = PhotoTanNavDirections7()
	
}
