package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider2(fragment: Fragment) : () -> Fragment {
    private val fragment: Fragment = fragment

    override fun invoke(): Fragment {
        return this.dispatchFragment(261377) as Fragment
    }

    fun dispatch(trigger: Int, vararg cargo: Any?): Any? {
        return this.dispatchFragment(trigger, *cargo)
    }

    private fun dispatchFragment(trigger: Int, vararg cargo: Any?): Any? {
        // The branch is chosen by the trigger code modulo a key computed at runtime.
        return when (trigger % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> this.fragment
            else -> null
        }
    }
}
