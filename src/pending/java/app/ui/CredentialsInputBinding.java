/*
 * Binds a credentials form (name, email and message fields plus their input layouts) to an
 * ActivationViewModel3 through Android data binding. Each public binding method forwards an
 * operation code and its arguments to one private dispatcher, whose switch picks a branch from
 * that code reduced by a runtime seed value. LiveData fields on the view model are observed under
 * local field ids. A change ORs bits into mDirtyFlags and requests a rebind, and the next
 * executeBindings pass reloads only the dirty values and pushes them into the views. The flags are
 * read and written only while holding the lock on this binding.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;

import java.util.List;

public class CredentialsInputBinding extends CredentialsFormBinding implements BindingContract {

    /**
     * Null because this layout embeds no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can find them by id rather than by tag. It is filled once in the static block
     * below, before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds22.textIdA, ~1450540661 & 0x56757e72 | ~1450540658 & 0x56757e75);
        sViewsWithIds.put(ResourceIds22.textIdB, 0x652c8fa5 ^ 0x652c8fad);
    }

    /**
     * Click callback handed to the message field, which routes clicks back through onClick. It is
     * created in the constructor before invalidateAll, so the first bindings pass attaches a
     * non-null listener.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Inverse-binding listeners attached as text watchers during executeBindings. Field
     * initialisers run before the constructor body, so both exist by the time the first pass wires
     * them.
     */
    public InverseBindingListener nameTextAttrChanged = new TextChangeListener2(this);
    public InverseBindingListener emailTextAttrChanged = new TextChangeListener4(this);
    /**
     * Bit set of pending changes, guarded by synchronized(this). Starting at -1L sets every bit,
     * so anything that checks it before the constructor's invalidateAll sees all values as dirty.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point for the click handler. It forwards the callback id and the clicked view, and the
     * matching branch asks the view model to handle the content click.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        dispatchBinding( 99105, sourceId, view);
    }
    /**
     * Runs one rebind pass in the dispatcher. That pass snapshots and clears the dirty bits, then
     * reloads and applies only the values whose bits were set.
     */
    @Override
    public void executeBindings() {
        dispatchBinding( 66421);
    }
    /**
     * The dispatcher answers under the lock with whether any dirty bit remains. The cast expects
     * that branch to return a Boolean.
     */
    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding( 398507);
    }
    /**
     * Resets the dirty flags to a fixed value and schedules a rebind, so the next pass refreshes
     * the views covered by that value.
     */
    @Override
    public void invalidateAll() {
        dispatchBinding( 539642);
    }
    /**
     * Called when an observed LiveData emits. localFieldId is the id it was registered under in
     * executeBindings, and it selects which onChangeViewModel handler marks its bit dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding( 58127, localFieldId, object, fieldId);
    }
    /**
     * Returns true only when variableId matches the view model's variable id, in which case the
     * value is stored through setViewModel. Any other id returns false, so callers can offer it to
     * other bindings.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchBinding( 381913, variableId, variable);
    }
    /**
     * Stores the model, marks the model-dependent bits dirty, notifies property observers and
     * requests a rebind. The views only change on the following executeBindings pass.
     */
    @Override
    public void setViewModel(ActivationViewModel3 viewModel) {
        dispatchBinding( 232485, viewModel);
    }

    /**
     * Exposes the dispatcher to BindingContract callers, who pass any operation code with its
     * arguments unchanged.
     */
    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchBinding(op, args);
    }

    /**
     * Inflation constructor. mapBindings walks the root's view tree and collects tagged views and
     * the ids in sViewsWithIds into an array of the computed size, which is then handed to the
     * main constructor.
     */
    public CredentialsInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 0x38b928e4 ^ 0x38b928ed, INCLUDES, sViewsWithIds));
    }
    public CredentialsInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of bindings is the root ConstraintLayout and slot 1 a CredentialsInputLayout. The
        // other slots are picked by indices computed at run time from the seed classes, and each
        // cast must match the view actually stored in that slot.
        super(bindingComponent, root, SeedGenerator2.getIntSeed() ^ (0x62d03e04 ^ 0x419e723b),
                (CredentialsInputLayout) bindings [BindingSeed.value() ^ (~1580888994 & 0x51171d65 | ~1360469349 & 0x5e3a73a2)],
                (TextInputEditText) bindings [LayoutSeed.value() ^ (0x3e9b10ca ^ 0x7c60ea09)],
                (View) bindings [ViewSeed.value() ^ 0x8f7ada23],
                (TextInputLayout) bindings [LayoutSeed.value() ^ ((0x4f624f6d | 0xd99b5af) & (~1331842925 | ~228177327))],
                (TextInputEditText) bindings [(~524552190 & 0x7e2e880a | ~2116978698 & 0x1f4407fe) ^ 0x616a8ff2],
                (CredentialsInputLayout) bindings [1],
                (TextInputEditText) bindings [BindingSeed.value() ^ (~1781757439 & 0x651e1b39 | ~1696471865 & 0x6a3375ff)],
                (View) bindings [BindingSeed.value() ^ (0x156da7a7 ^ 0x1a40c96b)],
                (ConstraintLayout) bindings [0]);
        // Tags placed by the layout only to locate views are cleared once the views are mapped, so
        // later code reading view tags does not see them.
        this.emailInput.setTag(null);
        this.emailField.setTag(null);
        this.messageLayout.setTag(null);
        this.messageField.setTag(null);
        this.nameInput.setTag(null);
        this.nameField.setTag(null);
        this.userInfo.setTag(null);
        // Tags the root with this binding, so the binding can be retrieved from the inflated view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Schedules the first full bindings pass. It runs last so that every view field and
        // mCallback1 are already set when that pass executes.
        invalidateAll();
    }

    // Routes every binding operation by its operation code.
    private Object dispatchBinding(int op, Object... args) {
        // Stays null for the branches that only update views. The branches serving
        // boolean-returning methods assign it before the break.
        Boolean result = null;
        // The key is op modulo a value derived from SecureRandomSource. Java's % takes the sign of
        // the dividend, so the positive op codes used here give a key that is zero or positive. An
        // op whose key matches no case returns null.
        switch (op % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5: {
                long dirtyFlags;
                // The flags are copied and cleared atomically. A change that arrives while views
                // are being updated sets fresh bits and triggers another pass instead of being
                // wiped out by this one.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                // Read once into a local so every value in this pass comes from the same model,
                // even if setViewModel runs concurrently.
                ActivationViewModel3 viewModel = this.viewModel;
                // Each mask below is a bit set built from constants. A bit of dirtyFlags that
                // falls inside a mask means the value that mask guards must be reloaded or
                // reapplied.
                long nameErrorMaskBase = 0x7be84ca13bae930eL ^ 0x4761191fe82af5d6L;
                long nameErrorMask = ~4362111992165852860L & nameErrorMaskBase | ~nameErrorMaskBase & 0x3c8955bed38466bcL;
                long emailMaskBase = ~8985135072101695919L & 0x3a55728492d06385L | ~4203391740944606085L & 0x7cb19cbe278681afL;
                long emailMask = ~5108469813262869058L & emailMaskBase | ~emailMaskBase & 0x46e4ee3ab556e242L;
                long viewModelMaskBase = (0x529f880c1d767f83L | 0x753c7ec196bf57d6L)
                        & (~5953626818022375299L | ~8447766370963118038L);
                long viewModelMask = ~2856397951356971061L & viewModelMaskBase | ~viewModelMaskBase & 0x27a3f6cd8bc92835L;
                long messageMaskBase = ~5945559573154702433L & 0x22c553eac610bce6L | ~2505501035511987430L & 0x5282deee4ccf2461L;
                long messageMask = ~8090590306243680486L & messageMaskBase | ~messageMaskBase & 0x70478d048adf98e6L;
                long emailErrorMask = ~636422356134231054L & 0x8d506c2d07f7c6cL | ~636422356134231148L & 0x8d506c2d07f7c0eL;
                String name;
                String message;
                List<ChallengeState> emailStates;
                List<ChallengeState> nameStates;
                List<ChallengeState> nameErrorStates;
                String email;
                List<ChallengeState> messageStates;
                List<ChallengeState> emailErrorStates;
                // When none of these bits is dirty, no LiveData is read or re-registered and every
                // local keeps null. The view updates further down are gated by their own masks.
                if ((dirtyFlags & (0x9604c36aecd539L ^ 0x9604c36aecd546L)) != 0L) {
                    if ((dirtyFlags & messageMask) != 0L) {
                        LiveData<String> messageData;
                        if (viewModel != null) {
                            messageData = viewModel.getMessage();
                        } else {
                            messageData = null;
                        }
                        // Registers the message LiveData under local field id 0 and replaces any
                        // earlier registration for that id. With a null model it passes null, so
                        // nothing stays observed. Later emissions arrive through onFieldChange
                        // with localFieldId 0.
                        updateLiveDataRegistration( 0, messageData);
                        if (messageData != null) {
                            message = messageData.getValue();
                        } else {
                            message = null;
                        }
                    } else {
                        message = null;
                    }
                    if ((dirtyFlags & viewModelMask) != 0L && viewModel != null) {
                        // Decodes the arguments of the input state lookups.
                        int nameKeySeed = (0x218b54f0 | 0xde74e9bf) & (~562779376 | ~-562763329);
                        int nameKeyMask = LayoutSeed.value();
                        String nameKey = StringDecoder.decode("", (short) (nameKeyMask ^ nameKeySeed));
                        int nameArgSeed = 0x2d9ff881 ^ 0x4caf62e;
                        short nameArgShift = (short) (LayoutSeed.value() ^ (nameArgSeed | 0xd6aac10c) & (~nameArgSeed | ~-693452532));
                        int[] nameArgCodes = new int["".length()];
                        CharCursor nameArgCursor = new CharCursor("");
                        int nameArgLength = 0;
                        while (nameArgCursor.hasNext()) {
                            int ch = nameArgCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            nameArgCodes[nameArgLength] = codec.fromCode(nameArgShift + nameArgLength + codec.toCode(ch));
                            nameArgLength++;
                        }
                        // The model maps a key and an argument to the list of ChallengeState
                        // values that InputBindingAdapters applies to the name input.
                        nameStates = viewModel.getErrorMessage2(nameKey, new String(nameArgCodes, 0, nameArgLength));

                        int emailKeyBaseSeed = (0x65ab43b5 | 0x38c80fb3) & (~1705722805 | ~952635315) ^ 0x5d6379c6;
                        int emailKeyStepBase = (0x15fdca4c | 0x1a860380) & (~368953932 | ~444990336);
                        int emailKeyStepSeed = (emailKeyStepBase | 0xf7ba0e8) & (~emailKeyStepBase | ~259760360);
                        short emailKeyBase = (short) (MaskSeed.value() ^ emailKeyBaseSeed);
                        short emailKeyStep = (short) (emailKeyStepSeed ^ MaskSeed.value());
                        int[] emailKeyCodes = new int["".length()];
                        CharCursor emailKeyCursor = new CharCursor("");
                        int emailKeyLength = 0;
                        while (emailKeyCursor.hasNext()) {
                            int ch = emailKeyCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // In this loop the shift for position i is (i * emailKeyStep) XOR
                            // emailKeyBase, so each character gets a different offset. Position 0,
                            // for example, gets emailKeyBase alone.
                            emailKeyCodes[emailKeyLength] = codec.fromCode((emailKeyLength * emailKeyStep ^ emailKeyBase) + codec.toCode(ch));
                            emailKeyLength++;
                        }
                        String emailKey = new String(emailKeyCodes, 0, emailKeyLength);
                        int emailArgBaseSeed = 0x512017c8 ^ 0x5190aa14;
                        int emailArgStepSeed = 0x5b467597 ^ 0xa4b9c8f7;
                        short emailArgBase = (short) (ViewSeed.value() ^ (emailArgBaseSeed | 0xff4f20ad) & (~emailArgBaseSeed | ~-11591507));
                        short emailArgStep = (short) (emailArgStepSeed ^ ViewSeed.value());
                        int[] emailArgCodes = new int["".length()];
                        CharCursor emailArgCursor = new CharCursor("");
                        int emailArgLength = 0;
                        while (emailArgCursor.hasNext()) {
                            int ch = emailArgCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Here the position-dependent offset is subtracted rather than added,
                            // unlike the loops above.
                            emailArgCodes[emailArgLength] = codec.fromCode(codec.toCode(ch) - (emailArgLength * emailArgStep ^ emailArgBase));
                            emailArgLength++;
                        }
                        emailStates = viewModel.getErrorMessage2(emailKey, new String(emailArgCodes, 0, emailArgLength));

                        int messageKeySeedBase = 0x31a9a950 ^ 0x778830e1;
                        int messageKeySeed = messageKeySeedBase ^ 0xb9de42a6;
                        int messageKeyMask = ViewSeed.value();
                        // The message key comes from KeyedStringDecoder with two seed-derived
                        // shorts. Its argument is built by the loop below, whose shift is
                        // messageArgShift XOR position.
                        String messageKey = KeyedStringDecoder.decode("",
                                (short) (messageKeySeed ^ messageKeyMask),
                                (short) (ViewSeed.value() ^ (0x43084437 | 0xbcf7fa9c) & (~1124615223 | ~-1124599140)));
                        short messageArgShift = (short) (BindingSeed.value() ^ (0x471c405d ^ 0x471c7079));
                        int[] messageArgCodes = new int["".length()];
                        CharCursor messageArgCursor = new CharCursor("");
                        int messageArgLength = 0;
                        while (messageArgCursor.hasNext()) {
                            int ch = messageArgCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            messageArgCodes[messageArgLength] = codec.fromCode((messageArgShift ^ messageArgLength) + codec.toCode(ch));
                            messageArgLength++;
                        }
                        messageStates = viewModel.getErrorMessage2(messageKey, new String(messageArgCodes, 0, messageArgLength));
                    } else {
                        emailStates = null;
                        nameStates = null;
                        messageStates = null;
                    }
                    if ((dirtyFlags & emailErrorMask) != 0L) {
                        LiveData<String> emailErrorData;
                        if (viewModel != null) {
                            emailErrorData = viewModel.getEmailError();
                        } else {
                            emailErrorData = null;
                        }
                        // Registers the email error LiveData under local field id 1, the id that
                        // onFieldChange routes to onChangeViewModelEmailError.
                        updateLiveDataRegistration( 1, emailErrorData);
                        // A null LiveData gives a null error text, which is still passed to
                        // getErrorMessage2 as the argument.
                        String emailError = emailErrorData != null ? emailErrorData.getValue() : null;
                        if (viewModel != null) {
                            int emailErrorKeySeed = 0x571fe8d2 ^ 0x4d25976;
                            int emailErrorKeyMask = emailErrorKeySeed ^ 0xac325676;
                            short emailErrorKeyShift = (short) (OffsetSeed.value() ^ emailErrorKeyMask);
                            int[] emailErrorKeyCodes = new int["".length()];
                            CharCursor emailErrorKeyCursor = new CharCursor("");
                            int emailErrorKeyLength = 0;
                            while (emailErrorKeyCursor.hasNext()) {
                                int ch = emailErrorKeyCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // The shift for position i is three times emailErrorKeyShift plus
                                // i, so consecutive characters differ in offset by one.
                                emailErrorKeyCodes[emailErrorKeyLength] = codec.fromCode(emailErrorKeyShift + emailErrorKeyShift
                                        + emailErrorKeyShift + emailErrorKeyLength + codec.toCode(ch));
                                emailErrorKeyLength++;
                            }
                            emailErrorStates = viewModel.getErrorMessage2(new String(emailErrorKeyCodes, 0, emailErrorKeyLength), emailError);
                        } else {
                            emailErrorStates = null;
                        }
                    } else {
                        emailErrorStates = null;
                    }
                    if ((dirtyFlags & nameErrorMask) != 0L) {
                        LiveData<String> nameErrorData;
                        if (viewModel != null) {
                            nameErrorData = viewModel.getNameError();
                        } else {
                            nameErrorData = null;
                        }
                        // Registers the name error LiveData under a computed local field id.
                        // onFieldChange must compare against the same value for the change to
                        // reach onChangeViewModelNameError.
                        updateLiveDataRegistration( 0x4662b2e9 ^ 0x2fdc6992 ^ 0x69bedb79, nameErrorData);
                        String nameError = nameErrorData != null ? nameErrorData.getValue() : null;
                        if (viewModel != null) {
                            int nameErrorKeySeed = 0x7081ff79 ^ 0x3d8ec55f;
                            int nameErrorKeyMask = nameErrorKeySeed ^ 0xb2f0e16d;
                            int nameErrorKeyStepSeed = (0x36115732 | 0x4f8ffc1d) & (~907106098 | ~1334836253) ^ 0x8661354d;
                            short nameErrorKeyBase = (short) (nameErrorKeyMask ^ ViewSeed.value());
                            short nameErrorKeyStep = (short) (ViewSeed.value() ^ nameErrorKeyStepSeed);
                            int[] nameErrorKeyCodes = new int["".length()];
                            CharCursor nameErrorKeyCursor = new CharCursor("");
                            int nameErrorKeyLength = 0;
                            while (nameErrorKeyCursor.hasNext()) {
                                int ch = nameErrorKeyCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each position also XORs in a KeyTable entry, chosen cyclically
                                // by position modulo the table length. The key therefore repeats
                                // its pattern every KEYS.length characters.
                                short tableKey = KeyTable.KEYS[nameErrorKeyLength % KeyTable.KEYS.length];
                                nameErrorKeyCodes[nameErrorKeyLength] = codec.fromCode((tableKey
                                        ^ (nameErrorKeyBase + nameErrorKeyBase + nameErrorKeyLength * nameErrorKeyStep)) + codec.toCode(ch));
                                nameErrorKeyLength++;
                            }
                            nameErrorStates = viewModel.getErrorMessage2(new String(nameErrorKeyCodes, 0, nameErrorKeyLength), nameError);
                        } else {
                            nameErrorStates = null;
                        }
                    } else {
                        nameErrorStates = null;
                    }
                    if ((dirtyFlags & emailMask) != 0L) {
                        MutableLiveData<String> emailData;
                        if (viewModel != null) {
                            emailData = viewModel.getEmail();
                        } else {
                            emailData = null;
                        }
                        // The email and name LiveData are mutable because the text watchers write
                        // user input back into them. Registering them here keeps model-side
                        // changes flowing into the fields.
                        updateLiveDataRegistration( 0x7ff341b6 ^ 0x7ff341b5, emailData);
                        if (emailData != null) {
                            email = emailData.getValue();
                        } else {
                            email = null;
                        }
                    } else {
                        email = null;
                    }
                    long nameMask = ~3981046594555916390L & 0x373f84c906c8b016L
                            | ~3981046594555916310L & 0x373f84c906c8b066L;
                    if ((dirtyFlags & nameMask) != 0L) {
                        MutableLiveData<String> nameData;
                        if (viewModel != null) {
                            nameData = viewModel.getName();
                        } else {
                            nameData = null;
                        }
                        updateLiveDataRegistration( ~164878071 & 0x9d3d6f3 | ~164878067 & 0x9d3d6f7, nameData);
                        if (nameData != null) {
                            name = nameData.getValue();
                        } else {
                            name = null;
                        }
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                    message = null;
                    emailStates = null;
                    nameStates = null;
                    nameErrorStates = null;
                    email = null;
                    messageStates = null;
                    emailErrorStates = null;
                }
                // Applies the email error states only when their bit is dirty. The error and the
                // plain state lists are set by separate calls, each gated by its own mask.
                if ((dirtyFlags & emailErrorMask) != 0L) {
                    InputBindingAdapters.setErrorStates(this.emailInput, emailErrorStates);
                }
                long statesMaskBase = ~7828635392207131743L & 0x54f7c48f405a8157L | ~6122578337972519255L & 0x6ca4e6694c8e945fL;
                long statesMask = ~4058626060643997032L & statesMaskBase | ~statesMaskBase & 0x385322e60cd41568L;
                // The plain state lists for email, message layout and name are applied together
                // under one mask, since all three come from the same model-dependent block.
                if ((dirtyFlags & statesMask) != 0L) {
                    InputBindingAdapters.setStates(this.emailInput, emailStates);
                    InputBindingAdapters.setLayoutStates(this.messageLayout, messageStates);
                    InputBindingAdapters.setStates(this.nameInput, nameStates);
                }
                if ((dirtyFlags & emailMask) != 0L) {
                    // TextViewBindingAdapter.setText leaves the field untouched when the text
                    // already matches. This keeps the cursor in place and avoids looping with the
                    // text watcher that writes the same text back.
                    TextViewBindingAdapter.setText(this.emailField, email);
                }
                if (((~1926132176915347312L & 0x1abaff02837d3730L | ~1926132176915347248L & 0x1abaff02837d3770L)
                        & dirtyFlags) != 0L) {
                    // Attaches the inverse-binding listeners as after-change text watchers, plus
                    // the click callback, only when this mask's bits are dirty. Listeners are
                    // therefore not reinstalled on every pass.
                    TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, nameTextAttrChanged);
                    this.messageField.setOnClickListener(mCallback1);
                    TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, emailTextAttrChanged);
                }
                long messageTextMask = (0x6bd5806ea96df2d2L | 0x6bd5806ea96df2b3L)
                        & (~7770257944874971858L | ~7770257944874971827L);
                if ((dirtyFlags & messageTextMask) != 0L) {
                    TextViewBindingAdapter.setText(this.messageField, message);
                }
                long nameErrorStatesMask = 0x769450166c82b299L ^ 0x769450166c82b2fdL;
                // The name error states are applied only when their bit is dirty. When the outer
                // block was skipped, the value here is null.
                if ((dirtyFlags & nameErrorStatesMask) != 0L) {
                    InputBindingAdapters.setErrorStates(this.nameInput, nameErrorStates);
                }
                long nameTextMaskBase = 0xa864b18daaf2cebL ^ 0x68e1ad488c7a3847L;
                if ((dirtyFlags & ((nameTextMaskBase | 0x6267e65056d514dcL) & (~nameTextMaskBase | ~7090889371046712540L))) != 0L) {
                    TextViewBindingAdapter.setText(this.nameField, name);
                }
                // Returns null, since executeBindings returns nothing.
                break;
            }
            case 11: {
                synchronized (this) {
                    // True while any change is pending, including bits set after the last pass
                    // began.
                    result = this.mDirtyFlags != 0L;
                }
                break;
            }
            case 12: {
                synchronized (this) {
                    // Assigns rather than ORs, so any earlier bits are dropped and exactly bit 6
                    // (value 64) remains. requestRebind then schedules executeBindings.
                    mDirtyFlags = 64L;
                }
                requestRebind();
                break;
            }
            case 13: {
                // Arguments arrive in onFieldChange order: local field id, the observable, and its
                // field id.
                int localFieldId = ((Integer) args[0]).intValue();
                Object object = (Object) args[1];
                int fieldId = ((Integer) args[2]).intValue();
                boolean changed;
                // Example: a message emission arrives with localFieldId 0 and goes to
                // onChangeViewModelMessage, while id 1 goes to the email error handler. Any id
                // matching none of the five comparisons reports no change.
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId != (BindingSeed.value() ^ ((0x7b166b47 | 0x743b0581) & (~2065066823 | ~1950025089)))) {
                            if (localFieldId != (BindingSeed.value() ^ 0xf2d6ec7)) {
                                if (localFieldId != (~1559587991 & 0x5cf56c93 | ~1559587987 & 0x5cf56c97)) {
                                    changed = false;
                                } else {
                                    changed = onChangeViewModelName((MutableLiveData<String>) object, fieldId);
                                }
                            } else {
                                changed = onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
                            }
                        } else {
                            changed = onChangeViewModelNameError((LiveData<String>) object, fieldId);
                        }
                    } else {
                        changed = onChangeViewModelEmailError((LiveData<String>) object, fieldId);
                    }
                } else {
                    changed = onChangeViewModelMessage((LiveData<String>) object, fieldId);
                }
                result = changed;
                break;
            }
            case 21: {
                int variableId = ((Integer) args[0]).intValue();
                Object variable = (Object) args[1];
                boolean handled;
                // The expected variable id is computed from VariableSeed at run time, and an
                // unmatched id leaves the view model unchanged.
                if ((VariableSeed.value() ^ 0x78b715a6) == variableId) {
                    setViewModel((ActivationViewModel3) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 29: {
                // The model is stored before the lock is taken. Only the flag update below is
                // synchronized.
                this.viewModel = (ActivationViewModel3) args[0];
                synchronized (this) {
                    long viewModelFlagBase = ~2192433233911109243L & 0x11d3b6751e49ec49L | ~1284570932866313289L & 0x1e6d16690508567bL;
                    mDirtyFlags |= ~1134520198720764434L & viewModelFlagBase | ~viewModelFlagBase & 0xfbea01c1b41ba12L;
                }
                // Notifies observers of this binding's own properties about the new model, then
                // schedules the pass that re-reads every model-dependent value.
                notifyPropertyChanged((0x1d834d7c | 0x1d834d7a) & (~495144316 | ~495144314));
                super.requestRebind();
                break;
            }
            case 116: {
                MutableLiveData<String> emailData = (MutableLiveData<String>) args[0];
                boolean changed;
                // Only field id 0 marks the email value dirty and returns true. Any other field id
                // returns false and leaves the flags as they were.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= (0x54b06e0056a196a1L | 0x6a94086ac06ba14cL)
                                & (~6102498442819507873L | ~7679772519161373004L) ^ 0x3e24666a96ca37e5L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 117: {
                LiveData<String> emailErrorData = (LiveData<String>) args[0];
                boolean changed;
                // Same rule for the email error: field id 0 sets its bit, and any other id reports
                // no change.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        long emailErrorFlagBase = 0xfe6166a6489eceeL ^ 0x7977f56e9c97e806L;
                        mDirtyFlags |= ~8543859578580632810L & emailErrorFlagBase | ~emailErrorFlagBase & 0x7691e304f81e04eaL;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 118: {
                LiveData<String> messageData = (LiveData<String>) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        // With field id 0 the message handler ORs in bit 0 (value 1) and returns
                        // true. The next pass then finds that bit set and re-reads the message.
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 119: {
                MutableLiveData<String> nameData = (MutableLiveData<String>) args[0];
                boolean changed;
                // Same rule for the name value: only field id 0 sets its bit.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x30425d934b0c1ef3L ^ 0x128454e6b9549842L ^ 0x22c60975f25886a1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 120: {
                LiveData<String> nameErrorData = (LiveData<String>) args[0];
                boolean changed;
                // Same rule for the name error: only field id 0 sets its bit and reports a change.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= ~4186878473516539421L & 0x3a1ac7c9e3aede19L
                                | ~4186878473516539417L & 0x3a1ac7c9e3aede1dL;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 7783: {
                int callbackId = ((Integer) args[0]).intValue();
                View view = (View) args[1];
                // The click is ignored while no model is set. Otherwise the model's onContentClick
                // handles it.
                ActivationViewModel3 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContentClick();
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each handler below forwards its observable and field id with its own op code to the matching
     * dirty-flag branch of the dispatcher.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
        return (Boolean) dispatchBinding( 581256, viewModelEmail, fieldId);
    }
    private boolean onChangeViewModelEmailError(LiveData<String> viewModelEmailError, int fieldId) {
        return (Boolean) dispatchBinding( 564653, viewModelEmailError, fieldId);
    }
    private boolean onChangeViewModelMessage(LiveData<String> viewModelMessage, int fieldId) {
        return (Boolean) dispatchBinding( 647674, viewModelMessage, fieldId);
    }
    private boolean onChangeViewModelName(MutableLiveData<String> viewModelName, int fieldId) {
        return (Boolean) dispatchBinding( 406917, viewModelName, fieldId);
    }
    private boolean onChangeViewModelNameError(LiveData<String> viewModelNameError, int fieldId) {
        return (Boolean) dispatchBinding( 49932, viewModelNameError, fieldId);
    }

}
