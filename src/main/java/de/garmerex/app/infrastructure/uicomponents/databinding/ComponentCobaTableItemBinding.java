/*
 * Binds the table item layout, exposing its ConstraintLayout root, a label and an additional-info
 * text view. Inflation goes through the three-argument inflate, which never lets the inflater
 * attach, optionally calls addView on the parent, and passes the root to bind for child lookup.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaTextView;

public final class ComponentCobaTableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CobaTextView tableItemAdditionalInfo;

  @NonNull
  public final CobaTextView tableItemLabel;

  public ComponentCobaTableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CobaTextView tableItemAdditionalInfo, @NonNull CobaTextView tableItemLabel) {
    this.rootView = rootView;
    this.tableItemAdditionalInfo = tableItemAdditionalInfo;
    this.tableItemLabel = tableItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_coba_table_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaTableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // additional_info is checked before label, so when both are missing the exception names
    // table_item_additional_info.
    missingId: {
      id = R.id.table_item_additional_info;
      CobaTextView tableItemAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tableItemAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.table_item_label;
      CobaTextView tableItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableItemLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ComponentCobaTableItemBinding((ConstraintLayout) rootView, tableItemAdditionalInfo,
          tableItemLabel);
    }
    // Reached only by a break. id then holds the first missing view's id, which getResourceName
    // turns into its full package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
