/*
 * Binds the component_coba_checkable_list_item layout by finding eight views under a
 * ConstraintLayout root and holding them in public final fields. The views include containers, a
 * checkbox, a radio button, an image, two text views and a card view. inflate creates the view
 * tree and hands it to bind, which checks each id in turn. The result is a binding in which every
 * field is set, or a NullPointerException naming the first id that is missing. Because both the
 * checkbox and the radio button are required, the layout must contain both, whichever one the
 * caller shows.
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
import de.garmerex.app.infrastructure.uicomponents.forms.CobaCheckbox;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaRadioButton;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaTextView;
import de.garmerex.app.infrastructure.uicomponents.list.CobaCardView;
import de.garmerex.app.infrastructure.uicomponents.media.CobaImageView;

public final class ComponentCobaCheckableListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CobaCheckbox itemCheckBox;

  @NonNull
  public final CobaImageView itemImage;

  @NonNull
  public final CobaRadioButton itemRadioButton;

  @NonNull
  public final CobaTextView label;

  @NonNull
  public final CobaCardView rootCardView;

  @NonNull
  public final CobaTextView subLabel;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Takes the views as found by bind; the order of parameters here follows the alphabetical order
   * of the ids rather than any order in the layout.
   */
  public ComponentCobaCheckableListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull CobaCheckbox itemCheckBox,
      @NonNull CobaImageView itemImage, @NonNull CobaRadioButton itemRadioButton,
      @NonNull CobaTextView label, @NonNull CobaCardView rootCardView,
      @NonNull CobaTextView subLabel, @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.itemCheckBox = itemCheckBox;
    this.itemImage = itemImage;
    this.itemRadioButton = itemRadioButton;
    this.label = label;
    this.rootCardView = rootCardView;
    this.subLabel = subLabel;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaCheckableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a container: the root is returned detached and
    // without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaCheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the item's own root, which bind needs for
    // its lookups and its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.component_coba_checkable_list_item, parent, false);
    // A true flag with a null parent fails here, so attaching requires a real container; list
    // adapters usually pass false and let the list attach the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaCheckableListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so after the block it holds the id of
    // the view that could not be found.
    int id;
    missingId: {
      // The eight lookups run in a fixed order; the first null skips all later ones, so only one
      // missing id is ever reported even if several are absent.
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.item_check_box;
      CobaCheckbox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.item_image;
      CobaImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_radio_button;
      CobaRadioButton itemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      id = R.id.label;
      CobaTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // root_card_view is found as a descendant of rootView, so rootCardView and rootView are two
      // different objects despite their similar names.
      id = R.id.root_card_view;
      CobaCardView rootCardView = ViewBindings.findChildViewById(rootView, id);
      if (rootCardView == null) {
        break missingId;
      }

      id = R.id.sub_label;
      CobaTextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ComponentCobaCheckableListItemBinding((ConstraintLayout) rootView,
          buttonContainer, itemCheckBox, itemImage, itemRadioButton, label, rootCardView, subLabel,
          textContainer);
    }
    // Converts the numeric id into a readable package:id/entry name, for example one ending in
    // id/sub_label, so the failure points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
