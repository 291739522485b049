package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import de.garmerex.phototan.R;

/**
 * Binding of {@code fragment_app2app_progress} (what data binding's generator would have made for
 * {@link AnimationLayoutBinding}): the app-to-app progress animation and its description; the view model binds nothing.
 */
public class AnimationLayoutBindingImpl extends AnimationLayoutBinding {

    public AnimationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (LottieAnimationView) root.findViewById(R.id.animation),
                (TextView) root.findViewById(R.id.description));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ImageUriSource viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
