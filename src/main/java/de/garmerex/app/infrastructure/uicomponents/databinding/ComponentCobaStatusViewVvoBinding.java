/*
 * Binds the layout whose root view is itself a CobaStatusView and which exposes no child views, so
 * the binding carries only that root. Inflation follows the same route as the other bindings:
 * inflate without attaching, optionally add to the parent, then bind.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaStatusView;

public final class ComponentCobaStatusViewVvoBinding implements ViewBinding {
  @NonNull
  public final CobaStatusView rootView;

  public ComponentCobaStatusViewVvoBinding(@NonNull CobaStatusView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CobaStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaStatusViewVvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaStatusViewVvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_coba_status_view_vvo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaStatusViewVvoBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java and would build a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ComponentCobaStatusViewVvoBinding((CobaStatusView) rootView);
  }
}
