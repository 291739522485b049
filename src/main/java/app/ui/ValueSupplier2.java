/*
 * One abstract method, so any lambda returning a V implements it.
 */
package app.ui;

@FunctionalInterface
public interface ValueSupplier2<V> {

    V get();
}
