/*
 * Creates SplashFragment instances that carry the travel id in their argument Bundle.
 */
package app.ui

import android.os.Bundle

internal class FragmentFactory2 {
    fun newInstance(travelId: CharSequence) : SplashFragment {
        val fragment = SplashFragment()
        val arguments = Bundle()
        // The Bundle key is produced at runtime by StringDecoder rather than written literally.
        val key = StringDecoder.decodeStringC("", (Tellers.nextInt() xor 0xFFFFD6FD.toInt()).toShort())
        arguments.putString(key, travelId.toString())
        fragment.arguments = arguments
        return fragment
    }
}
