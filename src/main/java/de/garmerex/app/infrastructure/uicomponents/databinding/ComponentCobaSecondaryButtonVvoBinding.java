/*
 * Binds the component_coba_secondary_button_vvo layout, whose top view is itself a CobaButton with
 * no children to look up. inflate creates that button and passes it to bind, which only checks for
 * null, casts it and wraps it. getRoot then returns the button as its own type.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaButton;

public final class ComponentCobaSecondaryButtonVvoBinding implements ViewBinding {
  @NonNull
  public final CobaButton rootView;

  /**
   * The button is both the root and the only view, so it is the sole field.
   */
  public ComponentCobaSecondaryButtonVvoBinding(@NonNull CobaButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CobaButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaSecondaryButtonVvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaSecondaryButtonVvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CobaButton itself, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.component_coba_secondary_button_vvo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaSecondaryButtonVvoBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only guard against a null argument; casting
    // null would succeed and leave the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CobaButton, for example when the layout's
    // root has a different type.
    return new ComponentCobaSecondaryButtonVvoBinding((CobaButton) rootView);
  }
}
