/*
 * Binds the component_coba_section_header_vvo layout, whose top view is a CobaSectionHeader and
 * the only view the binding holds. inflate builds that view and passes it to bind, which rejects
 * null, casts and wraps it. getRoot hands back the header as its own type.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaSectionHeader;

public final class ComponentCobaSectionHeaderVvoBinding implements ViewBinding {
  @NonNull
  public final CobaSectionHeader rootView;

  /**
   * Stores the header that bind has already checked and cast; it is both the root and the only
   * field.
   */
  public ComponentCobaSectionHeaderVvoBinding(@NonNull CobaSectionHeader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CobaSectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaSectionHeaderVvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaSectionHeaderVvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the header view rather than the parent, which the
    // cast in bind needs.
    View root = inflater.inflate(R.layout.component_coba_section_header_vvo, parent, false);
    // A true flag requires a non-null parent; the header is then appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaSectionHeaderVvoBinding bind(@NonNull View rootView) {
    // Needed because no id lookup touches rootView: without this check, a null would pass the cast
    // below and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if rootView is some other view, such as a plain container.
    return new ComponentCobaSectionHeaderVvoBinding((CobaSectionHeader) rootView);
  }
}
