/*
 * Binds the table item layout whose root is itself a CobaTableItem, so the only reference kept is
 * that root. The usual inflate path applies: inflate unattached, add to the parent only on
 * request, then bind.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.list.CobaTableItem;

public final class ComponentCobaTableItemVvoBinding implements ViewBinding {
  @NonNull
  public final CobaTableItem rootView;

  public ComponentCobaTableItemVvoBinding(@NonNull CobaTableItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CobaTableItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaTableItemVvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaTableItemVvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_coba_table_item_vvo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaTableItemVvoBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root from producing a binding with a
    // null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new ComponentCobaTableItemVvoBinding((CobaTableItem) rootView);
  }
}
