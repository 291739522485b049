/*
 * Binds a layout whose FrameLayout root wraps a single CobaListItem, exposing both. inflate
 * inflates it unattached, adds it to the parent when asked, and passes the root to bind, which
 * finds the list item by id or throws with its resource name.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.list.CobaListItem;

public final class ComponentListItemVvoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CobaListItem cobaListItemVvoItem;

  public ComponentListItemVvoBinding(@NonNull FrameLayout rootView,
      @NonNull CobaListItem cobaListItemVvoItem) {
    this.rootView = rootView;
    this.cobaListItemVvoItem = cobaListItemVvoItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemVvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemVvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_vvo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemVvoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With only one child there is one exit path: a missing coba_list_item_vvo_item leaves id at
    // that value for the message below.
    missingId: {
      id = R.id.coba_list_item_vvo_item;
      CobaListItem cobaListItemVvoItem = ViewBindings.findChildViewById(rootView, id);
      if (cobaListItemVvoItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException even though
      // the child was found.
      return new ComponentListItemVvoBinding((FrameLayout) rootView, cobaListItemVvoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
