/*
 * Data-binding base class for the loading layout, exposing its progress wheel, its text view and a
 * bindable title. Every static factory here uses LayoutIds.loading and the default binding
 * component. The concrete binding returned therefore comes from the data-binding library's lookup
 * for that layout. setTitle is left to the subclass, while getTitle only returns the title field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.view.AlwaysAnimatableProgressWheel;

public abstract class LoadingBinding extends ViewDataBinding {
  public final AlwaysAnimatableProgressWheel loadingView;

  public final TextView textView;

  @Bindable
  public String title;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlwaysAnimatableProgressWheel loadingView, TextView textView) {
    // The binding component, root view and local field count are passed through unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.textView = textView;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  // Operations the subclass does not handle end here (the base declares none).
  protected Object dispatch(int operation, Object... parameters) {
    return null;
  }

  /**
   * Inflates the loading layout. When attachToRoot is false, root only supplies layout parameters,
   * which is standard LayoutInflater behaviour.
   */
  public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, LayoutIds.loading, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment, so the root view
   * gets no parent layout parameters.
   */
  public static LoadingBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, LayoutIds.loading, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast relies on that
   * view having come from the loading layout.
   */
  public static LoadingBinding bind(View view) {
    return (LoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.loading);
  }
}
