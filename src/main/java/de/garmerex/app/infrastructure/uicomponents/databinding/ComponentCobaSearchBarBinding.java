/*
 * Binds the component_coba_search_bar layout by finding four views under a ConstraintLayout root:
 * an edit text, a clear button, a finish text link and a divider. inflate creates the tree and
 * hands it to bind. bind checks the ids in a fixed order and either returns a binding with every
 * field set or throws naming the first id not found.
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
import de.garmerex.app.infrastructure.uicomponents.forms.CobaDivider;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaEditText;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaImageButton;
import de.garmerex.app.infrastructure.uicomponents.forms.CobaTextLink;

public final class ComponentCobaSearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CobaImageButton actionClear;

  @NonNull
  public final CobaTextLink actionFinish;

  @NonNull
  public final CobaDivider divider;

  @NonNull
  public final CobaEditText searchEditText;

  /**
   * Stores the views without checking them; use bind or inflate to get references that are known
   * to come from this layout.
   */
  public ComponentCobaSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CobaImageButton actionClear, @NonNull CobaTextLink actionFinish,
      @NonNull CobaDivider divider, @NonNull CobaEditText searchEditText) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.actionFinish = actionFinish;
    this.divider = divider;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCobaSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the search bar comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCobaSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the bar's own root; a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.component_coba_search_bar, parent, false);
    // Appends to parent only when asked, which then requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCobaSearchBarBinding bind(@NonNull View rootView) {
    // After a break, id still holds the value set just before the failed lookup, so the error
    // names the right view.
    int id;
    missingId: {
      // Checked first, so if both action_clear and search_edit_text are absent, only action_clear
      // is reported.
      id = R.id.action_clear;
      CobaImageButton actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.action_finish;
      CobaTextLink actionFinish = ViewBindings.findChildViewById(rootView, id);
      if (actionFinish == null) {
        break missingId;
      }

      id = R.id.divider;
      CobaDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      CobaEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ComponentCobaSearchBarBinding((ConstraintLayout) rootView, actionClear,
          actionFinish, divider, searchEditText);
    }
    // Builds a message such as one ending in id/divider, so the exception names the exact missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
