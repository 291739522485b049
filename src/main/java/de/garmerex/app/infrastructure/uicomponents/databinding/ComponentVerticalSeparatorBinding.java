/*
 * Binds the vertical separator layout, which has no bound children, so the binding holds only its
 * FrameLayout root. inflate inflates without attaching, adds to the parent on request, and bind
 * wraps the root.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.garmerex.app.infrastructure.uicomponents.R;

public final class ComponentVerticalSeparatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ComponentVerticalSeparatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVerticalSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVerticalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_vertical_separator, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVerticalSeparatorBinding bind(@NonNull View rootView) {
    // The explicit null check matters because casting null to FrameLayout would succeed and leave
    // rootView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new ComponentVerticalSeparatorBinding((FrameLayout) rootView);
  }
}
