/*
 * Data-binding holder for the LayoutIds.recycler layout. It exposes its RecyclerView, two divider
 * views, a title and a bindable TransactionSource model. The static bind and inflate overloads
 * route their arguments through dispatchStatic, which either binds an existing view or inflates
 * the layout with or without a parent. getModel reads the field through handle, and setModel is
 * left to subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @Bindable
    public TransactionSource mModel;
    public final RecyclerView recyclerView;
    public final View divider1;
    public final View divider2;
    public final TextView title;

    public RecyclerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RecyclerView recyclerView, final View divider1, final View divider2, final TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.title = title;
    }

    public static RecyclerBinding bind(final View view) {
        return (RecyclerBinding)dispatchStatic(149468, view);
    }

    public static Object dispatchStatic(final int n, final Object... args) {
        RecyclerBinding recyclerBinding;
        // The case is chosen by n modulo a runtime value. Any result other than 32, 33 or 34
        // returns null, so bind and inflate can return null.
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32: {
                final View view = (View)args[0];
                recyclerBinding = (RecyclerBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.recycler);
                break;
            }
            case 33: {
                final LayoutInflater layoutInflater = (LayoutInflater)args[0];
                final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // There is no parent and attach is false, so the caller must place the returned
                // root view itself.
                recyclerBinding = (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recycler, null, false, defaultComponent);
                break;
            }
            case 34: {
                final LayoutInflater layoutInflater2 = (LayoutInflater)args[0];
                final ViewGroup viewGroup = (ViewGroup)args[1];
                final boolean booleanValue = (Boolean)args[2];
                final DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                // The caller's ViewGroup and attach flag pass straight through to inflateInternal.
                recyclerBinding = (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater2, LayoutIds.recycler, viewGroup, booleanValue, defaultComponent2);
                break;
            }
            default: {
                return null;
            }
        }
        return recyclerBinding;
    }

    public static RecyclerBinding inflate(final LayoutInflater layoutInflater) {
        return (RecyclerBinding)dispatchStatic(166073, layoutInflater);
    }

    public static RecyclerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return (RecyclerBinding)dispatchStatic(805328, layoutInflater, viewGroup, b);
    }

    public TransactionSource getModel() {
        return (TransactionSource)handle(672491);
    }

    private Object handle(final int n, final Object... array) {
        // Only case 29 returns mModel. Any other selector yields null, which getModel returns
        // unchanged.
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29: {
                return this.mModel;
            }
            default: {
                return null;
            }
        }
    }

    public abstract void setModel(final TransactionSource model);

    public Object dispatch(int n, Object... args)
    {
      return this.handle(n, args);
    }
}
