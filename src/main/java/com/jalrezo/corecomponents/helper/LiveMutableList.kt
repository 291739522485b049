/*
 * An ArrayList that publishes a DataSetChange through an RxJava PublishSubject after its contents
 * change, so subscribers to dataChanges can mirror each edit. The standard overrides forward to
 * overloads with notify set to true. Passing notify false lets callers make silent edits and then
 * report them with notifyItemChanged or notifyDataSetChanged. Each event is published after the
 * super call, so subscribers already see the changed list.
 */
package com.jalrezo.corecomponents.helper

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class LiveMutableList<T> : ArrayList<T>() {

    /**
     * A PublishSubject does not replay, so a subscriber only receives changes made after it
     * subscribed; outside code sees it only as the read-only Observable below.
     */
    private val _dataChanges = PublishSubject.create<DataSetChange<T>>()
    val dataChanges: Observable<DataSetChange<T>>
        get() = _dataChanges

    sealed class DataSetChange<T> {
        class AllDataChanged<T>(val allItems: Collection<T>) : DataSetChange<T>()
        class ItemChanged<T>(val startIndex: Int, val changedItem: T) : DataSetChange<T>()
        class ItemRangeChanged<T>(val startIndex: Int, val changedItems: Collection<T>) :
            DataSetChange<T>()

        class ItemsAdded<T>(val startIndex: Int, val addedItems: Collection<T>) :
            DataSetChange<T>()

        /**
         * When built by removeAll these indexes are in descending order, and each was valid at the
         * moment that element was removed.
         */
        class ItemsRemovedByIndexes<T>(val indexList: List<Int>) : DataSetChange<T>()
        class ItemsRemovedInRange<T>(val startIndex: Int, val itemCount: Int) :
            DataSetChange<T>()
    }

    override val size: Int
        get() = super.size

    fun notifyItemChanged(index: Int) {
        // Reads the element currently at index, for items that were changed in place without
        // calling set.
        publishUpdate(DataSetChange.ItemChanged(index, get(index)))
    }

    fun notifyDataSetChanged() {
        // toList copies the contents, so later edits to this list do not alter the collection
        // carried by the event.
        publishUpdate(DataSetChange.AllDataChanged(this.toList()))
    }

    override fun add(element: T): Boolean {
        return add(element, true)
    }

    override fun add(index: Int, element: T) {
        add(index, element, true)
    }

    fun add(element: T, notify: Boolean = true): Boolean {
        // The index is taken before appending, so the event names the new element's slot: with 3
        // items this publishes ItemsAdded(3, [element]).
        val index = size
        val result = super.add(element)
        if (notify) {
            publishUpdate(DataSetChange.ItemsAdded(index, listOf(element)))
        }
        return result
    }

    fun add(index: Int, element: T, notify: Boolean = true) {
        super.add(index, element)
        if (notify) {
            publishUpdate(DataSetChange.ItemsAdded(index, listOf(element)))
        }
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return addAll(elements, true)
    }

    fun addAll(elements: Collection<T>, notify: Boolean = true): Boolean {
        val index = size
        val result = super.addAll(elements)
        // An empty collection adds nothing, so no event is published.
        if (notify && elements.isNotEmpty()) {
            publishUpdate(DataSetChange.ItemsAdded(index, elements))
        }
        return result
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return addAll(index, elements, true)
    }

    fun addAll(index: Int, elements: Collection<T>, notify: Boolean = true): Boolean {
        val result = super.addAll(index, elements)
        if (notify) {
            publishUpdate(DataSetChange.ItemsAdded(index, elements))
        }
        return result
    }

    override fun removeAt(index: Int): T {
        return removeAt(index, true)
    }

    fun removeAt(index: Int, notify: Boolean = true): T {
        val element = super.removeAt(index)
        if (notify) {
            publishUpdate(DataSetChange.ItemsRemovedInRange(index, 1))
        }
        return element
    }

    override fun remove(element: T): Boolean {
        // Only the first equal element is removed, and the removal goes through removeAt, so it
        // publishes ItemsRemovedInRange(index, 1).
        val index = indexOf(element)
        if (index < 0) {
            return false
        }
        removeAt(index)
        return true
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val previousSize = size
        // The helper returns nothing, so a change in size is what shows whether any element was
        // removed.
        removeAll(true) { it in elements }
        return size != previousSize
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val previousSize = size
        removeAll(true) { it !in elements }
        return size != previousSize
    }

    fun removeAll(notify: Boolean, predict: (item: T) -> Boolean) {
        if (notify) {
            val indexesToRemove = ArrayList<Int>()
            // Collecting from the back means removing a higher index never shifts a lower one
            // still pending: for a size of 5 with matches at 1 and 4, it removes 4 and then 1.
            for (i in size - 1 downTo 0) {
                if (predict.invoke(super.get(i))) {
                    // remove from back to front
                    indexesToRemove.add(i)
                }
            }
            if (indexesToRemove.isEmpty()) {
                return
            }
            indexesToRemove.forEach { super.removeAt(it) }
            publishUpdate(DataSetChange.ItemsRemovedByIndexes(indexesToRemove))
        } else {
            removeAll(predict)
        }
    }

    override fun set(index: Int, element: T): T {
        return set(index, element, true)
    }

    fun set(index: Int, element: T, notify: Boolean = true): T {
        val result = super.set(index, element)
        if (notify) {
            publishUpdate(DataSetChange.ItemChanged(index, element))
        }
        return result
    }

    override fun clear() {
        clear(true)
    }

    /**
     * if this collection is already empty this function terminates early and not send any updates
     */
    fun clear(notify: Boolean = true) {
        val previousSize = size
        // The range uses the size captured before clearing: 5 items give ItemsRemovedInRange(0,
        // 5).
        if (previousSize > 0) {
            super.clear()
            if (notify) {
                publishUpdate(DataSetChange.ItemsRemovedInRange(0, previousSize))
            }
        }
    }

    fun updateItemsInRange(startIndex: Int, elements: Collection<T>, notify: Boolean) {
        // subList throws if the range passes the end; a start of 2 with 3 elements replaces
        // indexes 2 to 4, and each set is silent so only one ItemRangeChanged is published.
        val items = subList(startIndex, startIndex + elements.size)
        items.forEachIndexed { index, _ ->
            this.set(index + startIndex, elements.elementAt(index), false)
        }
        if (notify) {
            publishUpdate(DataSetChange.ItemRangeChanged(startIndex, elements))
        }
    }

    private fun publishUpdate(update: DataSetChange<T>) {
        // onNext calls subscribers on the calling thread before the mutating method returns.
        _dataChanges.onNext(update)
    }
}
