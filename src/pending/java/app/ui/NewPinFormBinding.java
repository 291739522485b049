/*
 * Binds a two-field PIN form, pin and repeated pin, to a view model through Android data binding.
 * Every public override funnels into dispatchInternal, where a remainder picks the body to run.
 * Shared state is one dirty-flag word guarded by this: bit 1 forces the pin-repeat text to be
 * reread, bit 2 the pin text, bit 4 follows a new view model and bit 8 a full invalidation. The
 * binding pass snapshots and clears those bits, reads only the LiveData and rule lists whose bits
 * are set, then pushes texts, rules and text watchers into the views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormInputLayout;

import java.util.List;

@SuppressWarnings("unchecked")
public class NewPinFormBinding extends app.ui.NewPinFragmentBinding   {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the pin and pin-repeat view ids to binding slots 5 and 6 (0x…7d XOR 0x…78 is 5, the
     * triple XOR gives 6), which the second constructor reads back as plain Views.
     */
    public static final SparseIntArray sViewsWithIds ;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds22.pinId, (0x4308b87d ^ 0x4308b878));
        sViewsWithIds.put(ResourceIds22.pinRepeatId, (0x7aa3d882 ^ 0x4574ca99 ^ 0x3fd7121d));
    }
    public NewPinFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root's tagged and id-mapped views into the array that the other
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, RandomSource2.nextIntSeeded() ^ 0x41161f7d, sIncludes, sViewsWithIds));
    }
    public NewPinFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index expressions resolve to fixed slots 5, 0, 1, 3, 4, 2 and 6 in argument order;
        // for example 0x3cbf880b XOR 1019185166 (0x3cbf880e) is 5.
        super(bindingComponent, root, PseudoRandom.nextInt() ^ 0x42fbfac5, (View) bindings[(0x3cbf880b & ~1019185166 | ~0x3cbf880b & 1019185166)]
            , (ConstraintLayout) bindings[0], null, (NewPinFormInputLayout) bindings[1]
            , (NewPinFormInputLayout) bindings[(~1496734478 & 0x59365b0d | ~1496734477 & 0x59365b0e)]
            , (SecureTextInputEditText) bindings[(0x585eb541 |0x585eb545) & (~1482601793 | ~1482601797)]
            , (SecureTextInputEditText) bindings[(0x46a5ea66 ^ 0x46a5ea64)]
            , (View) bindings[(0x599c630e ^ 0x599c6308)]
            );
        // Tags the layout used to locate these views are cleared once the views have been
        // captured.
        this.constraintLayout1.setTag(null);
        this.pin.setTag(null);
        this.pinRepeat.setTag(null);
        this.pinRepeatValue.setTag(null);
        this.pinValue.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(622662);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)  dispatchInternal(772097);
    }

    // fields
    public InverseBindingListener pinInverseListener = new PasswordChangeListener(this);
    public InverseBindingListener pinRepeatInverseListener = new PasswordBindingListener(this);
    /**
     * Starts with every bit set, so the first binding pass treats every field as changed.
     */
    public long mDirtyFlags = -1L;
    // variable setters

    @Override
    public void setViewModel(LoginScreenBinding2 ViewModel) {
        dispatchInternal(689095 , ViewModel);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return (Boolean)  dispatchInternal(207571 , variableId , variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean)  dispatchInternal(157751 , localFieldId , object , fieldId );
    }
    /**
     * Both helpers route through dispatchInternal; the bodies that record a change set only their
     * own field's bit, and only when fieldId is 0.
     */
    private boolean onPinFieldChange(MutableLiveData<String> ViewModelPin, int fieldId) { return (Boolean)  dispatchInternal(797108 , ViewModelPin , fieldId ); }
    private boolean onPinRepeatFieldChange(MutableLiveData<String> ViewModelPinRepeat, int fieldId) { return (Boolean)  dispatchInternal(406915 , ViewModelPinRepeat , fieldId ); }

    @Override
    public void executeBindings() {
        dispatchInternal(166045);
    }

    @Override
    public Object dispatchCall(int funcId ,Object... objArr) {
        return dispatchInternal(funcId ,objArr );
    }
    
    // Selects the body of the member being called from the dispatch id.
    private Object dispatchInternal(int d, Object... args) {
        // Holds the result of cases that break out of the switch; bodies with no result leave it
        // null.
        Boolean callbackRcBoolean = null;
        // The branch is the id modulo a constant XOR a runtime seed, so which case a public method
        // reaches depends on that seed.
        switch (d % (0xda69ca01 ^ SecureRandomSource.getSeedInt() )) {
            case 5:
                {
                    long dirtyFlags;
                    // Snapshot and clear under the lock, so a change arriving during the pass sets
                    // fresh bits and causes another pass instead of being lost.
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    LoginScreenBinding2 viewModelValue = viewModel;
                    // pinFlag works out to 14 (bits 2, 4 and 8): the first two constants XOR to
                    // 0x38ce5b2fc97b6d47, and XOR with …6d49 leaves 0xe.
                    long pinFlagMix = 0x4cafed963be5965bL ^ 0x7461b6b9f29efb1cL;
                    long pinFlag = (pinFlagMix | 0x38ce5b2fc97b6d49L) & (~pinFlagMix | ~4093309372128259401L);
                    // pinRepeatFlag is 0xde XOR 0xd3 = 13 (bits 1, 4 and 8); rulesFlag is 0xe9 XOR
                    // 0xe5 = 12 (bits 4 and 8).
                    long pinRepeatFlag = 0x3e68ac90b97cf9deL ^ 0x3e68ac90b97cf9d3L;
                    long rulesFlag = ~7114052511375492585L & 0x62ba3111360305e5L | ~7114052511375492581L & 0x62ba3111360305e9L;
                    List<PinRule> pinRepeatRules;
                    String pinRepeatText;
                    List<PinRule> pinRules;
                    String pinText;
                    // Since -1 - x is ~x, -1 - (-1 - a | -1 - b) equals a AND b; the mask is 0x4d
                    // XOR 0x42 = 15, so nothing is read unless some bit is dirty.
                    if (-1L - (-1L - (~4061844259826663234L & 0x385e91d56fed7f4dL
                            | ~4061844259826663245L & 0x385e91d56fed7f42L) | -1L - dirtyFlags) != 0L) {
                        if ((dirtyFlags & pinRepeatFlag) != 0L) {
                            MutableLiveData<String> data;
                            if (viewModelValue != null) {
                                data = viewModelValue.getPinRepeat();
                            } else {
                                data = null;
                            }
                            // Registering slot 0, even with null, ties later pin-repeat changes to
                            // localFieldId 0 in onFieldChange.
                            updateLiveDataRegistration(0, data);
                            if (data != null) {
                                pinRepeatText = data.getValue();
                            } else {
                                pinRepeatText = null;
                            }
                        } else {
                            pinRepeatText = null;
                        }
                        // The same AND test against pinFlag (14), so the pin text is reread on bit
                        // 2, 4 or 8 but not on a pin-repeat change.
                        if (-1L - (-1L - dirtyFlags | -1L - pinFlag) != 0L) {
                            MutableLiveData<String> data;
                            if (viewModelValue != null) {
                                data = viewModelValue.getPin();
                            } else {
                                data = null;
                            }
                            // Slot 1 is the pin LiveData, which matches localFieldId 1 in
                            // onFieldChange.
                            updateLiveDataRegistration(1, data);
                            if (data != null) {
                                pinText = data.getValue();
                            } else {
                                pinText = null;
                            }
                        } else {
                            pinText = null;
                        }
                        // Rule lists depend only on the view model, so they refresh only on bit 4
                        // or 8.
                        if ((dirtyFlags & rulesFlag) != 0L) {
                            String policy;
                            if (viewModelValue != null) {
                                policy = viewModelValue.getPinPolicy();
                            } else {
                                policy = null;
                            }
                            if (viewModelValue != null) {
                                // offsetBase and offsetStep for the first rule key are constants
                                // XORed with MaskSource values.
                                int baseMix = 0x508c4f60 ^ 0x77e208a9;
                                int baseKey = ~661549394 & baseMix | ~baseMix & 0x276e7152;
                                int stepKey = 0x1c08314 ^ 0x33226261 ^ 0x32e29ec5;
                                int baseMask = MaskSource.value();
                                short offsetBase = (short) ((baseMask | baseKey) & (~baseMask | ~baseKey));
                                int stepMask = MaskSource.value();
                                short offsetStep = (short) ((stepMask | stepKey) & (~stepMask | ~stepKey));
                                int[] decoded = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    int shift = length * offsetStep;
                                    // sum starts as offsetBase XOR (index × offsetStep) and the
                                    // loop below adds the offset to it.
                                    int sum = (shift | offsetBase) & (~shift | ~offsetBase);
                                    // adds offset to sum without the + operator
                                    while (offset != 0) {
                                        // Carry propagation: with sum 5 and offset 3 the steps
                                        // give 6 carry 2, then 4 carry 4, then 0 carry 8, then 8
                                        // carry 0, so sum ends at 8.
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    decoded[length] = mapper.fromOffset(sum);
                                    length++;
                                }
                                // Both lists come from getPinRules with the same policy and differ
                                // only in the decoded key passed as the second argument.
                                pinRules = viewModelValue.getPinRules(policy, new String(decoded, 0, length));
                                int seedMask = 0x55e3ee20 ^ 0xaa1c16a5;
                                int seed = SecureRandomSource.getSeedInt();
                                pinRepeatRules = viewModelValue.getPinRules(policy,
                                        TextDecoder.decode("",
                                        (short) (~seedMask & seed | ~seed & seedMask),
                                        (short) (SecureRandomSource.getSeedInt() ^ (~-508506874 & 0x1e4f4701 | ~508512001 & 0xe1b0cd06))));
                            } else {
                                pinRepeatRules = null;
                                pinRules = null;
                            }
                        } else {
                            pinRepeatRules = null;
                            pinRules = null;
                        }
                    } else {
                        pinRepeatRules = null;
                        pinRepeatText = null;
                        pinRules = null;
                        pinText = null;
                    }
                    // Tests rulesFlag AND dirtyFlags; rules are always pushed to both layouts
                    // together.
                    if (-1L - (-1L - rulesFlag | -1L - dirtyFlags) != 0L) {
                        PinLayoutBindings.setRules(pin, pinRules);
                        PinLayoutBindings.setRules(pinRepeat, pinRepeatRules);
                    }
                    // a + b - (a | b) equals a AND b, so this fires on bit 1, 4 or 8 of
                    // pinRepeatFlag (13).
                    if (dirtyFlags + pinRepeatFlag - (dirtyFlags | pinRepeatFlag) != 0L) {
                        SecureTextInputEditText.setSecureText(pinRepeatValue, pinRepeatText);
                    }
                    // The mask is 0xc8 XOR 0xc0 = 8, so the inverse listeners are attached only on
                    // a full invalidation, not after each text change.
                    if (-1L - (-1L - (~1641260913058680768L & 0x16c6ee1aca988fc8L
                            | ~1641260913058680776L & 0x16c6ee1aca988fc0L) | -1L - dirtyFlags) != 0L) {
                        TextViewBindingAdapter.setTextWatcher(pinRepeatValue, null, null, null, pinInverseListener);
                        TextViewBindingAdapter.setTextWatcher(pinValue, null, null, null, pinRepeatInverseListener);
                    }
                    // pinTextFlag reduces to 14, the same as pinFlag: the bracketed XOR gives
                    // 0x1e04d3b248940300, and XOR with …030e leaves 0xe.
                    long pinTextFlag = (~7991244482552884303L & 0x70e249363f496f4fL | ~8134144374323375951L & 0x6ee69a8477dd6c4fL)
                            ^ 0x1e04d3b24894030eL;
                    if (dirtyFlags + pinTextFlag - (dirtyFlags | pinTextFlag) != 0L) {
                        SecureTextInputEditText.setSecureText(pinValue, pinText);
                    }
                    break;
                }
            case 11:
                // Any set bit means a binding pass is still owed.
                synchronized(this) {
                        return mDirtyFlags != 0;
                    }
            case 12:
                // Assigning 8 instead of OR-ing replaces pending bits with the full-invalidation
                // bit, which every mask in the binding pass includes.
                synchronized(this) {
                            mDirtyFlags = 8L;
                        }
                        requestRebind();
                        break;
            case 13:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    // localFieldId 0 is the pin-repeat registration and 1 the pin registration;
                    // any other id reports no change.
                    callbackRcBoolean = localFieldId != 0 ? localFieldId != 1 ? false : onPinFieldChange((MutableLiveData) object, fieldId)
                            : onPinRepeatFieldChange((MutableLiveData) object, fieldId);
                    break;
                }
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    int seed = SeedGenerator2.getIntSeed();
                    int seedMask = ~829544577 & 0x123f94bd | ~306156733 & 0x3171d881;
                    boolean handled;
                    // The accepted variable id is a runtime seed XOR a constant, so only that one
                    // id sets the view model; any other id returns false.
                    if (((seed | seedMask) & (~seed | ~seedMask)) == variableId) {
                        setViewModel((LoginScreenBinding2) variable);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    callbackRcBoolean = handled;
                    break;
                }
            case 29:
                // Storing the model and setting bit 4 (0x0b XOR 0x0f) makes the next pass reread
                // both texts and both rule lists; property id 6 (0x…f4 XOR 0x…f2) is announced.
                this.viewModel = (LoginScreenBinding2)  args[0] ;
                synchronized(this) {
                            mDirtyFlags |= ~6320443437905797391L & 0x57b6b9d1d352e10bL | ~6320443437905797387L & 0x57b6b9d1d352e10fL;
                        }
                        notifyPropertyChanged(0x322bfdf4 ^ 0x322bfdf2);
                        super.requestRebind();
                        break;
            case 116:
                {
                    MutableLiveData liveData = (MutableLiveData) args[0];
                    boolean changed;
                    // Only fieldId 0 counts as a change; any other id leaves the flags alone and
                    // returns false.
                    if (((Integer) args[1]).intValue() == 0) {
                        synchronized (this) {
                            // -1 - (~m & ~c) equals m | c, so this ORs in bit 2 (0x…6d XOR 0x…6f)
                            // and marks the pin text dirty.
                            mDirtyFlags = -1L - (-1L - mDirtyFlags & -1L - ((0x6dd54356909c06dL | 0x6dd54356909c06fL)
                                    & (~494644122452869229L | ~494644122452869231L)));
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    callbackRcBoolean = changed;
                    break;
                }
            case 117:
                {
                    MutableLiveData liveData = (MutableLiveData) args[0];
                    boolean changed;
                    if (((Integer) args[1]).intValue() == 0) {
                        synchronized (this) {
                            // Bit 1 marks the pin-repeat text dirty; it is in pinRepeatFlag but
                            // not in pinFlag.
                            mDirtyFlags |= 1L;
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    callbackRcBoolean = changed;
                    break;
                }
            default:
                // Unknown remainders return null directly and skip callbackRcBoolean.
                return null;
        }
        return callbackRcBoolean;
    }
}
