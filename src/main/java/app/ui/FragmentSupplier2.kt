/*
 * Wraps a fragment as a supplier function that returns it, or null when the fixed id misses the
 * seed-derived case.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier2(val fragment: Fragment) : () -> Fragment? {
	private fun dispatchCase(id: Int, vararg args: Any?): Any? {
		when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
			4015 -> return fragment
		}
		return null
	}

	override fun invoke(): Fragment? { return dispatchCase(377605) as Fragment? }
	fun dispatch(id: Int, vararg args: Any?): Any? { return dispatchCase(id, *args) }
}
