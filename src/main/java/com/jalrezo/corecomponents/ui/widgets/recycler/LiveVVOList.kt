/*
 * Keeps an observable list of view value objects in which any entry may carry a tag by being
 * stored as an ItemWrapper, while reads through get, iteration and contains see only the bare
 * item. Each write decides per call whether to wrap, based on whether a non-null tag is passed,
 * and whether to notify. The inner LiveMutableList holds the stored entries and emits the changes.
 * dataChanges maps each of them through unwrapItems, so subscribers get bare items for added,
 * changed and all-data changes. Tag lookups and tag removals read the stored entries, because only
 * those still hold the tags.
 */
package com.jalrezo.corecomponents.ui.widgets.recycler

import com.jalrezo.corecomponents.helper.LiveMutableList
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject
import com.jalrezo.corecomponents.ui.widgets.ViewValueObjectBinder
import io.reactivex.Observable

open class LiveVVOList : Collection<ViewValueObject> {
    /**
     * Stored entries, tagged ones as ItemWrapper, one per position, so an index means the same
     * entry here and in the public view.
     */
    val items = LiveMutableList<ViewValueObject>()
    val dataChanges: Observable<LiveMutableList.DataSetChange<ViewValueObject>> =
        items.dataChanges.map { it.unwrapItems() }

    /**
     * Rebuilds the three change kinds that carry items with unwrapped copies; e.g. adding
     * ItemWrapper(a, "x") at index 3 is re-emitted as ItemsAdded(3, [a]). Every other kind passes
     * through as is.
     */
    private fun LiveMutableList.DataSetChange<ViewValueObject>.unwrapItems(): LiveMutableList.DataSetChange<ViewValueObject> {
        return when (this) {
            is LiveMutableList.DataSetChange.ItemsAdded<ViewValueObject> -> {
                val items = addedItems.map { it.unwrap() }
                LiveMutableList.DataSetChange.ItemsAdded(startIndex, items)
            }
            is LiveMutableList.DataSetChange.ItemChanged<ViewValueObject> -> {
                val item = changedItem.unwrap()
                LiveMutableList.DataSetChange.ItemChanged(startIndex, item)
            }
            is LiveMutableList.DataSetChange.AllDataChanged<ViewValueObject> -> {
                val items = allItems.map { it.unwrap() }
                LiveMutableList.DataSetChange.AllDataChanged(items)
            }
            else -> this
        }
    }

    fun notifyItemChanged(index: Int) {
        items.notifyItemChanged(index)
    }

    fun notifyDataSetChanged() {
        items.notifyDataSetChanged()
    }

    operator fun get(index: Int): ViewValueObject {
        return items[index].unwrap()
    }

    override fun contains(element: ViewValueObject): Boolean {
        // This class's iterator already unwraps each entry, so the equals check is against the
        // bare item.
        for (t in this) {
            if (t.unwrap() == element) {
                return true
            }
        }
        return false
    }

    override val size: Int
        get() = items.size

    fun add(
        element: ViewValueObject,
        tag: Any? = null,
        notify: Boolean = true
    ): Boolean {
        // A null tag stores the element itself; any non-null tag wraps it, and tagOfIndex later
        // returns that tag.
        return items.add(if (tag != null) ItemWrapper(element, tag) else element, notify)
    }

    fun add(
        index: Int,
        element: ViewValueObject,
        tag: Any? = null,
        notify: Boolean = true
    ) {
        items.add(index, if (tag != null) ItemWrapper(element, tag) else element, notify)
    }

    fun addAll(
        elements: Map<ViewValueObject, Any?>,
        notify: Boolean = true
    ) {
        // Each map value serves as its key's tag; a null value leaves the key unwrapped. Entries
        // go in the map's iteration order.
        val items = elements.map { if (it.value != null) ItemWrapper(it.key, it.value!!) else it.key }
        this.items.addAll(items, notify)
    }

    fun addAll(
        elements: Collection<ViewValueObject>,
        notify: Boolean = true
    ): Boolean =
        addAll(elements, null, notify)

    fun addAll(
        elements: Collection<ViewValueObject>,
        tag: Any?,
        notify: Boolean = true
    ): Boolean {
        return items.addAll(wrapElements(tag, elements), notify)
    }

    fun addAll(
        index: Int,
        elements: Collection<ViewValueObject>,
        notify: Boolean = true
    ): Boolean =
        addAll(index, elements, null, notify)

    fun addAll(
        index: Int,
        elements: Collection<ViewValueObject>,
        tag: Any?,
        notify: Boolean = true
    ): Boolean =
        items.addAll(index, wrapElements(tag, elements), notify)

    private fun wrapElements(
        tag: Any?,
        elements: Collection<ViewValueObject>
    ): Collection<ViewValueObject> =
        elements.takeIf { tag == null } ?: elements.map { ItemWrapper(it, tag!!) }

    fun removeAllByTag(tag: Any, notify: Boolean) {
        // Only wrapped entries can match, so untagged items are never removed here; tags compare
        // with equals.
        items.removeAll(notify) { it is ItemWrapper<*> && it.tag == tag }
    }

