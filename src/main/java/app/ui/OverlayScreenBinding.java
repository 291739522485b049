/*
 * Data-binding class for an overlay screen layout that holds references to the layout's views. The
 * three public factory methods each pass a fixed id and their arguments to dispatchBinding. Its
 * remainder-based switch either binds an existing view, inflates the layout without a parent, or
 * inflates it into a given parent. All three paths use LayoutIds.overlayScreen and the default
 * binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;

public abstract class OverlayScreenBinding extends ViewDataBinding {
    public final RealtimeBlurView blurView;

    public final Barrier bottomBarrier;

    public final ComposeView bottomNavigation;

    public final ConstraintLayout container;

    public final FragmentContainerView hostFragment;

    public final ExtendedFloatingActionButton infoOverlay;

    public final TextView oneSpanCodeOverlay;

    public final ComposeView processBar;

    public final ImageView reportOverlay;

    public final ScrollView scrollableContent;

    public final SnackBarView snackBar;

    public OverlayScreenBinding(Object data, View view, int bindingEvent,
            RealtimeBlurView blurView, Barrier bottomBarrier, ComposeView bottomNavigation,
            ConstraintLayout container, FragmentContainerView hostFragment,
            ExtendedFloatingActionButton infoOverlay, TextView oneSpanCodeOverlay,
            ComposeView processBar, ImageView reportOverlay, ScrollView scrollableContent,
            SnackBarView snackBar) {
        // The first three arguments go to ViewDataBinding, and the remaining views are stored
        // unchanged in the matching final fields.
        super(data, view, bindingEvent);
        this.blurView = blurView;
        this.bottomBarrier = bottomBarrier;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.hostFragment = hostFragment;
        this.infoOverlay = infoOverlay;
        this.oneSpanCodeOverlay = oneSpanCodeOverlay;
        this.processBar = processBar;
        this.reportOverlay = reportOverlay;
        this.scrollableContent = scrollableContent;
        this.snackBar = snackBar;
    }

    /**
     * The operation is chosen from id modulo a seed-derived divisor. Any remainder other than 30,
     * 31 or 32 yields null, and the public wrappers pass that null on as the binding.
     */
    public static Object dispatchBinding(int id, Object... args) {
        OverlayScreenBinding bind;
        View view;
        OverlayScreenBinding inflate;
        ViewGroup parent;
        LayoutInflater layoutInflater;
        boolean attachToRoot;
        switch (id % (SecureRandomSource.getSeedInt() ^ 0xDA69CA01)) {
            case 30:
                view = (View) args[0];
                // bind attaches a binding to a view that has already been inflated from the
                // overlay layout.
                bind = (OverlayScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.overlayScreen);
                return bind;
            case 31:
                layoutInflater = (LayoutInflater) args[0];
                // A null parent with attachToRoot set to false inflates the layout on its own, and
                // the caller must add the root view itself.
                inflate = (OverlayScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.overlayScreen,
                        null, false, DataBindingUtil.getDefaultComponent());
                return inflate;
            case 32:
                layoutInflater = (LayoutInflater) args[0];
                parent = (ViewGroup) args[1];
                // args[2] is unboxed to boolean, so a null or non-Boolean third argument throws.
                attachToRoot = (boolean) args[2];
                inflate = (OverlayScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.overlayScreen,
                        parent, attachToRoot, DataBindingUtil.getDefaultComponent());
                return inflate;
            default:
                return null;
        }
    }

    public static OverlayScreenBinding bindView(View v) {
        // The result is cast without checking which case ran, so whatever dispatchBinding returns,
        // including null, comes back as the binding.
        return (OverlayScreenBinding) dispatchBinding(207580, v);
    }

    public static OverlayScreenBinding inflate(LayoutInflater inflater) {
        return (OverlayScreenBinding) dispatchBinding(581171, inflater);
    }

    public static OverlayScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The boolean is boxed into the varargs array here and unboxed again in case 32.
        return (OverlayScreenBinding) dispatchBinding(348716, inflater, root, attachToRoot);
    }
}
