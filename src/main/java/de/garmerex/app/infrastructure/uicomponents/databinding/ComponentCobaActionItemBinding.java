/*
 * Holds typed references to the views of the component_coba_action_item layout: a ConstraintLayout
 * root with one plain View, two ImageViews and two AppCompatTextViews beneath it. Both inflate
 * overloads inflate that layout and pass its top view to bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first child it could not find. Callers then use
 * the public final fields for the children and getRoot for the top view.
 */
package de.garmerex.app.infrastructure.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.garmerex.app.infrastructure.uicomponents.R;

public final class ComponentCobaActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View cActionItemBorder;

  @NonNull
  public final ImageView cActionItemIcon;

  @NonNull
  public final ImageView cActionItemImage;

  @NonNull
  public final AppCompatTextView cActionItemInitials;

  @NonNull
  public final AppCompatTextView cActionItemTitle;

  /**
   * Stores the views it is given and checks nothing, so only bind ensures that each reference
   * really belongs to this layout.
   */
  public ComponentCobaActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cActionItemBorder, @NonNull ImageView cActionItemIcon,
      @NonNull ImageView cActionItemImage, @NonNull AppCompatTextView cActionItemInitials,
      @NonNull AppCompatTextView cActionItemTitle) {
    this.rootView = rootView;
    this.cActionItemBorder = cActionItemBorder;
    this.cActionItemIcon = cActionItemIcon;
    this.cActionItemImage = cActionItemImage;
    this.cActionItemInitials = cActionItemInitials;
    this.cActionItemTitle = cActionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own ConstraintLayout rather than the parent, while a non-null parent still supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.component_coba_action_item, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaActionItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup returned null, and the code after the block reports that id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both the icon and the
      // title are absent, only the icon's id appears in the error.
      id = R.id.c_action_item_border;
      View cActionItemBorder = ViewBindings.findChildViewById(rootView, id);
      if (cActionItemBorder == null) {
        break missingId;
      }

      id = R.id.c_action_item_icon;
      ImageView cActionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cActionItemIcon == null) {
        break missingId;
      }

      id = R.id.c_action_item_image;
      ImageView cActionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cActionItemImage == null) {
        break missingId;
      }

      id = R.id.c_action_item_initials;
      AppCompatTextView cActionItemInitials = ViewBindings.findChildViewById(rootView, id);
      if (cActionItemInitials == null) {
        break missingId;
      }

      id = R.id.c_action_item_title;
      AppCompatTextView cActionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cActionItemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, for example
      // when bind is handed one of the child views instead of the layout's top view.
      return new ComponentCobaActionItemBinding((ConstraintLayout) rootView, cActionItemBorder,
          cActionItemIcon, cActionItemImage, cActionItemInitials, cActionItemTitle);
    }
    // getResourceName gives the full form package:id/entry, so the message names the exact missing
    // child; the NullPointerException marks a layout that lacks a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
