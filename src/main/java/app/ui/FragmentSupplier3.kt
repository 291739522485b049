package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier3(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return resolveFragment(385907)
    }

    fun dispatch(prime: Int, vararg args: Any?): Any? {
        return resolveFragment(prime, *args)
    }

    // Selects the result by the remainder of the selector; the divisor depends on a runtime value.
    private fun resolveFragment(prime: Int, vararg args: Any?): Any? {
        val r1 = prime % (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))
        when (r1) {
            4015 -> return fragment
            else -> return null
        }
    }
}
