/*
 * Binds a LoginScreenBinding2 view model to a form of two secure text fields and two input
 * layouts. Every override forwards an operation id and its arguments to one private dispatch
 * method, which selects a case by the id modulo a runtime divisor. State changes set bits in
 * dirtyFlags under the object's lock. The executing case snapshots and clears those bits, reads
 * the model's live data and hint lists for the bits that are set, and writes them into the views.
 * Live data is registered under local field ids 0 and 1, which route change callbacks back into
 * dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormInputLayout;

import java.util.List;

/**
 * Data-binding implementation for the new-PIN form. Binds the view model's PIN and
 * repeated-PIN live data and hint content to the form's inputs.
 */
public class NewPinFormBindingImpl extends NewPinFragmentBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindingLocs array; it is filled once in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Attached during binding as the text watcher of pinRepeatValue.
     */
    public InverseBindingListener pinChangeListener = new CredentialsTextBinder(this);

    /**
     * Attached during binding as the text watcher of pinValue.
     */
    public InverseBindingListener pinRepeatChangeListener = new SecureTextBindingListener(this);

    /**
     * Starts with all bits set, so the first binding pass treats every binding as changed. It is
     * read and written only under synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        // Slot indices are computed at runtime from seeds and keys.
        sViewsWithIds.put(ResourceIds22.pinInputId, (0x43e25589 | 0x7a6429ba) & (~1138906505 | ~2053384634) ^ 0x39867c36);
        sViewsWithIds.put(ResourceIds22.pinRepeatInputId, RandomSource2.nextIntSeeded() ^ 0x41161f7c);
        int layoutId = ResourceIds22.pinLayoutId;
        int seed = SecureRandomSource.getSeedInt();
        int key = ~-1703498044 & 0x608153e1 | ~1619088353 & 0x9a76aec4;
        sViewsWithIds.put(layoutId, (seed | key) & (~seed | ~key));
    }

    public NewPinFormBindingImpl(DataBindingComponent bindings, View root) {
        // Collects the root's views into an array whose size is a computed count, locating
        // id-bearing views through sViewsWithIds.
        this(bindings, root,
                mapBindings(bindings, root, (0x12fd5e92 | 0x12fd5e9a) & (~318594706 | ~318594714), sIncludes, sViewsWithIds));
    }

    public NewPinFormBindingImpl(DataBindingComponent bindings, View root, Object[] bindingLocs) {
        // Slot 0 is the root ConstraintLayout and slot 1 an input layout; the other slots come
        // from computed indices.
        super(bindings, root, ~1687808449 & 0x6499e9c3 | ~1687808451 & 0x6499e9c1,
                (View) bindingLocs[SeedGenerator2.getIntSeed() ^ 0x234e4c3f],
                (ConstraintLayout) bindingLocs[0],
                (Guideline) bindingLocs[(0x61d978a0 | 0x61d978a6) & (~1641642144 | ~1641642150)],
                (NewPinFormInputLayout) bindingLocs[1],
                (NewPinFormInputLayout) bindingLocs[RandomSource2.nextIntSeeded()
                        ^ (~1645435578 & 0x230545c3 | ~587548099 & 0x62135aba)],
                (SecureTextInputEditText) bindingLocs[PRNGFixes2.getCachedInt() ^ 0xda69ea6b],
                (SecureTextInputEditText) bindingLocs[SeedMixer.getCachedInt() ^ 0x78b715a2],
                (View) bindingLocs[(~1462024514 & 0x355b5a11 | ~895179281 & 0x5724b942) ^ 0x627fe354]);
        // Tags are cleared from the bound views before the root receives its own tag through
        // setRootTag.
        this.form.setTag(null);
        this.pin.setTag(null);
        this.pinRepeat.setTag(null);
        this.pinRepeatValue.setTag(null);
        this.pinValue.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first rebind finds
        // all of them set.
        invalidateAll();
    }

    // Routes every binding operation through one switch, keyed by the operation id.
    private Object dispatch(int id, Object... args) {
        // Only cases that produce a result set bool; the others return null.
        Boolean bool = null;
        // The divisor is a cached int XOR a constant, so which case an id reaches depends on that
        // value.
        switch (id % (0xda69ca01 ^ PRNGFixes2.getCachedInt())) {
            case 5: {
                long flags;
                // The snapshot and the reset happen atomically, so a change arriving during this
                // pass sets bits for the next pass instead of being lost.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                LoginScreenBinding2 model = this.viewModel;
                // Each mask is derived from constants and selects the dirty bits for one group of
                // bindings.
                long inputStateMask = (~446459981413613564L & 0x4f0ae026922875c2L | ~5695611135028917698L & 0x63224fcd695fffcL)
                        ^ 0x4938c4da44bd8a30L;
                long baseMask = (0x6290d5b335297bdbL | 0x29ac8646b2e4823fL)
                        & (~7102411578031045595L | ~3002922689756430911L);
                long inputTextMask = ~5421300365457750505L & baseMask | ~baseMask & 0x4b3c53f587cdf9e9L;
                long hintMask = (~5838867095698917750L & 0x13187232f73295acL | ~1375975249382905260L & 0x5107d2b019d9c976L)
                        ^ 0x421fa082eeeb5cd6L;
                List<ChallengeState> pinRepeatHints;
                String inputText;
                List<ChallengeState> pinHints;
                String inputState;
                // -1L - x equals ~x, so -1L - (-1L - a | -1L - b) is a & b; this and the similar
                // tests below are plain bitwise ANDs of flags with a mask. Example: flags 0b0101
                // with mask 0b0100 gives 0b0100, which is non-zero, so the group runs.
                if (-1L - (-1L - (0x6051f437eb07fe48L ^ 0x6051f437eb07fe47L) | -1L - flags) != 0L) {
                    if (-1L - (-1L - flags | -1L - inputTextMask) != 0L) {
                        MutableLiveData<String> liveData;
                        if (model != null) {
                            liveData = model.getInputText();
                        } else {
                            liveData = null;
                        }
                        // Registration under local field id 0 happens even when liveData is null,
                        // so that id always follows the current model.
                        updateLiveDataRegistration(0, liveData);
                        if (liveData != null) {
                            // A null model or null live data leaves inputText null, and that null
                            // is still written to the view when its bit is set.
                            inputText = liveData.getValue();
                        } else {
                            inputText = null;
                        }
                    } else {
                        inputText = null;
                    }
                    if (-1L - (-1L - flags | -1L - inputStateMask) != 0L) {
                        MutableLiveData<String> liveData;
                        if (model != null) {
                            liveData = model.getInputState();
                        } else {
                            liveData = null;
                        }
                        // Local field id 1 tracks the live data returned by getInputState.
                        updateLiveDataRegistration(1, liveData);
                        if (liveData != null) {
                            inputState = liveData.getValue();
                        } else {
                            inputState = null;
                        }
                    } else {
                        inputState = null;
                    }
                    if ((flags & hintMask) != 0L) {
                        String title;
                        if (model != null) {
                            // One title serves both hint requests, which differ only in their
                            // second argument.
                            title = model.getScreenTitle();
                        } else {
                            title = null;
                        }
                        if (model != null) {
                            int keyBase = 0x19d812f4 ^ 0x27033a9c;
                            int pinKey = ~-1054548241 & keyBase | ~keyBase & 0xc124deef;
                            int seed = SecureRandomSource3.nextInt2();
                            pinHints = model.getHintContent(title,
                                    EventConsumer.decodeString("", (short) ((seed | pinKey) & (~seed | ~pinKey))));
                            pinRepeatHints = model.getHintContent(title,
                                    SingleMapper4.decode("",
                                            (short) (SecureRandomSource.getSeedInt()
                                                    ^ ((0x404cca41 | 0x485c672) & (~1078774337 | ~75875954) ^ 0xbb368598))));
                        } else {
                            pinRepeatHints = null;
                            pinHints = null;
                        }
                    } else {
                        pinRepeatHints = null;
                        pinHints = null;
                    }
                } else {
                    pinRepeatHints = null;
                    inputText = null;
                    pinHints = null;
                    inputState = null;
                }
                if (-1L - (-1L - hintMask | -1L - flags) != 0L) {
                    // pinHints go to the pin layout and pinRepeatHints to the pinRepeat layout.
                    CmsBindingAdapters.setCredentialsHintCmsContent(this.pin, pinHints);
                    CmsBindingAdapters.setCredentialsHintCmsContent(this.pinRepeat, pinRepeatHints);
                }
                if ((flags & inputTextMask) != 0L) {
                    // inputText, taken from the id-0 live data, fills pinRepeatValue.
                    SecureTextInputEditText.setSecureText(this.pinRepeatValue, inputText);
                }
                if (-1L - (-1L
                        - (~477243613236613667L & 0x69f8289a64ad22bL | ~477243613236613675L & 0x69f8289a64ad223L)
                        | -1L - flags) != 0L) {
                    // Watchers are attached only when their bit is set, and the initial all-ones
                    // flags guarantee this on the first pass.
                    TextViewBindingAdapter.setTextWatcher(this.pinRepeatValue, null, null, null, this.pinChangeListener);
                    TextViewBindingAdapter.setTextWatcher(this.pinValue, null, null, null, this.pinRepeatChangeListener);
                }
                if (-1L - (-1L - flags | -1L - (0x6771a18b8c3b5804L ^ 0x6771a18b8c3b580aL)) != 0L) {
                    // inputState, taken from the id-1 live data, fills pinValue.
                    SecureTextInputEditText.setSecureText(this.pinValue, inputState);
                }
                break;
            }
            case 11: {
                boolean rebind;
                synchronized (this) {
                    // Reports pending work whenever any dirty bit remains set.
                    if (this.dirtyFlags != 0L) {
                        rebind = true;
                    } else {
                        rebind = false;
                    }
                }
                bool = rebind;
                break;
            }
            case 12:
                synchronized (this) {
                    // Replaces all flags with 8 instead of OR-ing, then schedules a rebind.
                    this.dirtyFlags = 8L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // Local field 0 goes to onPinRepeatChanged and 1 to onPinChanged; any other id
                // returns false.
                bool = localFieldId != 0
                        ? localFieldId != 1 ? false : onPinChanged((MutableLiveData) object, fieldId)
                        : onPinRepeatChanged((MutableLiveData) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Only a variable id equal to a runtime-computed value is accepted and forwarded
                // to setViewModel; any other id returns false.
                if ((SeedGenerator2.getIntSeed() ^ 0x234e4c3c) == variableId) {
                    setViewModel((LoginScreenBinding2) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                bool = handled;
                break;
            }
            case 29:
                // The model is stored before the flags change, so the next binding pass reads the
                // new one.
                this.viewModel = (LoginScreenBinding2) args[0];
                synchronized (this) {
                    long flags = this.dirtyFlags;
                    long mask = (0x7c18b6d9a68ea8c6L | 0x32d2bf175067238fL)
                            & (~8942098106062645446L | ~3662199553859724175L);
                    // -1L - (~flags & ~m) is flags | m, so the model's bits are added without
                    // clearing the others.
                    this.dirtyFlags = -1L - (-1L - flags & -1L - (~5677361064764345165L & mask | ~mask & 0x4eca09cef6e98b4dL));
                }
                // Notifies listeners of a computed property id, then requests a rebind.
                notifyPropertyChanged((0x217a17cd | 0x217a17cb) & (~561649613 | ~561649611));
                super.requestRebind();
                break;
            case 116: {
                MutableLiveData liveData = (MutableLiveData) args[0];
                boolean changed;
                // Only fieldId 0 marks the binding dirty; other ids return false.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        long flags = this.dirtyFlags;
                        long maskBase = 0x1a660715b51190e3L ^ 0x21f3f866eff4ed69L;
                        long mask = (maskBase | 0x3b95ff735ae57d88L) & (~maskBase | ~4293618690678947208L);
                        // flags + mask - (flags & mask) equals flags | mask. With flags 0b01 and
                        // mask 0b10 it gives 1 + 2 - 0 = 3; with flags 0b11 it gives 3 + 2 - 2 =
                        // 3, so the bit is set only once.
                        this.dirtyFlags = flags + mask - (flags & mask);
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                bool = changed;
                break;
            }
            case 117: {
                MutableLiveData liveData = (MutableLiveData) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        long flags = this.dirtyFlags;
                        // Same OR pattern with mask 1, which sets the lowest dirty bit.
                        this.dirtyFlags = flags + 1L - (flags & 1L);
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                bool = changed;
                break;
            }
            default:
                // Remainders matching no case return null.
                return null;
        }
        return bool;
    }

    @Override
    public void executeBindings() {
        // Each override sends its own fixed id; the runtime divisor decides which case that id
        // reaches.
        dispatch(307179);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(597755);
    }

    @Override
    public void invalidateAll() {
        dispatch(606058);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(680777, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatch(489839, variableId, variable);
    }

    @Override
    public Object call(int id, Object... args) {
        // Exposes dispatch directly with a caller-supplied id and arguments.
        return dispatch(id, args);
    }

    private boolean onPinChanged(MutableLiveData<String> liveData, int fieldId) {
        // Passes the live data and the field id as args[0] and args[1], the positions the
        // change-marking cases read.
        return (Boolean) dispatch(157854, liveData, fieldId);
    }

    private boolean onPinRepeatChanged(MutableLiveData<String> liveData, int fieldId) {
        return (Boolean) dispatch(473331, liveData, fieldId);
    }

    @Override
    public void setViewModel(LoginScreenBinding2 viewModel) {
        dispatch(132861, viewModel);
    }
}
