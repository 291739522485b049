/*
 * Binds a layout made of a scroll root, a description text view, an image view and a compose view
 * to a `UiStateHolder3` view model. Every binding override passes a numeric code to the private
 * `dispatchEvent`. That method reduces the code modulo a seed-derived divisor to pick a case, and
 * hands unmatched results to the superclass `dispatch`. The `pendingFlags` field is shared under
 * the instance lock. Setting the view model sets its dirty bit, `hasPendingBindings` reads the
 * bits, and `executeBindings` snapshots and clears them, then loads challenges from the view model
 * into the description text.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class PageLayoutBinding3
extends DigitalFirstActivationOtpBinding {
    /**
     * Always null, so `mapBindings` resolves no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices of the bindings array; the image view's index depends on a seed
     * read once, during class initialization.
     */
    public static final SparseIntArray sViewIdMap;
    public final ScrollView scrollRoot;
    /**
     * Starts with every bit set, so `hasPendingBindings` reports true until the first binding pass
     * clears the flags.
     */
    public long pendingFlags = -1L;

    static {
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        int imageViewId = ResourceIds22.imageViewId;
        int seed = SecureRandomSource3.nextInt2();
        sViewIdMap.put(imageViewId, ~-1887774170 & seed | ~seed & 0x8f7ada26);
        sViewIdMap.put(ResourceIds22.composeViewId, 0x11af4219 ^ 0x11af421a);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        // Calls go to `dispatchEvent`, and from there unmatched actions go to `super.dispatch`,
        // not back here, so this does not recurse.
        return this.dispatchEvent(code, args);
    }

    @Override
    public void executeBindings() {
        this.dispatchEvent(622655);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)this.dispatchEvent(99635);
    }

    @Override
    public void invalidateAll() {
        this.dispatchEvent(190958);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean)this.dispatchEvent(41523, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean)this.dispatchEvent(589463, variableId, variable);
    }

    @Override
    public void setViewModel(UiStateHolder3 viewModel) {
        this.dispatchEvent(655888, viewModel);
    }

    public PageLayoutBinding3(DataBindingComponent bindingComponent, View root) {
        // Collects the tagged views under `root` into an array whose length comes from the mask
        // expression, using the static include and id maps.
        this(bindingComponent, root, PageLayoutBinding3.mapBindings(bindingComponent, root, ~778205480 & (0x44460b0e ^ 0x6a247222) | ~(0x44460b0e ^ 0x6a247222) & 0x2e627928, sIncludes, sViewIdMap));
    }

    public PageLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the bindings array, index 1 holds the description text view; the image view and
        // compose view sit at indices computed from the masks.
        super(bindingComponent, root, 0, (TextView)bindings[1], (ImageView)bindings[~1268375852 & (~1351409463 & 0x1b153e19 | ~454376985 & 0x508cdf37) | ~(~1351409463 & 0x1b153e19 | ~454376985 & 0x508cdf37) & 0x4b99e12c], (ComposeView)bindings[0x6a09ed65 ^ 0x6a09ed66]);
        // Clears the tags that `mapBindings` used to find the views, so they are not treated as
        // unbound layout tags later.
        this.description.setTag(null);
        this.scrollRoot = (ScrollView)bindings[0];
        this.scrollRoot.setTag(null);
        this.setRootTag(root);
        // Marks every binding dirty so the first frame runs a full binding pass.
        this.invalidateAll();
    }

    private Object dispatchEvent(int code, Object ... args) {
        Boolean result = null;
        // The divisor depends on a runtime seed, so the same public code maps to a case only for
        // the seed it was built for; a divisor of zero would throw `ArithmeticException`.
        int action = code % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (action) {
            default: {
                return super.dispatch(action, args);
            }
            case 30: {
                this.viewModel = (UiStateHolder3)args[0];
                synchronized (this) {
                    long flags = this.pendingFlags;
                    // This is `flags | 1`: 2 gives 2+1-0 = 3, and 3 gives 3+1-1 = 3, so the
                    // view-model bit is set without touching other bits.
                    this.pendingFlags = flags + 1L - (flags & 1L);
                }
                this.notifyPropertyChanged(~1493299381 & 0x5901f0b3 | ~1493299379 & 0x5901f0b5);
                // The rebind is requested after the property-change notice, outside the lock.
                super.requestRebind();
                break;
            }
            case 21: {
                int variableId = (Integer)args[0];
                Object variable = args[1];
                // Only one variable id is accepted; any other id leaves the binding unchanged and
                // reports false.
                if ((0x1867a993 ^ 0x1867a995) == variableId) {
                    this.setViewModel((UiStateHolder3)variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 13: {
                ((Integer)args[0]).intValue();
                Object object = args[1];
                ((Integer)args[2]).intValue();
                result = false;
                break;
            }
            case 11: {
                synchronized (this) {
                    result = this.pendingFlags != 0L;
                }
                break;
            }
            case 5: {
                long flags;
                // The flags are taken and cleared atomically, so changes that arrive while binding
                // runs set new bits and schedule another pass.
                synchronized (this) {
                    flags = this.pendingFlags;
                    this.pendingFlags = 0L;
                }
                UiStateHolder3 currentViewModel = this.viewModel;
                long maskBase = (0x22f4a47a1dc9a857L | 0x1feee6b16d6ebfe4L) & (~2518818935999670359L | ~2301030109352476644L);
                long viewModelMask = ~4402905027243874224L & maskBase | ~maskBase & 0x3d1a42cb70a717b0L;
                // flags & viewModelMask written as an arithmetic identity
                long dirtyViewModel = flags + viewModelMask - (flags | viewModelMask);
                List<ChallengeState> challenges;
                // Challenges are loaded only when the view-model bit is dirty and a view model is
                // present; otherwise null is used.
                if (dirtyViewModel != 0L && currentViewModel != null) {
                    int firstMask = (0x6643bf13 | 0x4ce1a8e2) & (~1715715859 | ~1289857250);
                    int secondMask = ~-568752807 & 0x21e6531a | ~568742682 & 0xde198559;
                    short firstKey = (short)(SeedGenerator.getSeedInt() ^ (~-715278280 & firstMask | ~firstMask & 0xd55db838));
                    int seed = SeedGenerator.getSeedInt();
                    // Both arguments to `loadChallenges` come from `StringDecoder`, keyed by seed
                    // values read at this point.
                    String string = StringDecoder.decode("", firstKey, (short)(~secondMask & seed | ~seed & secondMask));
                    int thirdMask = (~1277016087 & 0x304cc719 | ~810338073 & 0x4c1db817) ^ 0x83ae8a53;
                    int randomSeed = SecureRandomSource.getSeedInt();
                    challenges = currentViewModel.loadChallenges(string, StringDecoder.decode("", (short)((randomSeed | thirdMask) & (~randomSeed | ~thirdMask))));
                } else {
                    challenges = null;
                }
                if (dirtyViewModel != 0L) {
                    // The adapter is called whenever the bit is dirty, including with null
                    // challenges when the view model was set to null.
                    CmsBindingAdapters.bindOnlyContentToTextView(this.description, challenges);
                }
                break;
            }
            case 12: {
                synchronized (this) {
                    // Replaces all pending bits with this fixed value rather than OR-ing into
                    // them.
                    this.pendingFlags = 2L;
                }
                super.requestRebind();
                break;
            }
        }
        // Stays null for cases that set nothing; only the cases whose callers cast to `Boolean`
        // assign it.
        return result;
    }
}
