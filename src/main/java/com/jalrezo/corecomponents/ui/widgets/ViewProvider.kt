/*
 * Wraps two ways of producing a child view for a parent: a caller-supplied creator function, or
 * inflation of a layout resource followed by a binder callback. Callers build one through the
 * companion's of overloads and then call view, which delegates to the subclass's generateView.
 */
package com.jalrezo.corecomponents.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

sealed class ViewProvider {
    companion object {
        fun of(creator: (parent: ViewGroup) -> View): ViewProvider {
            return CustomView(creator)
        }

        fun of(@LayoutRes layout: Int, binder: (View) -> Unit): ViewProvider {
            return LayoutView(layout, binder)
        }
    }

    fun view(parentView: ViewGroup): View {
        return generateView(parentView)
    }

    abstract fun generateView(parentView: ViewGroup): View

    class CustomView(private val creator: (parent: ViewGroup) -> View) : ViewProvider() {
        override fun generateView(parentView: ViewGroup): View {
            return creator(parentView)
        }
    }

    private class LayoutView(@LayoutRes private val layout: Int, private val binder: (View) -> Unit) : ViewProvider() {
        override fun generateView(parentView: ViewGroup): View {
            val context: Context = parentView.context
            val inflater = LayoutInflater.from(context)
            // Inflates without attaching to the parent, so the caller adds the view; binder runs
            // on the new view before it is returned.
            return inflater.inflate(layout, parentView, false).apply(binder)
        }
    }
}
