/*
 * Binds the component_coba_input_field layout, whose root is a LinearLayout, by finding six views
 * below it. These are an edit text, three AppCompatTextViews, an image button and a divider.
 * inflate produces the tree and passes it to bind, which resolves each id in a fixed order. It
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find. Because all six views are required, a layout variant that leaves out, say, the
 * helper text cannot be bound by this class.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.garmerex.app.infrastructure.uicomponents.R;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaDivider;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaEditText;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaImageButton;

public final class ComponentCobaInputFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CobaEditText cobaInputFieldEdit;

  @NonNull
  public final AppCompatTextView cobaInputFieldError;

  @NonNull
  public final AppCompatTextView cobaInputFieldHelper;

  @NonNull
  public final CobaImageButton cobaInputFieldIcon;

  @NonNull
  public final AppCompatTextView cobaInputFieldLabel;

  @NonNull
  public final CobaDivider cobaInputFieldUnderline;

  /**
   * Only assigns the fields; bind is the path that ensures each argument was found under rootView
   * and that rootView is a LinearLayout.
   */
  public ComponentCobaInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull CobaEditText cobaInputFieldEdit, @NonNull AppCompatTextView cobaInputFieldError,
      @NonNull AppCompatTextView cobaInputFieldHelper,
      @NonNull CobaImageButton cobaInputFieldIcon, @NonNull AppCompatTextView cobaInputFieldLabel,
      @NonNull CobaDivider cobaInputFieldUnderline) {
    this.rootView = rootView;
    this.cobaInputFieldEdit = cobaInputFieldEdit;
    this.cobaInputFieldError = cobaInputFieldError;
    this.cobaInputFieldHelper = cobaInputFieldHelper;
    this.cobaInputFieldIcon = cobaInputFieldIcon;
    this.cobaInputFieldLabel = cobaInputFieldLabel;
    this.cobaInputFieldUnderline = cobaInputFieldUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout_width or layout_height set on the root cannot be
    // resolved against a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params here; attaching happens in the
    // next step so that inflate returns the LinearLayout itself.
    View root = inflater.inflate(R.layout.component_coba_input_field, parent, false);
    // Requires a non-null parent when true; the root is then appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaInputFieldBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break leaves the labeled block, it still names
    // the view that was not found.
    int id;
    missingId: {
      // Order matters for error reporting: if both the edit text and the underline are missing,
      // only coba_input_field_edit is reported, because the first null ends the block.
      id = R.id.coba_input_field_edit;
      CobaEditText cobaInputFieldEdit = ViewBindings.findChildViewById(rootView, id);
      if (cobaInputFieldEdit == null) {
        break missingId;
      }

      id = R.id.coba_input_field_error;
      AppCompatTextView cobaInputFieldError = ViewBindings.findChildViewById(rootView, id);
      if (cobaInputFieldError == null) {
        break missingId;
      }

      id = R.id.coba_input_field_helper;
      AppCompatTextView cobaInputFieldHelper = ViewBindings.findChildViewById(rootView, id);
      if (cobaInputFieldHelper == null) {
        break missingId;
      }

      id = R.id.coba_input_field_icon;
      CobaImageButton cobaInputFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (cobaInputFieldIcon == null) {
        break missingId;
      }

      id = R.id.coba_input_field_label;
      AppCompatTextView cobaInputFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (cobaInputFieldLabel == null) {
        break missingId;
      }

      // Last required child; only after this lookup succeeds is the binding built.
      id = R.id.coba_input_field_underline;
      CobaDivider cobaInputFieldUnderline = ViewBindings.findChildViewById(rootView, id);
      if (cobaInputFieldUnderline == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's top view is some other
      // ViewGroup, even when all six children were found.
      return new ComponentCobaInputFieldBinding((LinearLayout) rootView, cobaInputFieldEdit,
          cobaInputFieldError, cobaInputFieldHelper, cobaInputFieldIcon, cobaInputFieldLabel,
          cobaInputFieldUnderline);
    }
    // getResourceName returns a name in the form package:id/coba_input_field_label, making the
    // error point directly at the absent entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
