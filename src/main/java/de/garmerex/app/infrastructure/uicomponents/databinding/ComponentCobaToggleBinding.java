/*
 * Binds the toggle layout, exposing its ConstraintLayout root, the SwitchCompat toggle, and the
 * label and description text views. inflate produces the root without attaching it and attaches it
 * by addView when requested. bind then looks up the three children in the order button,
 * description, label, failing on the first one absent.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.garmerex.app.infrastructure.uicomponents.R;

public final class ComponentCobaToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat toggleButton;

  @NonNull
  public final TextView toggleDescription;

  @NonNull
  public final TextView toggleLabel;

  public ComponentCobaToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat toggleButton, @NonNull TextView toggleDescription,
      @NonNull TextView toggleLabel) {
    this.rootView = rootView;
    this.toggleButton = toggleButton;
    this.toggleDescription = toggleDescription;
    this.toggleLabel = toggleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while attaching below keeps the parent's LayoutParams applied to the
    // root, yet returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.component_coba_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If toggle_description is missing, the block is left with id set to it and toggle_label is
    // never searched, so each call reports only one missing view.
    missingId: {
      id = R.id.toggle_button;
      SwitchCompat toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggle_description;
      TextView toggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (toggleDescription == null) {
        break missingId;
      }

      id = R.id.toggle_label;
      TextView toggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (toggleLabel == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the root must still be a
      // ConstraintLayout or the cast throws.
      return new ComponentCobaToggleBinding((ConstraintLayout) rootView, toggleButton,
          toggleDescription, toggleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
