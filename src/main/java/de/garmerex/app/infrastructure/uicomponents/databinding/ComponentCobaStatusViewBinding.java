/*
 * Holds direct references to the status component's root, icon, icon background and text views so
 * callers avoid repeated lookups. Both inflate overloads end in the three-argument form, which
 * inflates the layout and passes its root to bind. bind resolves each child by id and either
 * builds the binding or throws.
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
import de.garmerex.app.infrastructure.uicomponents.media.CobaImageView;

public final class ComponentCobaStatusViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CobaImageView statusIcon;

  @NonNull
  public final CobaImageView statusIconBackground;

  @NonNull
  public final CobaTextView statusText;

  public ComponentCobaStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CobaImageView statusIcon, @NonNull CobaImageView statusIconBackground,
      @NonNull CobaTextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusIconBackground = statusIconBackground;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the parent only supplies LayoutParams and
    // bind receives the inflated root rather than the parent. Attaching happens afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_coba_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaStatusViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each missing view jumps out of this block with id still naming it: if status_icon_background
    // is absent, id holds that id and status_text is never looked up.
    missingId: {
      id = R.id.status_icon;
      CobaImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_icon_background;
      CobaImageView statusIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusIconBackground == null) {
        break missingId;
      }

      id = R.id.status_text;
      CobaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ComponentCobaStatusViewBinding((ConstraintLayout) rootView, statusIcon,
          statusIconBackground, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
