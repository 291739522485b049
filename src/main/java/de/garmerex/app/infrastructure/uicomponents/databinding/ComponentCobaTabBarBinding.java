/*
 * Binds the tab bar layout, exposing its ConstraintLayout root, the center action button and the
 * top divider view. inflate inflates the layout without attaching it, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up both children in order and throws if
 * either is absent.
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
import de.garmerex.app.infrastructure.uicomponents.forms.CobaImageButton;

public final class ComponentCobaTabBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CobaImageButton cTabBarCenterActionButton;

  @NonNull
  public final View cTabBarTopDivider;

  public ComponentCobaTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CobaImageButton cTabBarCenterActionButton, @NonNull View cTabBarTopDivider) {
    this.rootView = rootView;
    this.cTabBarCenterActionButton = cTabBarCenterActionButton;
    this.cTabBarTopDivider = cTabBarTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_coba_tab_bar, parent, false);
    // Attaching with a null parent throws NullPointerException, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaTabBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order decides which id is reported: if both views are missing, the message names
    // c_tab_bar_center_action_button because it is checked first.
    missingId: {
      id = R.id.c_tab_bar_center_action_button;
      CobaImageButton cTabBarCenterActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cTabBarCenterActionButton == null) {
        break missingId;
      }

      id = R.id.c_tab_bar_top_divider;
      // The divider is bound as a plain View, so any view type with this id satisfies the lookup.
      View cTabBarTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (cTabBarTopDivider == null) {
        break missingId;
      }

      return new ComponentCobaTabBarBinding((ConstraintLayout) rootView,
          cTabBarCenterActionButton, cTabBarTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
