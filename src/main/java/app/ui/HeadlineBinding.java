/*
 * Data-binding class for a layout with a close button, an icon and a Compose headline view, paired
 * with a MoreInfoViewModel. The public bind, inflate and getViewModel methods pass fixed ids to
 * dispatchStatic or dispatchInstance. These reduce the id modulo a value derived from
 * SecureRandomSource.getSeedInt() and run the matching case; any other remainder yields null. The
 * static cases bind or inflate layout ResourceIds13.resourceId11 with the default
 * DataBindingComponent, and subclasses supply setViewModel.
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

import com.google.android.material.button.MaterialButton;

public abstract class HeadlineBinding extends ViewDataBinding {
   public final MaterialButton closeButton;
   public final ImageView iconView;
   public final ComposeView headlineView;
   @Bindable
   public MoreInfoViewModel viewModel;

   public HeadlineBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton close, ImageView icon,
         ComposeView pageHeadline) {
      super(bindingComponent, root, localFieldCount);
      this.closeButton = close;
      this.iconView = icon;
      this.headlineView = pageHeadline;
   }

   public static HeadlineBinding bind(View view) {
      return (HeadlineBinding)dispatchStatic(564568, view);
   }

   public static HeadlineBinding inflate(LayoutInflater inflater) {
      return (HeadlineBinding)dispatchStatic(772119, inflater);
   }

   public static HeadlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return (HeadlineBinding)dispatchStatic(224188, inflater, root, attachToRoot);
   }

   public MoreInfoViewModel getViewModel() {
      return (MoreInfoViewModel)this.dispatchInstance(456639);
   }

   public abstract void setViewModel(MoreInfoViewModel viewModel);

   private Object dispatchInstance(int id, Object... args) {
      switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
         case 29:
            // Returns the field as it is; this does not trigger any binding refresh.
            return this.viewModel;
         default:
            return null;
      }
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchInstance(id, args);
   }

   public static Object dispatchStatic(int id, Object... args) {
      HeadlineBinding binding;
      switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
         case 32: {
            View view = (View)args[0];
            // Binds an already-existing view to layout resourceId11 using the default binding
            // component.
            binding = (HeadlineBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId11);
            break;
         }
         case 33: {
            LayoutInflater inflater = (LayoutInflater)args[0];
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            // Passes a null parent and false, so the inflated view is not attached to anything.
            binding = (HeadlineBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId11, null, false, component);
            break;
         }
         case 34: {
            LayoutInflater inflater = (LayoutInflater)args[0];
            ViewGroup group = (ViewGroup)args[1];
            // Unboxes args[2], so a null at that position throws a NullPointerException.
            boolean attachToRoot = (Boolean)args[2];
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            binding = (HeadlineBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId11, group, attachToRoot, component);
            break;
         }
         default:
            // An unmatched remainder returns null, and the public bind and inflate wrappers then
            // return null as well.
            return null;
      }

      return binding;
   }
}
