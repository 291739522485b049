/*
 * Gives ApplicationCallback one interceptor per kind of view or event: scroll, reload, fragment,
 * edit text, view group, web view, keyboard, and compound buttons and radio groups. Each
 * interceptor is typed by what it hooks.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptor

/** Hands out the interceptor for each kind of view. */
interface InterceptorFactory {
    /**
     * Typed on View; the list's Adapter is passed in separately when reporting.
     */
    fun getTableReloadInterceptor(): ReloadInterceptor<View>

    fun getViewScrollViewInterceptor(): ViewInterceptor<View>

    fun getListViewScrollInterceptor(): AbsListViewScrollInterceptor

    fun getFragmentInterceptor(): FragmentInterceptor<View>

    fun getEditTextInterceptor(): ViewInterceptor<EditText>

    /**
     * Typed on ViewGroup, unlike the View and EditText interceptors above.
     */
    fun getViewInterceptor(): ViewInterceptor<ViewGroup>

    fun getWebLoadInterceptor(): WebLoadInterceptor

    fun getKeyboardInterceptor(): KeyboardInterceptor

    fun getCompoundButtonInterceptor(): CompoundButtonInterceptor

    fun getRadioGroupInterceptor(): RadioGroupInterceptor
}
