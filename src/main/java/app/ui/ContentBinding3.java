/*
 * Data-binding class for a layout with a LinearLayout body, a ComposeView holding buttons, an
 * ImageView icon and a bindable ActivationViewModel4. The static inflate and bindView entry points
 * and the view model getter all go through integer-coded dispatch methods. Each of these picks a
 * branch from the remainder of the code against a divisor computed at run time. A subclass must
 * supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding3 extends ViewDataBinding {

   public final LinearLayout body;
   public final ComposeView buttons;
   public final ImageView icon;
   @Bindable
   public ActivationViewModel4 viewModel;


   public ContentBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout body, ComposeView buttons, ImageView icon) {
      super(bindingComponent, root, localFieldCount);
      this.body = body;
      this.buttons = buttons;
      this.icon = icon;
   }

   // Reads the member selected by the given code
   private Object readField(int seq, Object ... args) {
      // The divisor is recomputed on each call by XOR with SecureRandomSource.getSeedInt(). Only a
      // remainder of 29 yields the view model, and any other remainder gives null.
      switch(seq % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 29:
         return this.viewModel;
      default:
         return null;
      }
   }

   public static ContentBinding3 inflate(LayoutInflater inflater) {
      return (ContentBinding3)inflateDispatch(572871, inflater);
   }

   // Binds or inflates the layout as selected by the given code
   public static Object inflateDispatch(int seq, Object ... args) {
      ContentBinding3 result;
      switch(seq % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 32: {
         View view = (View)args[0];
         // Binds a view that is already inflated against the layout id held in ResourceIds13,
         // using the default binding component.
         result = (ContentBinding3)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId15);
         return result;
      }
      case 33: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
         // Inflates with no parent and without attaching, so the caller must add the root view to
         // a hierarchy itself.
         result = (ContentBinding3)inflateInternal(inflater, ResourceIds13.resourceId15, (ViewGroup)null, false, defaultComponent);
         return result;
      }
      case 34: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         ViewGroup group = (ViewGroup)args[1];
         // args[2] must be a Boolean: a null throws NullPointerException on unboxing, and another
         // type throws ClassCastException.
         boolean attachToRoot = ((Boolean)args[2]).booleanValue();
         DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
         result = (ContentBinding3)inflateInternal(inflater, ResourceIds13.resourceId15, group, attachToRoot, defaultComponent);
         return result;
      }
      default:
         return null;
      }
   }

   public static ContentBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return (ContentBinding3)inflateDispatch(199282, inflater, root, attachToRoot);
   }

   public static ContentBinding3 bindView(View view) {
      return (ContentBinding3)inflateDispatch(315508, view);
   }

   public abstract void setViewModel(ActivationViewModel4 viewModel);

   public ActivationViewModel4 getViewModel() {
      return (ActivationViewModel4)this.readField(481545);
   }

   /**
    * Public entry into readField that passes any code straight through; an unmatched remainder
    * returns null.
    */
   public Object dispatch(int seq, Object... args) {
      return this.readField(seq, args);
   }
}
