/*
 * Binds the full content header bar layout, exposing the title plus an image and a text view for
 * each of the left and right actions. Callers get the binding from inflate, which inflates the
 * layout unattached, optionally adds it to the given parent and passes the root to bind. bind
 * looks up the five children in a fixed order and returns the binding only when every one is
 * present; otherwise it throws, naming the first id not found.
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

public final class ComponentFullContentHeaderBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CobaImageView contentHeaderLeftActionImage;

  @NonNull
  public final CobaTextView contentHeaderLeftActionText;

  @NonNull
  public final CobaImageView contentHeaderRightActionImage;

  @NonNull
  public final CobaTextView contentHeaderRightActionText;

  @NonNull
  public final CobaTextView contentHeaderTitle;

  public ComponentFullContentHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CobaImageView contentHeaderLeftActionImage,
      @NonNull CobaTextView contentHeaderLeftActionText,
      @NonNull CobaImageView contentHeaderRightActionImage,
      @NonNull CobaTextView contentHeaderRightActionText,
      @NonNull CobaTextView contentHeaderTitle) {
    this.rootView = rootView;
    this.contentHeaderLeftActionImage = contentHeaderLeftActionImage;
    this.contentHeaderLeftActionText = contentHeaderLeftActionText;
    this.contentHeaderRightActionImage = contentHeaderRightActionImage;
    this.contentHeaderRightActionText = contentHeaderRightActionText;
    this.contentHeaderTitle = contentHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFullContentHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFullContentHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_full_content_header_bar, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFullContentHeaderBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters for error reporting: left image, left text, right image, right text, title.
    // For example, a layout lacking both right-side views fails with
    // contentHeader_rightAction_image, and the title is never checked.
    missingId: {
      id = R.id.contentHeader_leftAction_image;
      CobaImageView contentHeaderLeftActionImage = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderLeftActionImage == null) {
        break missingId;
      }

      id = R.id.contentHeader_leftAction_text;
      CobaTextView contentHeaderLeftActionText = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderLeftActionText == null) {
        break missingId;
      }

      id = R.id.contentHeader_rightAction_image;
      CobaImageView contentHeaderRightActionImage = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderRightActionImage == null) {
        break missingId;
      }

      id = R.id.contentHeader_rightAction_text;
      CobaTextView contentHeaderRightActionText = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderRightActionText == null) {
        break missingId;
      }

      id = R.id.contentHeader_title;
      CobaTextView contentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderTitle == null) {
        break missingId;
      }

      // Five successful lookups reach this point; the cast requires a ConstraintLayout root.
      return new ComponentFullContentHeaderBarBinding((ConstraintLayout) rootView,
          contentHeaderLeftActionImage, contentHeaderLeftActionText, contentHeaderRightActionImage,
          contentHeaderRightActionText, contentHeaderTitle);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // converts it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
