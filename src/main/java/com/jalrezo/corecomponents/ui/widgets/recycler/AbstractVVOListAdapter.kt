/*
 * Base RecyclerView adapter in which each item supplies its own ViewValueObjectBinder to create,
 * bind and unbind its row view. getItemViewType turns the item's class into a view type and
 * records that item's binder in itemOwnerMap. onCreateViewHolder then reads the map to inflate the
 * row, so it relies on RecyclerView asking for a type before it creates a holder of that type.
 * Binding tags the row view with the binder used, and recycling reads that tag back to unbind.
 */
package com.jalrezo.corecomponents.ui.widgets.recycler

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject
import com.jalrezo.corecomponents.ui.widgets.ViewValueObjectBinder
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Base class for vvo driven RecyclerViews
 */
abstract class AbstractVVOListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by view type; every getItemViewType call overwrites the entry, so items of one class
     * share the binder of the last item asked about.
     */
    @JvmField
    val itemOwnerMap = SparseArray<ViewValueObjectBinder<out ViewValueObject>>()

    abstract fun getItems(): MutableList<out ViewValueObject>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vvvBinder = itemOwnerMap.get(viewType)
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val rootView: View = vvvBinder.createItemView(layoutInflater, parent)
        return object : RecyclerView.ViewHolder(rootView) {}
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItems()[position]
        val key = item::class.java.hashCode()
        itemOwnerMap.put(key, item.viewBinder)
        return key
    }

    override fun getItemCount() = getItems().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItems()[position]
        @Suppress("UNCHECKED_CAST")
        val vvvBinder = item.viewBinder as ViewValueObjectBinder<ViewValueObject>
        holder.itemView.setTag(R.id.view_tag_vvo_binder, vvvBinder)
        vvvBinder.bind(item, holder.itemView)
    }

    /**
     * Unbinds with the binder stored at bind time, then clears the tag; a missing tag skips
     * unbinding.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val binder = holder.itemView.getTag(R.id.view_tag_vvo_binder)
            as? ViewValueObjectBinder<out ViewValueObject>
        binder?.unbind(holder.itemView)
        holder.itemView.setTag(R.id.view_tag_vvo_binder, null)
    }

    /**
     * getItems must return the adapter's own backing list, since that list is cleared in place
     * before the full refresh.
     */
    fun clear() {
        getItems().clear()
        notifyDataSetChanged()
    }

}
