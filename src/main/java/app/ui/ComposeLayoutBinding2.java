/*
 * Binding for a layout with a ConstraintLayout root, an image view and two Compose views,
 * extending PageBinding. Every lifecycle override forwards a code to one dispatch method, which
 * holds the logic and reads and writes dirtyFlags only inside synchronized blocks. Codes that
 * dispatch does not recognise go to PageBinding's dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeLayoutBinding2 extends PageBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array. Slot 0 holds the root, so mapBindings is asked
   * for 4 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds22.imageView, 1);
    sViewsWithIds.put(ResourceIds22.composeView, 2);
    sViewsWithIds.put(ResourceIds22.secondComposeView, 3);
  }
  public final ConstraintLayout container;
  /**
   * Starts with all bits set. dispatch later clears it, sets it to 0x2, or tests it for non-zero,
   * always under this object's lock.
   */
  public long dirtyFlags = -1L;
  public ComposeLayoutBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ComposeLayoutBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[SecureRandomSource3.nextInt2() ^ 0x8f7ada27]
        , (ImageView) bindings[1]
        , (ComposeView) bindings[SeedGenerator2.getIntSeed() ^ 0x234e4c38]
        );
    // The root container comes from slot 0 and the image view from slot 1; the two Compose view
    // slots are computed from seed values.
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it can request a rebind through dispatch.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    dispatch(763789);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatch(406809);
  }

  @Override
  public void invalidateAll() {
    dispatch(788702);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) dispatch(240771, localFieldId, object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return (Boolean) dispatch(672483, variableId, variable);
  }

  @Override
  public void setViewModel(NotificationsActions viewModel) {
    dispatch(464942, viewModel);
  }

  // Codes not handled here are passed on to the base binding
  public Object dispatch(int i, Object... objects) {
    int code = i % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
    // Remainder 5 clears dirtyFlags and 11 reports whether any are set. 12 sets dirtyFlags to 0x2
    // and requests a rebind. 13 ignores field changes and returns false. 21 accepts one variable
    // id and routes it to setViewModel. 30 stores the view model in the inherited field.
    switch (code) {
      default:
        return super.dispatch(code, objects);
      case 5:
        synchronized(this) {
          dirtyFlags = 0L;
        }
        break;
      case 11:
        synchronized(this) {
          return (dirtyFlags != 0);
        }
      case 12:
        synchronized(this) {
          dirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling the rebind does not run while holding
        // this object's monitor.
        requestRebind();
        break;
      case 13:
        int localFieldId = (Integer)objects[0];
        Object object = (Object)objects[1];
        int fieldId = (Integer)objects[2];
        return false;
      case 21:
        int variableId = (Integer)objects[0];
        Object variable = (Object)objects[1];
        // Only this one id is handled; any other id returns false, telling the caller the variable
        // was not set.
        if ((0x12826990 ^ 0x421abc8d ^ 0x5098d51b) == variableId) {
          setViewModel(((NotificationsActions) (variable)));
          return true;
        }
        return false;
      case 30:
        viewModel = (app.ui.NotificationsActions) objects[0];
        break;
    }
    return null;
  }

  public Object dispatchCall(int i, Object... objects) {
    return dispatch(i, objects);
  }
}
