/*
 * Shows a heterogeneous list in a RecyclerView, where each entry is an ItemWrapper that pairs the
 * data with the ItemType used to draw it. Each ItemType registers itself in typesArray under its
 * identity when it is constructed, so it must exist before items of that type are shown.
 * getItemViewType returns the item's type identity, and onCreateViewHolder uses that identity to
 * find the ItemType, which builds the holder from its factory and container. Plain MutableList
 * calls go straight to items without notifying, while the *AndNotify and remove helpers notify
 * RecyclerView themselves.
 */
package com.jalrezo.corecomponents.ui.widgets.recycler

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KFunction

abstract class MagicRecyclerAdapter(
    val items: ArrayList<ItemWrapper<*>> = ArrayList()
) : RecyclerView.Adapter<MagicViewHolder<Any, *>>(), MutableList<MagicRecyclerAdapter.ItemWrapper<*>> by items {

    /**
     * Maps view-type ints to ItemTypes and is filled only from ItemType's init block.
     */
    private val typesArray = SparseArray<ItemType<*, *>>()

    override fun onBindViewHolder(holder: MagicViewHolder<Any, *>, position: Int) {
        // A null item still reaches bind, which stores it but skips doBind.
        holder.bind(items[position].data as Any)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicViewHolder<Any, *> {
        return type(viewType).createViewHolder(parent) as MagicViewHolder<Any, *>
    }

    override fun getItemViewType(position: Int): Int {
        // Every ItemType instance gets its own view type, so wrappers that share one type object
        // also share one pool of recycled holders.
        return items[position].type.identity
    }

    override fun onViewRecycled(holder: MagicViewHolder<Any, *>) {
        holder.doUnbind()
    }

    fun <T> add(index: Int, type: ItemType<T, *>, item: T, tag: Any? = null) {
        // This goes through the delegated list add, so nothing is notified and the caller must
        // notify.
        add(index, ItemWrapper(type, item, tag))
    }

    fun <T> add(type: ItemType<T, *>, item: T, tag: Any? = null) {
        add(ItemWrapper(type, item, tag))
    }

    fun <T> addAndNotify(type: ItemType<T, *>, item: T, tag: Any? = null) {
        // Appends at the current size, so with 3 items the new one goes to index 3 and
        // notifyItemInserted(3) is sent.
        addAndNotify(size, type, item, tag)
    }

    fun <T> setAndNotify(type: ItemType<T, *>, item: T, tag: Any? = null, payload: Any? = null): Boolean {
        // Only the first item of this type is replaced; if none is found, nothing changes and
        // false is returned.
        val foundIndex = indexOfFirst { it.type == type }
        if (foundIndex != -1) {
            set(foundIndex, ItemWrapper(type, item, tag))
            notifyItemChanged(foundIndex, payload)
        }
        return foundIndex != -1
    }

    fun <T> addAndNotify(index: Int, type: ItemType<T, *>, item: T, tag: Any? = null) {
        items.add(index, ItemWrapper(type, item, tag))
        notifyItemInserted(index)
    }

    fun clear(notifyChanges: Boolean = true) {
        // The size is captured first because it is 0 after clear.
        val oldSize = items.size
        items.clear()
        if (notifyChanges) {
            notifyItemRangeRemoved(0, oldSize)
        }
    }

    fun <T> removeLast(type: ItemType<T, *>, predicate: ((ItemWrapper<T>) -> Boolean)? = null) {
        // Walks backwards and removes at most one item: the last item of the type that the
        // predicate accepts, or the last item of the type if there is no predicate.
        for (index in (size - 1).downTo(0)) {
            val current = this[index]
            if (current.type === type) {
                if (predicate != null) {
                    if (!predicate.invoke(current as ItemWrapper<T>)) {
                        continue
                    }
                }

                items.removeAt(index)
                notifyItemRemoved(index)
                return
            }
        }
    }

    fun removeAll(notifyChanges: Boolean = true, predicate: (ItemWrapper<*>) -> Boolean) {
        // Walking backwards keeps the indices of earlier, unvisited items valid after each
        // removal; for [A,B,C] with B and C matching, index 2 is removed and notified, then index
        // 1.
        for (index in (size - 1).downTo(0)) {
            val current = this[index]

            if (predicate.invoke(current)) {
                items.removeAt(index)
                if (notifyChanges) {
                    notifyItemRemoved(index)
                }
            }
        }
    }

    fun <T> removeAll(type: ItemType<T, *>, notifyChanges: Boolean = true, predicate: ((ItemWrapper<T>) -> Boolean)? = null) {
        for (index in (size - 1).downTo(0)) {
            val current = this[index]
            if (current.type === type) {
                if (predicate != null) {
                    if (!predicate.invoke(current as ItemWrapper<T>)) {
                        continue
                    }
                }

                items.removeAt(index)
                if (notifyChanges) {
                    notifyItemRemoved(index)
                }
            }
        }
    }

    fun removeItemsForTag(tag: Any) {
        for (index in (size - 1).downTo(0)) {
            val current = this[index]
            // Tags are compared by reference, and the break means only the last matching item is
            // removed.
            if (current.tag === tag) {
                items.removeAt(index)
                notifyItemRemoved(index)
                break
            }
        }
    }

    private fun type(identity: Int): ItemType<*, *> {
        return typesArray.get(identity)
    }

    /**
     * As an inner class, each type is tied to the adapter that registers it.
     */
    open inner class ItemType<T, C>(
        factory: KFunction<MagicViewHolder<T, out C>>,
        val container: C) {
        val factory: KFunction<MagicViewHolder<T, C>>
        val identity: Int
            get() = hashCode()

        init {
            // The cast narrows `out C` to C so that createViewHolder can return MagicViewHolder<T,
            // C>.
            this.factory = factory as KFunction<MagicViewHolder<T, C>>

            // registers this type so onCreateViewHolder can resolve it by view type
            typesArray.put(identity, this)
        }

        fun createItemWrapper(item: T, tag: Any?): ItemWrapper<T> {
            return ItemWrapper(this, item, tag)
        }

        fun createViewHolder(parent: ViewGroup): MagicViewHolder<T, C> {
            // The factory must accept exactly a parent ViewGroup and a C, such as a holder
            // constructor reference with that signature; it receives this type's container.
            return (factory as (ViewGroup, C) -> MagicViewHolder<T, C>).invoke(parent, container)
        }
    }

    /**
     * Being a data class, two wrappers are equal when their type, data and tag are equal.
     */
    data class ItemWrapper<T>(val type: ItemType<T, *>, val data: T, val tag: Any?)
}
