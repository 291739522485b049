/*
 * Returns a captured Long value unchanged each time the function is invoked.
 */
package app.ui

class LongProvider(val meth: Long) : () -> Long {
	override fun invoke(): Long {
		return meth;
	}
}
