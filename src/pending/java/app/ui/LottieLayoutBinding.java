/*
 * Data binding for a layout that holds a Lottie animation view and a linear-layout body. Setting
 * the model sets dirty bit 1 and requests a rebind. executeBindings then takes and clears the
 * dirty flags under the lock. When bit 1 or bit 2 was set, it fetches the model's challenge states
 * using two decoded strings and hands them to the body, or hands null when there is no model. The
 * constructors map the root's views into a bindings array: index 2 is the animation, 1 the body
 * and 0 the root ConstraintLayout.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public class LottieLayoutBinding extends ModelBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the animation view's id to slot 2 of the bindings array, which is where the second
     * constructor expects it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds22.viewId, 2);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; executeBindings acts when either bit
     * is set.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        long mDirtyFlagsOld;
        synchronized (this) {
            // Swapping the flags under the lock means that changes made during the binding pass
            // mark a fresh rebind instead of being lost.
            mDirtyFlagsOld = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContainerContent mState = this.model;
        boolean condition = (mDirtyFlagsOld & 3L) != 0L;
        List<ChallengeState> states;

        if (condition && (mState != null)) {
            // decodes the first argument
            short shift = (short) (TextKey.value() ^ 0xffffa2c9);
            short offset = (short) (TextKey.value() ^ 0xffffea1e);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(c);
                // Each code point is shifted back by the key-derived shift plus its index, and
                // then by the offset.
                codes[length] = codec.fromCode(codec.toCode(c) - (shift + length) - offset);
                length++;
            }
            String key = new String(codes, 0, length);
            short firstKey = (short) (BaseKey.value() ^ 0xffffb6cf);
            short secondKey = (short) (BaseKey.value() ^ 0xfffff236);
            states = mState.getStates(key, StringDecoder.decode("", firstKey, secondKey));
        } else {
            states = null;
        }

        // Runs even without a model, so the body then receives null states.
        if (condition) WwwChallengeUtil7.setWwwCmsContent(this.body, states);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) { return false; }

    @Override
    public boolean setVariable(
            int   variableId,
            Object variable
    ) {
        if ((VariableKey.value() ^ 0x234e4c3c) == variableId) {
            setModel((ContainerContent) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ContainerContent mState) {
        this.model = mState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public LottieLayoutBinding(
            DataBindingComponent bindingComponent,
            View                 root
    ) { this(bindingComponent, root, mapBindings(bindingComponent, root, BindingKey.value() ^ 0x78b715a3, includedLayouts, sViewsWithIds)); }

    public LottieLayoutBinding(
            DataBindingComponent bindingComponent,
            View                 root,
            Object[]             bindings
    ) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.body.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
