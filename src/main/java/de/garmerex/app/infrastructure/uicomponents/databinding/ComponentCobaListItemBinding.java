/*
 * Binds the component_coba_list_item layout by resolving five views under its ConstraintLayout
 * root. These are an action image button, a primary image and three text views for title, body and
 * footer. The inflate overloads build the tree from that layout and delegate to bind. bind looks
 * the ids up one after another and builds the binding only when all were found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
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
import de.garmerex.app.infrastructure.uicomponents.forms.CobaTextView;
import de.garmerex.app.infrastructure.uicomponents.media.CobaImageView;

public final class ComponentCobaListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CobaImageButton cobaListItemActionIcon;

  @NonNull
  public final CobaTextView cobaListItemBodyText;

  @NonNull
  public final CobaTextView cobaListItemFooterText;

  @NonNull
  public final CobaImageView cobaListItemPrimaryIcon;

  @NonNull
  public final CobaTextView cobaListItemTitleText;

  /**
   * Receives views already located by bind; constructing it directly skips every id check, so the
   * caller must pass views from this same layout.
   */
  public ComponentCobaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CobaImageButton cobaListItemActionIcon,
      @NonNull CobaTextView cobaListItemBodyText, @NonNull CobaTextView cobaListItemFooterText,
      @NonNull CobaImageView cobaListItemPrimaryIcon,
      @NonNull CobaTextView cobaListItemTitleText) {
    this.rootView = rootView;
    this.cobaListItemActionIcon = cobaListItemActionIcon;
    this.cobaListItemBodyText = cobaListItemBodyText;
    this.cobaListItemFooterText = cobaListItemFooterText;
    this.cobaListItemPrimaryIcon = cobaListItemPrimaryIcon;
    this.cobaListItemTitleText = cobaListItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the row is returned without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the list item's own ConstraintLayout, which
    // bind must receive for its cast to succeed.
    View root = inflater.inflate(R.layout.component_coba_list_item, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaListItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the code after it can report the id that caused the
    // break.
    int id;
    missingId: {
      // The five lookups run in a fixed order, action icon first, and the first null skips the
      // rest, so a layout missing two views reports only the earlier one.
      id = R.id.coba_list_item_action_icon;
      CobaImageButton cobaListItemActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cobaListItemActionIcon == null) {
        break missingId;
      }

      id = R.id.coba_list_item_body_text;
      CobaTextView cobaListItemBodyText = ViewBindings.findChildViewById(rootView, id);
      if (cobaListItemBodyText == null) {
        break missingId;
      }

      id = R.id.coba_list_item_footer_text;
      CobaTextView cobaListItemFooterText = ViewBindings.findChildViewById(rootView, id);
      if (cobaListItemFooterText == null) {
        break missingId;
      }

      id = R.id.coba_list_item_primary_icon;
      CobaImageView cobaListItemPrimaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cobaListItemPrimaryIcon == null) {
        break missingId;
      }

      // Title lookup is last; once it returns non-null, every required view has been found and the
      // block returns instead of falling through.
      id = R.id.coba_list_item_title_text;
      CobaTextView cobaListItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cobaListItemTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // a child view is passed to bind instead of the top view.
      return new ComponentCobaListItemBinding((ConstraintLayout) rootView, cobaListItemActionIcon,
          cobaListItemBodyText, cobaListItemFooterText, cobaListItemPrimaryIcon,
          cobaListItemTitleText);
    }
    // Reached only by a break; the readable name, such as one ending in
    // id/coba_list_item_footer_text, is built only on failure, so successful binds never look up
    // resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
