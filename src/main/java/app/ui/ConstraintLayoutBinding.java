/*
 * Data binding for a layout whose root is a ConstraintLayout holding a LinearLayout and one more
 * indexed view. The constructor maps the views from the inflated tree, hands them to the parent
 * binding, tags the root and marks everything dirty. Each binding callback forwards a key to
 * handleEight, which reads or changes dirtyFlags while synchronized on the instance.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutBinding extends ContentLayoutBinding2 {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots in the bindings array that mapBindings fills. The container goes to
   * slot 1.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.container, 1);
    int contentId = LayoutIds.contentView;
    int seed = KeyDeriver.getKeyShort();
    viewIds.put(contentId, ~-84411104 & seed | ~seed & 0xfaf7fd20);
  }

  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  @Override
  public void executeBindings() {
    handleEight(190951);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) handleEight(381903);
  }

  @Override
  public void invalidateAll() {
    handleEight(722286);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) handleEight(16617, localFieldId, object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return (Boolean) handleEight(298893, variableId, variable);
  }

  public Object dispatch45(int ash, Object... quill) {
    return handleEight(ash, quill);
  }

  public ConstraintLayoutBinding(DataBindingComponent component, View view) {
    // mapBindings gathers the views into an array of three slots, indexed through viewIds.
    this(component, view, mapBindings(component, view, 3, includes, viewIds));
  }

  public ConstraintLayoutBinding(
      DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (LinearLayout) bindings[1], indexedView(bindings));
    // All bits are set, so every binding counts as dirty until the first evaluation.
    dirtyFlags = -1L;
    rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then links this binding to the view.
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  private static View indexedView(Object[] swoop) {
    int seed = IndexSeed.getSeedInt();
    return (View) swoop[~1091968888 & seed | ~seed & 0x41161f78];
  }

  private Object handleEight(int feather, Object... claw) {
    // The key is reduced modulo a value taken from SecureRandomSource, and the remainder chooses
    // the case. Any other remainder returns null.
    switch (feather % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 5: {
        synchronized (this) {
          dirtyFlags = 0L;
        }
        break;
      }
      case 11: {
        boolean pending;
        synchronized (this) {
          pending = dirtyFlags != 0L;
        }
        return pending;
      }
      case 12: {
        synchronized (this) {
          // Marking flag 1 and calling requestRebind schedules a fresh evaluation of the bindings.
          dirtyFlags = (0L | 1L);
        }
        requestRebind();
        break;
      }
      case 13: {
        int localFieldId = (Integer) claw[0];
        Object object = (Object) claw[1];
        int fieldId = (Integer) claw[2];
        // No field is observed, so a field change never forces a rebind.
        return false;
      }

      case 21: {
        int variableId = (Integer) claw[0];
        Object variable = (Object) claw[1];
        // Any variable id is accepted without being stored.
        return true;
      }

    }

    return null;
  }
}
