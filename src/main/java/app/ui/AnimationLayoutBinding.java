/*
 * Declares an abstract data-binding class for a layout that shows a Lottie animation view and a
 * description text view, bound to an ImageUriSource view model. The static inflate and bind30
 * methods, and the getViewModel getter, pass a fixed selector to a dispatch method that returns an
 * object the caller casts back. The static branch inflates or binds using layout
 * ResourceIds13.resourceId55 and the default binding component. The instance branch only returns
 * mViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationLayoutBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final TextView description;
    @Bindable
    public ImageUriSource mViewModel;

    public AnimationLayoutBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, TextView textView) {
        super(obj, view, i);
        this.animation = lottieAnimationView;
        this.description = textView;
    }

    public abstract void setViewModel(ImageUriSource imageUriSource);

    public static AnimationLayoutBinding inflate(LayoutInflater layoutInflater) {
        return (AnimationLayoutBinding) dispatchStatic(8335, layoutInflater);
    }

    public static AnimationLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (AnimationLayoutBinding) dispatchStatic(448342, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static AnimationLayoutBinding bind30(View view) {
        return (AnimationLayoutBinding) dispatchStatic(489850, view);
    }

    public ImageUriSource getViewModel() {
        return (ImageUriSource) dispatchImpl(614377);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // The divisor comes from SecureRandomSource.getSeedInt, so which case a selector reaches
        // depends on that seed; any other result gives null, which the callers' casts pass on as a
        // null binding.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                // Binds to a view that is already inflated instead of inflating a new one.
                return (AnimationLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds13.resourceId55);
            case 33:
                // No parent and attachToParent false, so the caller must add the returned root
                // view to a hierarchy itself.
                return (AnimationLayoutBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds13.resourceId55, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // objArr must hold the inflater, the parent and a Boolean attach flag in that
                // order; a wrong type in any slot throws ClassCastException.
                return (AnimationLayoutBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds13.resourceId55, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.mViewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
