/*
 * Zero-argument function object that returns the fragment it captured at construction, typed as
 * Any?.
 */
package app.ui

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/** Lambda that returns the captured fragment. */
class FragmentProviderLambda8 : Lambda<Any?>, Function0<Any?> {
    val fragment: Fragment
    /**
     * super(0) declares the lambda's arity as zero.
     */
    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }
    override fun invoke(): Any? {
        return this.fragment
    }
}
