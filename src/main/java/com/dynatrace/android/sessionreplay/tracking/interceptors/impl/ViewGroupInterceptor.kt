/*
 * Walks a view hierarchy depth first and hands each EditText, ScrollView, HorizontalScrollView and
 * AbsListView to the matching interceptor from the factory. Recursion continues into the children
 * of every ViewGroup, including matched ones, so nested fields and scrollable views are reached.
 * Only the children present at call time are visited.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor

internal class ViewGroupInterceptor(private val interceptorFactory: InterceptorFactory) : ViewInterceptor<ViewGroup> {

    override fun interceptView(view: ViewGroup) {
        processView(view)
    }

    private fun processView(view: View?) {
        if (view == null) {
            return
        }

        // At most one interceptor is chosen per view, and the branches are checked in this order.
        if (view is EditText) {
            interceptEditText(view)
        } else if (isScrollingView(view)) {
            interceptScrollingView(view)
        } else if (view is AbsListView) {
            interceptListView(view)
        }

        // Matched views still descend. For example, a ScrollView holding an EditText gets both of
        // them intercepted.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // A null child is handled by the null check at the top of processView.
                processView(child)
            }
        }
    }

    private fun isScrollingView(view: View): Boolean = view is HorizontalScrollView || view is ScrollView

    private fun interceptScrollingView(scrollingView: View) {
        DTLogger.tracking("Intercepting scrolling view: $scrollingView")
        interceptorFactory.getViewScrollViewInterceptor().interceptView(scrollingView)
    }

    private fun interceptListView(view: AbsListView) {
        DTLogger.tracking("Intercepting list view: $view")
        interceptorFactory.getListViewScrollInterceptor().interceptListView(view)
    }

    private fun interceptEditText(editText: EditText) {
        DTLogger.tracking("Intercepting Edit text: $editText")
        interceptorFactory.getEditTextInterceptor().interceptView(editText)
    }
}
