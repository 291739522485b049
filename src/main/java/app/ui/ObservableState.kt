package app.ui

import io.reactivex.subjects.BehaviorSubject

/**
 * A stored value (a preference) that is read, written, cleared and observed; [PrefStore] is its implementation.
 */
interface ObservableState<T> {
    fun getSubject(): BehaviorSubject<T>
    fun isActive(): Boolean
    fun clear()
    fun get(): T
    fun set(value: T)
}
