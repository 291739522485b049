/*
 * Concrete binding for a layout with description and header texts, a ComposeView done button, an
 * icon and a scroll view, each found by id and passed to the base constructor. setModel stores the
 * UiStateHolder2. Because executeBindings is empty and hasPendingBindings returns false,
 * executePendingBindings never writes model data into these views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import de.garmerex.phototan.R;

/** Binding of {@code biometry_discarded} (what data binding's generator would have made for {@link ContentBinding}): the biometry-discarded screen. */
public class ContentBindingImpl extends ContentBinding {

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are passed in alphabetical order of their id names: description, doneButton,
        // header, icon, scrollView.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.description),
                (ComposeView) root.findViewById(R.id.doneButton), (TextView) root.findViewById(R.id.header),
                (ImageView) root.findViewById(R.id.icon), (ScrollView) root.findViewById(R.id.scrollView));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setModel(UiStateHolder2 model) {
        this.model = model;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False means a model supplied by variable id is ignored; only setModel stores it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
