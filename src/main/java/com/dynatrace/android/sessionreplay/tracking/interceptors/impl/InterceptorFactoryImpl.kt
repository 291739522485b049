/*
 * Builds the interceptors used for session replay tracking and wires each one's callbacks to the
 * matching tracker from the TrackerFactory, wrapping the view in a UIView. Most getters create
 * their interceptor lazily on first call and cache it in a nullable field, so later calls return
 * the same instance; the keyboard interceptor is the exception and is rebuilt on every call.
 * Trackers are looked up at event time through safe calls, so a tracker the factory returns as
 * null turns that event into a no-op rather than an error. The view-group and fragment
 * interceptors call back into this factory.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dynatrace.android.sessionreplay.tracking.interceptors.FragmentInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.KeyboardInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.ReloadInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.WebLoadInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments.FragmentInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview.WebViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

/**
 * Holds the shared validators that are passed to the edit-text, compound-button and radio-group
 * interceptors.
 */
internal class InterceptorFactoryImpl(
    private val trackerFactory: TrackerFactory,
    private val maskingValidator: MaskingValidator,
    private val securedViewValidator: SecuredViewValidator,
) : InterceptorFactory {

    /**
     * Cache fields, each null until its getter first runs; nothing in this class resets them, so
     * one instance lives as long as this factory.
     */
    private var compoundButtonInterceptor: CompoundButtonInterceptor? = null
    private var radioGroupInterceptor: RadioGroupInterceptor? = null
    private var editTextInterceptor: EditTextInterceptor? = null
    private var listViewReloadInterceptor: ListViewReloadInterceptor? = null
    private var viewScrollInterceptor: ViewScrollInterceptor? = null
    private var listViewScrollInterceptor: ListViewScrollInterceptor? = null
    private var fragmentInterceptor: FragmentInterceptor<View>? = null
    private var webLoadInterceptor: WebLoadInterceptor? = null
    private var viewGroupInterceptor: ViewGroupInterceptor? = null

    override fun getTableReloadInterceptor(): ReloadInterceptor<View> {
        // The lambda reads tableReloadTracker on each reload rather than at creation, so a tracker
        // that becomes available later is still used.
        return listViewReloadInterceptor ?: ListViewReloadInterceptor { view: View ->
            trackerFactory.tableReloadTracker
                ?.trackTableReload(viewHolder = UIView(view = view))
        }.also { listViewReloadInterceptor = it }
    }

    override fun getViewScrollViewInterceptor(): ViewInterceptor<View> {
        return viewScrollInterceptor ?: ViewScrollInterceptor { v: View, x: Int, y: Int ->
            trackerFactory.scrollTracker?.trackScroll(UIView(v), x, y)
        }.also { viewScrollInterceptor = it }
    }

    /**
     * Makes the same scroll tracker call as the view scroll interceptor, but is returned as the
     * concrete ListViewScrollInterceptor type.
     */
    override fun getListViewScrollInterceptor(): ListViewScrollInterceptor {
        return listViewScrollInterceptor ?: ListViewScrollInterceptor { view: View, x: Int, y: Int ->
            trackerFactory.scrollTracker?.trackScroll(UIView(view), x, y)
        }.also { listViewScrollInterceptor = it }
    }

    override fun getFragmentInterceptor(): FragmentInterceptor<View> {
        // On each fragment display, a ViewGroup root is first passed to the interceptor from
        // getViewInterceptor(), and then the display is tracked under the fragment name; a view
        // that is not a group is only tracked.
        return fragmentInterceptor ?: FragmentInterceptorImpl { view: View, name: String ->
            if (view is ViewGroup) {
                getViewInterceptor().interceptView(view)
            }
            trackerFactory.fragmentTracker?.trackFragmentDisplay(name, UIView(view))
        }.also {
            fragmentInterceptor = it
        }
    }

    override fun getEditTextInterceptor(): ViewInterceptor<EditText> {
        // Each of the three handlers maps one EditText event onto inputTracker: focus gain to
        // startInput, focus loss to endInput, and text change to addKeystroke.
        return editTextInterceptor ?: EditTextInterceptor(
            maskingValidator = maskingValidator,
            securedViewValidator = securedViewValidator,
            inputTakeFocusHandler = { view: View, field: String, name: String, value: String, securedView: Boolean, masked: Boolean ->
                trackerFactory.inputTracker
                    ?.startInput(UIView(view), field, name, value, securedView, masked)
            },
            inputLoseFocusHandler = { view: View, field: String, name: String, value: String ->
                trackerFactory.inputTracker?.endInput(UIView(view), field, name, value)
            },
            inputTextChangeHandler = { view: View, keystroke: String ->
                trackerFactory.inputTracker
                    ?.addKeystroke(UIView(view), keystroke)
            },
        ).also { editTextInterceptor = it }
    }

    override fun getViewInterceptor(): ViewInterceptor<ViewGroup> {
        // The interceptor is given this factory itself, and getFragmentInterceptor reuses this
        // same cached instance for fragment roots.
        return viewGroupInterceptor ?: ViewGroupInterceptor(interceptorFactory = this).also {
            viewGroupInterceptor = it
        }
    }

    override fun getWebLoadInterceptor(): WebLoadInterceptor {
        return webLoadInterceptor ?: WebViewInterceptor { view: View, url: String ->
            trackerFactory.webviewTracker?.trackWebviewLoad(url = url, view = UIView(view))
        }.also { webLoadInterceptor = it }
    }

    override fun getKeyboardInterceptor(): KeyboardInterceptor {
        // Not cached: every call returns a new KeyboardInterceptorImpl bound to the same
        // trackerFactory.
        return KeyboardInterceptorImpl(trackerFactory = trackerFactory)
    }

    override fun getCompoundButtonInterceptor(): CompoundButtonInterceptor {
        // The masking validator is passed as CompoundValidation<View>; each state change is
        // reported to compoundButtonTracker with the new checked value and the wrapped view.
        return compoundButtonInterceptor ?: CompoundButtonInterceptorImpl(
            maskingValidator = maskingValidator as CompoundValidation<View>,
            trackingHandler = { view: View, checked: Boolean, masked: Boolean ->
                trackerFactory.compoundButtonTracker?.trackCompoundButtonStateChanged(checked, UIView(view))
            },
        ).also { compoundButtonInterceptor = it }
    }

    override fun getRadioGroupInterceptor(): RadioGroupInterceptor {
        // Built like the compound-button interceptor and reporting through the same
        // compoundButtonTracker call, but cached in its own field.
        return radioGroupInterceptor ?: RadioGroupInterceptorImpl(
            maskingValidator = maskingValidator as CompoundValidation<View>,
            trackingHandler = { view: View, checked: Boolean, masked: Boolean ->
                trackerFactory.compoundButtonTracker?.trackCompoundButtonStateChanged(checked, UIView(view))
            },
        ).also { radioGroupInterceptor = it }
    }
}
