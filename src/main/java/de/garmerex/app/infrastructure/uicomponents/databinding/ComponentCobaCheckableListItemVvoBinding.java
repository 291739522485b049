/*
 * Binds the component_coba_checkable_list_item_vvo layout, whose ConstraintLayout root wraps a
 * single CobaCheckableListItem. inflate builds the tree and passes it to bind, which finds that
 * one child by id or throws naming its id, and then wraps both views.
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
import de.garmerex.app.infrastructure.uicomponents.list.CobaCheckableListItem;

public final class ComponentCobaCheckableListItemVvoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CobaCheckableListItem checkableListItem;

  public ComponentCobaCheckableListItemVvoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CobaCheckableListItem checkableListItem) {
    this.rootView = rootView;
    this.checkableListItem = checkableListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaCheckableListItemVvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaCheckableListItemVvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; it is added to the
    // parent only afterwards, when attachToParent is true.
    View root = inflater.inflate(R.layout.component_coba_checkable_list_item_vvo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaCheckableListItemVvoBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if-check replaces the labeled block that multi-view
    // bindings use to remember which id failed.
    int id = R.id.checkable_list_item;
    CobaCheckableListItem checkableListItem = ViewBindings.findChildViewById(rootView, id);
    if (checkableListItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example if
    // it is the inner checkable item itself.
    return new ComponentCobaCheckableListItemVvoBinding((ConstraintLayout) rootView,
        checkableListItem);
  }
}
