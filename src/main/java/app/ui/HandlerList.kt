/*
 * Holds a mutable collection of two-Long callbacks and is itself such a callback, so invoking it
 * runs dispatch with the same arguments for each stored handler in the collection's iteration
 * order. The add and remove methods change that collection in place, and copy reuses it by
 * default, so such copies share one handler set. Equality and hashing come from the collection.
 */
package app.ui

// Forwards each (Long, Long) call to every registered handler.
public class HandlerList(private val handlers: MutableCollection<(Long, Long) -> Unit> = ArrayList()) : Function2<Long, Long, Unit> {

  override fun invoke(p1: Long, p2: Long) = dispatch(p1, p2)

  public fun dispatch(status: Long, start: Long) {
    val iterator = handlers.iterator()

    while(iterator.hasNext()) {
      val next = iterator.next()
      next.invoke(status, start)
    }

  }

  public fun addHandler(handler: (Long, Long) -> Unit) {
    handlers.add(handler)
  }

  /**
   * Adds the handlers in argument order and returns this so calls can be chained; an empty call
   * changes nothing.
   */
  public fun addHandlers(vararg harvest: (Long, Long) -> Unit): HandlerList {
    var handlers = harvest
    val count = handlers.size

    for(index in 0 until count) {
      val data = handlers[index]
      addHandler(data)
    }

    return this
  }

  /**
   * Removes one matching instance, so a handler added twice stays registered once.
   */
  public fun removeHandler(handler: (Long, Long) -> Unit): HandlerList {
    handlers.remove(handler)
    return this
  }

  /**
   * Without an argument the new list wraps this same collection, so later additions through either
   * instance reach both.
   */
  public fun copy(handlers: MutableCollection<(Long, Long) -> Unit> = this.handlers): HandlerList {
    return HandlerList(handlers)
  }

  operator override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is HandlerList) {
        val that = other as HandlerList
        if (handlers == that.handlers)
          return true

        return false
      }

      return false
    } else {
      return true
    }
  }

  override fun hashCode(): Int {
    return handlers.hashCode()
  }

  override fun toString(): String {
    return ("" + handlers) + ""
  }
}
