/*
 * Binds the tab bar item layout, exposing its icon, its title and the item container, which is the
 * root view itself. bind casts the root, resolves the two children in order and builds the
 * binding, reporting the first missing id by resource name. inflate feeds bind a freshly inflated
 * root and attaches it to the parent only on request.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.media.CobaImageView;

public final class ComponentCobaTabBarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cTabBarItemContainer;

  @NonNull
  public final CobaImageView cTabBarItemIcon;

  @NonNull
  public final TextView cTabBarItemTitle;

  public ComponentCobaTabBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cTabBarItemContainer, @NonNull CobaImageView cTabBarItemIcon,
      @NonNull TextView cTabBarItemTitle) {
    this.rootView = rootView;
    this.cTabBarItemContainer = cTabBarItemContainer;
    this.cTabBarItemIcon = cTabBarItemIcon;
    this.cTabBarItemTitle = cTabBarItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaTabBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams during inflation; attachment is done
    // separately, so the returned root is the inflated layout root.
    View root = inflater.inflate(R.layout.component_coba_tab_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaTabBarItemBinding bind(@NonNull View rootView) {
    // The root view itself is the item container.
    ConstraintLayout cTabBarItemContainer = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.c_tab_bar_item_icon;
      CobaImageView cTabBarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cTabBarItemIcon == null) {
        break missingId;
      }

      id = R.id.c_tab_bar_item_title;
      // The title is resolved as a plain TextView, so any TextView subclass with this id is
      // accepted.
      TextView cTabBarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTabBarItemTitle == null) {
        break missingId;
      }

      // rootView and cTabBarItemContainer are the same object, so changes through either field act
      // on the same view. Both require a ConstraintLayout root, and the earlier cast already
      // throws ClassCastException before any child lookup if the root is another type.
      return new ComponentCobaTabBarItemBinding((ConstraintLayout) rootView, cTabBarItemContainer,
          cTabBarItemIcon, cTabBarItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
