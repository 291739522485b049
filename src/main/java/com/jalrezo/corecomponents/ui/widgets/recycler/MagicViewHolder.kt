/*
 * Base holder that keeps a container for its whole life and the most recent model it was bound to.
 * It can wrap an existing view or inflate a layout into a parent. bind stores the model and calls
 * doBind only for non-null data, and doUnbind is a hook that the adapter calls on recycle. The
 * dummy constants serve as placeholders for holders that need no model or container.
 */
package com.jalrezo.corecomponents.ui.widgets.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class MagicViewHolder<Model, HolderContainer> : RecyclerView.ViewHolder
{
    companion object {
        val DUMMY_MODEL = DummyModel()
        val DUMMY_CONTAINER: DummyContainer = object : DummyContainer {}
    }

    val container: HolderContainer
    var data: Model? = null

    val context: Context
        get() {
            return itemView.context
        }

    constructor(view: View, container: HolderContainer) : super(view) {
        this.container = container
    }

    constructor(parentView: ViewGroup, layout: Int, container: HolderContainer) :
            this(LayoutInflater.from(parentView.context).inflate(layout, parentView, false), container)

    fun bind(data: Model) {
        // The data is stored even when it is null, which clears the previous model while the views
        // keep their last drawn state.
        this.data = data
        if (data != null) {
            doBind(data)
        }
    }

    abstract fun doBind(data: Model)

    open fun doUnbind() = Unit

    interface DummyContainer

    class DummyModel {

    }
}