    fun removeAllByDataAndTag(
        notify: Boolean,
        predict: (data: ViewValueObject, tag: Any?) -> Boolean
    ) {
        items.removeAll(notify) {
            // Untagged entries reach the predicate with a null tag.
            predict(it.unwrap(), (it as? ItemWrapper<*>)?.tag)
        }
    }

    fun indexOfFirstTag(tag: Any): Int =
        items.indexOfFirst { it is ItemWrapper<*> && it.tag == tag }

    /**
     * indexOfFirst walks this class's iterator, so X is tested against the unwrapped item.
     */
    inline fun <reified X : ViewValueObject> indexOfFirstByType(predicate: (X) -> Boolean): Int =
        indexOfFirst { it is X && predicate(it) }

    inline fun <reified X : ViewValueObject> indexOfFirstByTagAndType(tag: Any): Int {
        var index = -1
        // The loop does not stop on a hit, so the result is the last index whose item is an X with
        // an equal tag, or -1 if none.
        forEachIndexed { i, item ->
            if (item.unwrap() is X && tagOfIndex(i) == tag) {
                index = i
            }
        }
        return index
    }

    /**
     * Returns null both for an untagged entry and for an index outside the list.
     */
    fun tagOfIndex(index: Int): Any? = (items.getOrNull(index) as? ItemWrapper<*>)?.tag

    override fun containsAll(elements: Collection<ViewValueObject>): Boolean =
        elements.all { contains(it) }

    fun clear(notify: Boolean = true) {
        items.clear(notify)
    }

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): kotlin.collections.Iterator<ViewValueObject> {
        val itr = items.iterator()
        // hasNext and remove go to the stored list's iterator; only next unwraps.
        return object : MutableIterator<ViewValueObject> by itr {
            override fun next(): ViewValueObject =
                when (val item = itr.next()) {
                    is ItemWrapper<*> -> item.item
                    else -> item
                }
        }
    }

    fun removeAll(
        notify: Boolean,
        predict: (ViewValueObject) -> Boolean
    ) {
        items.removeAll(notify) {
            predict(it.unwrap())
        }
    }

    fun set(index: Int, element: ViewValueObject, notify: Boolean = true, tag: Any? = null): ViewValueObject {
        return items.set(index, if (tag != null) ItemWrapper(element, tag) else element, notify).unwrap()
    }

    fun updateItems(startIndex: Int = 0, elements: Collection<ViewValueObject>, tag: Any? = null, notify: Boolean = true) {
        items.updateItemsInRange(startIndex, wrapElements(tag, elements), notify)
    }

    fun setItems(items: List<ViewValueObject>, notify: Boolean = true) {
        // Clearing and refilling without notifying, then notifying once, gives observers one
        // data-set-changed signal. Items added here carry no tag.
        clear(false)
        addAll(items, false)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun setItems(items: Array<ViewValueObject>, notify: Boolean = true) =
        setItems(items.toList(), notify)

    /**
     * Public because the public inline functions below are inlined at call sites and may only
     * reference public members.
     */
    fun ViewValueObject.unwrap(): ViewValueObject =
        when (this) {
            is ItemWrapper<*> -> item
            else -> this
        }

    inline fun <reified X : ViewValueObject> removeAllOfType(
        notify: Boolean = true,
        noinline predict: ((X) -> Boolean)? = null
    ) {
        items.removeAll(notify) {
            val unwrapped = it.unwrap()
            // A null predicate removes every entry whose unwrapped item is an X.
            unwrapped is X && (predict == null || predict(unwrapped))
        }
    }

    inline fun <reified X : ViewValueObject> setFirstOfType(element: X, notify: Boolean = true) {
        val index = indexOfFirst { it.unwrap() is X }
        if (index != -1) {
            // The element is stored unwrapped, so any tag at that position is dropped.
            items.set(index, element, notify)
        }
    }

    /**
     * Iteration yields unwrapped items, so the cast returns the bare X, never its wrapper.
     */
    inline fun <reified X : ViewValueObject> firstOrNullOfType(): X? =
        firstOrNull { it.unwrap() is X } as X?

    inline fun <reified T: ViewValueObject> setOrAddByTypeAndTag(tag: Any, element: T) {
        var index = -1
        forEachIndexed { i, item ->
            if (item.unwrap() is T && tagOfIndex(i) == tag) {
                index = i
            }
        }
        // With no item of type T under this tag, the element is appended; otherwise the last match
        // is replaced and keeps the tag.
        if (index < 0) {
            add(element, tag = tag)
        } else {
            set(index, element, tag = tag)
        }
    }

    /** Pairs an item with a tag; reads through the list see only [item]. */
    class ItemWrapper<T: ViewValueObject>(
        val item: T,
        val tag: Any
    ) : ViewValueObject {
        /**
         * Forwards to the wrapped item, so a wrapper that reaches a binder binds as its item.
         */
        override val viewBinder: ViewValueObjectBinder<out ViewValueObject>
            get() = item.viewBinder
    }
}
