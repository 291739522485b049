/*
 * Data-binding class for a layout with a root ConstraintLayout, a close MaterialButton, an image
 * and a Compose view. Every overridden method forwards a fixed code to dispatchInternal, which
 * reduces it modulo a runtime key to choose a case; unmatched codes go to the superclass.
 * dirtyFlags, guarded by synchronized, records pending work. setViewModel sets bit 1 and requests
 * a rebind, and executeBindings takes a snapshot of the flags, clears them, and then reapplies the
 * click listener and the content description built from accounts loaded through the view model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ComposeButtonBinding extends HeadlineBinding implements ClickCallbackListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. The slot numbers are computed in
     * the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    static {
        int imageId = ViewIds.image;
        int seed = SeedTable.current();
        int mask = 0x15de31e2 ^ 0x1af35f24;
        // ~mask & seed | ~seed & mask is seed XOR mask; the next put uses the same XOR form.
        sViewsWithIds.put(imageId, ~mask & seed | ~seed & mask);
        int composeId = ViewIds.composeContent;
        int seed2 = SeedMixer.getCachedInt();
        sViewsWithIds.put(composeId, (seed2 | 0x78b715a3) & (~seed2 | ~2025264547));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public final void onCallback(int i, View view) {
        dispatchInternal(647037, i, view);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(66421);
    }

    @Override
    public boolean hasPendingBindings() {
        // The case reached must set result, because a null Boolean cannot be unboxed.
        return (Boolean) dispatchInternal(249071);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(356998);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(8315, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchInternal(149457, variableId, variable);
    }

    @Override
    public void setViewModel(ChallengeState viewModel) {
        dispatchInternal(506452, viewModel);
    }

    public ComposeButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view,
                (~1479310636 & 0x3babd6a6 | ~1001117350 & 0x582c7d2c) ^ 0x6387ab8e, sIncludes, sViewsWithIds));
    }

    public ComposeButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 holds the root and slot 1 the close button; the image and Compose slots are
        // computed at run time.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1],
                (ImageView) objArr[DispatchKey.value() ^ (0x335b95b7 ^ 0xe9327fda)],
                (ComposeView) objArr[(0x39068454 ^ 0xea8f84f) ^ 0x37ae7c18]);
        // -1 marks everything dirty until invalidateAll overwrites it below.
        this.dirtyFlags = -1L;
        // Clearing the tags keeps the views from still carrying the layout's binding tags.
        this.closeButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.clickListener = new OnClickListenerHelper(this, 1);
        // Called last, so the first binding pass applies every expression.
        invalidateAll();
    }

    private Object dispatchInternal(int i, Object... objArr) {
        Boolean result = null;
        int code = i % (0xda69ca01 ^ DispatchKey.value());
        switch (code) {
            case 5: {
                // executeBindings
                long localBindingVersionId;
                // Taking a snapshot and clearing under the lock means changes made during this
                // pass set fresh bits that trigger another pass.
                synchronized (this) {
                    localBindingVersionId = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                ChallengeState challengeState = this.viewModel;
                long viewModelMask = (0x4b5896031b32b10dL | 0x6e1dc5d689cdf4e3L)
                        & (~5429254290880508173L | ~7934715643722331363L);
                // -1 - (-1 - a | -1 - b) equals a & b, so this is the snapshot ANDed with the
                // view-model mask.
                long viewModelDirty = -1L - (-1L - (~2685644929555711469L & viewModelMask | ~viewModelMask & 0x254553d592ff45edL)
                        | -1L - localBindingVersionId);
                List<AccountItem> list;
                // With the bit set but no view model, list stays null and the content description
                // below still receives it.
                if (viewModelDirty != 0L && challengeState != null) {
                    int x = ~56200141 & 0x3599d0c | ~56204556 & 0x3598bcd;
                    int x2 = 0x72c84936 ^ 0x5226eeba;
                    int x3 = ~552528654 & x2 | ~x2 & 0x20eeeb0e;
                    int seed = RandomSource2.nextIntSeeded();
                    short s = (short) ((seed | x) & (~seed | ~x));
                    int seed2 = RandomSource2.nextIntSeeded();
                    short s1 = (short) ((seed2 | x3) & (~seed2 | ~x3));
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int c = charCursor.nextChar();
                        Codec codec = Codec.forIndex(c);
                        int shifted = codec.width(c) - (s + i2);
                        iArr[i2] = codec.offset((shifted & s1) + (shifted | s1));
                        i2++;
                    }
                    String first = new String(iArr, 0, i2);
                    int x4 = (0x152ac0bd | 0x6be0589f) & (~355123389 | ~1809864863);
                    int x5 = (x4 | 0x7ecaef29) & (~x4 | ~2127228713);
                    int seed3 = SeedTable.current();
                    short s3 = (short) ((seed3 | x5) & (~seed3 | ~x5));
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i3 = 0;
                    while (charCursor2.hasNext()) {
                        int c = charCursor2.nextChar();
                        Codec codec = Codec.forIndex(c);
                        int width = codec.width(c);
                        int doubled = s3 + s3;
                        iArr2[i3] = codec.offset(width - (doubled + i3));
                        i3++;
                    }
                    // Both strings are decoded at run time just before this call and passed
                    // straight to loadAccounts.
                    list = challengeState.loadAccounts(first, new String(iArr2, 0, i3));
                } else {
                    list = null;
                }
                long clickMask = (0x3e8e6e3e5d2cf0d9L | 0x62129249f0008612L)
                        & (~4507661491174699225L | ~7066871611554563602L);
                long clickDirty = (clickMask | 0x5c9cfc77ad2c76c9L) & (~clickMask | ~6673486338792912585L);
                // a + b - (a | b) equals a & b, so the listener is attached only when the snapshot
                // carries that bit.
                if (localBindingVersionId + clickDirty - (localBindingVersionId | clickDirty) != 0L) {
                    this.closeButton.setOnClickListener(this.clickListener);
                }
                if (viewModelDirty != 0L) {
                    CmsBindingAdapters.setMaterialButtonContentDescription(this.closeButton, list);
                }
                break;
            }
            case 11: {
                // hasPendingBindings
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12:
                // invalidateAll
                synchronized (this) {
                    // Overwrites any earlier flags with 2, and requestRebind then schedules
                    // executeBindings.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                // onFieldChange: nothing observable
                result = false;
                break;
            case 21: {
                // setVariable
                int variableId = (Integer) objArr[0];
                Object variable = objArr[1];
                // The id is a fixed XOR; any other variable is refused with false.
                if ((0xc73d734 ^ 0xc73d732) == variableId) {
                    // This goes back through dispatchInternal under its own code.
                    setViewModel((ChallengeState) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30: {
                // setViewModel
                this.viewModel = (ChallengeState) objArr[0];
                synchronized (this) {
                    long flags = this.dirtyFlags;
                    // flags + 1 - (flags & 1) is flags | 1: 2 becomes 3, and 3 stays 3.
                    this.dirtyFlags = flags + 1L - (flags & 1L);
                }
                int x = ~243903887 & 0x2b9ed6df | ~731829983 & 0xe89ad8f;
                notifyPropertyChanged((x | 0x25177b56) & (~x | ~622295894));
                super.requestRebind();
                break;
            }
            case 7783: {
                // click callback
                ChallengeState challengeState = this.viewModel;
                if (challengeState != null) {
                    challengeState.onCloseClicked();
                }
                break;
            }
            default:
                // The superclass receives the reduced code, not the original i.
                return super.dispatch(code, objArr);
        }
        return result;
    }
}
