package com.jalrezo.corecomponents.ui.widgets.recycler

import com.jalrezo.corecomponents.ui.widgets.ViewValueObject
import com.jalrezo.corecomponents.ui.widgets.ViewValueObjectBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LiveVVOListTest {
    private class Item : ViewValueObject {
        override val viewBinder: ViewValueObjectBinder<out ViewValueObject>
            get() = throw UnsupportedOperationException()
    }

    @Test
    fun addsUntaggedAndTaggedCollections() {
        val first = Item()
        val second = Item()
        val list = LiveVVOList()

        list.setItems(listOf(first))
        list.addAll(listOf(second), "tag")

        assertEquals(2, list.size)
        assertSame(second, list[1])
        assertEquals(null, list.tagOfIndex(0))
        assertEquals("tag", list.tagOfIndex(1))
    }

    @Test
    fun removingByValueOrByCollectionTellsTheObservers() {
        val items = listOf(Item(), Item(), Item())
        val list = LiveVVOList()
        list.setItems(items)
        val changes = list.dataChanges.test()

        list.items.remove(items[0])
        list.items.removeAll(listOf(items[1]))
        list.items.retainAll(emptyList())

        changes.assertValueCount(3)
    }
}
