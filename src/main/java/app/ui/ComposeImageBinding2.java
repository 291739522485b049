/*
 * Abstract data-binding class for a layout holding a ComposeView and an ImageView, with a bindable
 * FlowStateHolder2 model. The static bindView, inflateLayout and inflateLayoutInto helpers and
 * getModel all route through integer-coded dispatchers. Each dispatcher reduces the id modulo a
 * value derived from SeedSource and picks a case; an id that lands on no case yields null.
 * Subclasses supply setModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeImageBinding2 extends ViewDataBinding {
	/**
	 * Read back by getModel through dispatchField; setting it is left to a subclass's setModel.
	 */
	@Bindable
	public FlowStateHolder2 model;
	public final ComposeView composeView;
	public final ImageView icon;

	public ComposeImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
								ComposeView composeView, ImageView icon) {
		super(_bindingComponent, _root, _localFieldCount);
        this.composeView=composeView;
        this.icon=icon;
	}

	public static ComposeImageBinding2 bindView(View view) {
        return (ComposeImageBinding2)dispatchStatic(273998, view);
    }

	public static Object dispatchStatic(int __methodId, Object... __args) {
        ComposeImageBinding2 ins;
        switch(__methodId % (0xda69ca01 ^ SeedSource.getSeedInt())) {
            // Binds an existing view to layout ResourceIds13.resourceId49 using the default
            // DataBindingComponent.
            case 32:
                View view = (View)__args[0];
                ins=(ComposeImageBinding2)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId49);
                return ins;
            // Inflates the layout with no parent and attachToRoot false.
            case 33:
                LayoutInflater inflater = (LayoutInflater)__args[0];
                DataBindingComponent _bindingComponent=DataBindingUtil.getDefaultComponent();
                ins=(ComposeImageBinding2)ViewDataBinding.inflateInternal(inflater,  ResourceIds13.resourceId49, null, false, _bindingComponent);
                return ins;
            // Inflates under a caller-given parent; the third argument is unboxed from Boolean, so
            // a null there throws NullPointerException.
            case 34:
                inflater = (LayoutInflater)__args[0];
                ViewGroup root = (ViewGroup)__args[1];
                boolean attachToRoot = (Boolean) __args[2];
                _bindingComponent=DataBindingUtil.getDefaultComponent();
                ins=(ComposeImageBinding2)ViewDataBinding.inflateInternal(inflater,  ResourceIds13.resourceId49, root, attachToRoot, _bindingComponent);
                return ins;
			// Any other remainder returns null, which the public wrappers cast and hand back as a
			// null binding.
			default: return null;
        }
    }

	public static ComposeImageBinding2 inflateLayout(LayoutInflater inflater) {
        return (ComposeImageBinding2)dispatchStatic(813629, inflater);
    }

	public static ComposeImageBinding2 inflateLayoutInto(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
        return (ComposeImageBinding2)dispatchStatic(689100, inflater, root, attachToRoot);
    }

	public FlowStateHolder2 getModel() {
        return (FlowStateHolder2)dispatchField(224183);
    }

	public Object dispatch(int __methodId, Object... __args) {
        return dispatchField(__methodId, __args);
    }

	public abstract void setModel(FlowStateHolder2 model);

	private Object dispatchField(int __methodId, Object... __args) {
        // The one matching case returns the model field; every other remainder gives null.
        switch(__methodId % (0xda69ca01 ^ SeedSource.getSeedInt())) {
            case 29:
                return this.model;
			default: return null;
        }
    }
	

}
