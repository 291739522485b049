/*
 * Data binding for a layout made of a root ConstraintLayout, a LinearLayout body and a
 * LottieAnimationView. Each binding entry point forwards a fixed id to dispatchBindings, which
 * picks a branch by the id's remainder against a key-derived divisor and hands unmatched
 * remainders to the base class. mDirtyFlags, guarded by synchronizing on this, records pending
 * work. Setting the view model sets bit 1, another branch resets the flags to 2, and the execute
 * branch clears them and, when either low bit was set, asks the view model for a list and binds it
 * to the body.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public class LottieLayoutBinding2 extends CameraFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set before the first pass.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LottieLayoutBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Fills the mapped view array from the root, using sIncludes and sViewsWithIds to place
        // each view.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent,
                root,
                SecureRandomSource.getSeedInt() ^ 0xda69ea6c,
                sIncludes,
                sViewsWithIds));
    }

    public LottieLayoutBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, Object[] mappedBindings) {
        // The base class receives the Lottie view and the body taken from the mapped array.
        super(dataBindingComponent, root, 0, (LottieAnimationView) mappedBindings[(0x29bff7f3 ^ 0x8166ba3) & ~564763730 | ~(0x29bff7f3 ^ 0x8166ba3) & 0x21a99c52], (LinearLayout) mappedBindings[1]);
        this.body.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) mappedBindings[0];
        (this.rootLayout).setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        this.invalidateAll();
    }

    // Routes a call to its handler by the remainder of the given id.
    private Object dispatchBindings(int methodId,  Object...__args2) {
        final int didx = methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (didx) {
            case 5: {

                long flag;
                // Flags are read and cleared together under the lock, so a change made during this
                // pass sets bits again and triggers another pass instead of being lost.
                synchronized(this) {
                    flag = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }

                ContainerBindable viewVariable2 = (ContainerBindable)this.viewModel;
                List<ChallengeState> data0 = null;
                // only the two lowest dirty bits matter here
                long flag2 = flag & 3L;
                // With neither low bit set, data0 stays null and the body is left untouched.
                if(flag2 != 0L) {
                    // A null view model leaves data0 null, and that null is still bound to the
                    // body below.
                    if(viewVariable2 != null) {
                        // decode the first argument code point by code point
                        short key = (short) (BindingKeySource.getKey() ^ 0xffffef7c);
                        String encoded = "";
                        int[] decoded = new int[encoded.length()];
                        CodePointReader reader = new CodePointReader(encoded);
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Adds twice the key and the position to each code point's value.
                            decoded[index] = codec.fromValue(key + key + index + value);
                            index++;
                        }
                        data0 = viewVariable2.loadAccounts(new String(decoded, 0, index),
                                StringDecoder.decode("", (short) (ArgumentKeySource.getKey() ^ 0x57e1)));
                    }
                }

                if(flag2 != 0L) {
                    app.ui.CmsBindingAdapters.bindCmsContentToLayout(this.body, data0);
                }
            }

            break;
            case 11: {

                boolean pending;
                synchronized(this) {
                    pending = this.mDirtyFlags != 0L;
                }

                // Reports pending work whenever any dirty bit is still set.
                return Boolean.valueOf(pending);
            }
            case 12: {

                synchronized(this) {
                    this.mDirtyFlags = 2L;
                }

                this.requestRebind();
            }

            break;
            case 13: {

                // Field changes are never handled here; the result is always false.
                int i = ((Integer)__args2[0]).intValue();
                Object object = __args2[1];
                int j = ((Integer)__args2[2]).intValue();
                return Boolean.valueOf(false);
            }
            case 21: {
                int j = ((Integer)__args2[0]).intValue();
                Object variable = __args2[1];
                // Only variable id 6 is accepted, and it is taken as the view model; any other id
                // returns false.
                if (6 == j) {
                    this.setViewModel((ContainerBindable)variable);
                    return Boolean.valueOf(true);
                }

                return Boolean.valueOf(false);
            }
            case 30: {

                this.viewModel = (ContainerBindable)__args2[0];
                synchronized(this) {
                    // Bit 1 marks the view model as changed, so the next pass reloads the list.
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }


                this.notifyPropertyChanged((0x193e95a7 | 0x193e95a1) & ~423531943 | ~423531937 & 0x193e95a7);
                super.requestRebind();
            }

            break;
            default:
                // Unmatched cases reach the base class with the remainder, not the original id.
                return super.dispatch(didx, __args2);
        }
        return null;
    }

    @Override
    public Object dispatch(int dToken, Object... p_arr) {
        return dispatchBindings(dToken, p_arr);

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean)dispatchBindings(821919,  new Object[]{Integer.valueOf(variableId), variable});
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean)dispatchBindings(116241,  new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)dispatchBindings(730587,  (Object[])(new Object[0]));
    }

    @Override
    public void invalidateAll() {
        dispatchBindings(16616,  (Object[])(new Object[0]));
    }

    @Override
    public void executeBindings() {
        dispatchBindings(581145,  (Object[])(new Object[0]));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the Lottie view's resource id to slot 2 of the mapped array.
        sViewsWithIds.put(ResourceIds22.lottieView, 2);
    }

    @Override
    public void setViewModel(@Nullable ContainerBindable ViewModel) {
        dispatchBindings(265694,  new Object[]{ViewModel});
    }
}
