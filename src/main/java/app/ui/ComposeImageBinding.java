/*
 * Binds a layout with a ConstraintLayout root, an ImageView icon and two ComposeViews. Each
 * binding override sends a fixed code to handleBinding, which picks a case by taking that code
 * modulo a key from SecureRandomSource.getSeedInt(). The shared state is mDirtyFlags: view-model
 * changes and invalidation set bits under the object's lock. The execute case takes a snapshot of
 * the bits and clears them, then sets the icon drawable returned by a reflective call on the
 * root's Context with the view model's item count. The constructor ends with invalidateAll.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ComposeImageBinding extends PageFragmentBinding {
	/**
	 * Null because this layout includes no other layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
	public static final SparseIntArray sViewIdMap;

	static {
		sIncludedLayouts = null;
		// Maps view ids to slots in the bindings array; each slot index is a random-source value
		// XORed with a constant, since ~n & rand | ~rand & n is rand XOR n.
		sViewIdMap = new SparseIntArray();
		int k = ViewIds.ICON_VIEW_ID;
		int rand = SecureRandomSource3.nextInt2();
		int n = 0x52c2677d ^ 0xddb8bd5b;
		sViewIdMap.put(k, ~n & rand | ~rand & n);
		int p = ViewIds.BUTTONS_VIEW_ID;
		int r = 0x738b6164 ^ 0x7afe30fe;
		sViewIdMap.put(p, ~158683545 & r | ~r & 0x9755199);
	}

	public final ConstraintLayout constraintRoot;
	/**
	 * Bits of pending changes, only read or written inside synchronized(this); the initializer
	 * sets -1 so every bit is dirty before the constructor runs.
	 */
	public long mDirtyFlags;

	{
		mDirtyFlags = -1L;
	}

	public ComposeImageBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills an Object[] from root using sViewIdMap, and the three-argument
		// constructor then reads the views out of that array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, bindingFlags(), sIncludedLayouts,
																						 sViewIdMap));
	}

	public ComposeImageBinding(DataBindingComponent bindingComponent,
														 View root,
														 Object[] bindings) {
		// Slot 0 is the root and slot 1 the icon; the two ComposeView slots come from computed
		// indexes.
		super(bindingComponent, root, 0, (ComposeView) bindings[buttonIndex()],
					(ImageView) bindings[1],
					(ComposeView) bindings[~96267774 & 0x5bcedfc | ~96267772 & 0x5bcedfe]
		);
		this.icon.setTag(null);
		this.constraintRoot = (ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	private static int bindingFlags() {
		int rawFlags = RandomSource2.nextIntSeeded();
		int m = 0x51a580ec;
		int n = 0x10b39f92;
		int xor = (m | n) & (~m | ~n);
		// (m | n) & (~m | ~n) is m XOR n, and ~xor & rawFlags | ~rawFlags & xor is rawFlags XOR
		// xor.
		return ~xor & rawFlags | ~rawFlags & xor;
	}

	private static int buttonIndex() {
		int flag = SecureRandomSource3.nextInt2();
		int k = 0x757d3bf2 ^ 0xfa07e1d5;
		// Returns flag XOR k, the same XOR pattern as bindingFlags.
		return ~k & flag | ~flag & k;
	}

	@Override
	public void executeBindings() {
		handleBinding(713977);
		return;
	}

	@Override
	public Object dispatchDefault(int i, Object... os) {
		return handleBinding(i, os);
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) handleBinding(498131);
	}

	@Override
	public void invalidateAll() {
		handleBinding(805306);
		return;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (Boolean) handleBinding(166053, localFieldId, object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return (Boolean) handleBinding(805315, variableId, variable);
	}

	@Override
	public void setViewModel(PhotoTanViewModel7 viewModel) {
		handleBinding(755512, viewModel);
		return;
	}

	private Object handleBinding(int i, Object... os) {
		try {
			// Every override ends up here. Codes whose remainder matches no case go to the
			// superclass dispatchDefault with the remainder as the code.
			int m = i % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
			switch (m) {
				case 5: {
					long flags;
					// The flags are read and cleared in one locked step, so a change that arrives
					// later in this pass sets fresh bits for the next pass.
					synchronized (this) {
						flags = this.mDirtyFlags;
						this.mDirtyFlags = 0L;
					}
					PhotoTanViewModel7 viewModel = this.viewModel;

					long mask = 0x151549cebf6deb64L;
					long inverse = ~1519201601631152999L;
					long a = inverse & mask | ~1519201601631152996L & 0x151549cebf6deb67L;
					long allBits = -1L;
					long b = allBits - a;
					long notFlags = allBits - flags;
					long invertedBinding = notFlags | b;
					// allBits - x equals ~x for longs, so invertedBinding is ~(flags & a) and m6
					// is flags & a: the drawable is refreshed only when a dirty bit inside mask a
					// is set.
					long m6 = allBits - invertedBinding;
					Drawable drawable = null;

					if (m6 != 0L) {
						int n = 0;
						if (viewModel != null) {
							// With no view model the reflective call still runs, with 0 as its
							// argument.
							n = viewModel.itemCount();
						}

						// the drawable is looked up reflectively on the context
						Context context = this.getRoot().getContext();
						// The class name and the method name both come from keyed decoding; the
						// method is looked up with a single int parameter.
						Class cls = Class.forName(SingleMapper4.decode("",

																													 (short) (RandomSource2.nextIntSeeded() ^ (0x718bad2a
																																														 ^ 0x4767c21e ^
																																														 0x36ec061b)))
						);
						Class[] arrayOfClass = new Class[]{Integer.TYPE};
						Object[] arrayOfObject = new Object[]{Integer.valueOf(n)};
						int k = (0x1a06f08 | 0xfe5fbf55) & (~27291400 | ~-27279531);
						int seed = SeedGenerator.getSeedInt();
						short calcIndex = (short) (~k & seed | ~seed & k);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int idx = 0;
						while (cursor.hasNextChar()) {
							int ch = cursor.nextChar();
							Codec codec = Codec.forIndex(ch);
							int width = codec.width(ch);
							int carryA = calcIndex;
							int carryB = calcIndex;
							do {
								int bit = carryA ^ carryB;
								carryB = (carryA & carryB) << 1;
								carryA = bit;
							} while (carryB != 0);
							// (a & b) + (a | b) is a + b; carryA is 2 * calcIndex after the loop
							// above, so baseOffset is 3 * calcIndex, and idx is then added to it.
							int baseOffset = (carryA & calcIndex) + (carryA | calcIndex);
							int acc = baseOffset;
							int carry = idx;
							while (carry != 0) {
								int bit = acc ^ carry;
								carry = (acc & carry) << 1;
								acc = bit;
							}
							codePoints[idx] = codec.offset(width - acc);
							int nextSlot = 1;
							// Increments idx by one through carry addition.
							do {
								int t = idx ^ nextSlot;
								nextSlot = (idx & nextSlot) << 1;
								idx = t;
							} while (nextSlot != 0);
						}

						Method method = cls.getMethod(new String(codePoints, 0, idx), arrayOfClass);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, arrayOfObject);
						} catch (InvocationTargetException invocationTargetException) {
							// Rethrows the target method's own exception instead of the reflection
							// wrapper.
							throw invocationTargetException.getCause();
						}

						drawable = (Drawable) result;
					}

					if (m6 != 0L) {
						// When no relevant dirty bit is set the icon is left untouched.
						ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
					}

					return null;
				}
				case 11: {
					synchronized (this) {
						boolean flag;
						// Bindings are pending while any dirty bit remains set.
						if (this.mDirtyFlags != 0) {
							flag = true;
						} else {
							flag = false;
						}
						return flag;
					}
				}
				case 12: {
					synchronized (this) {
						// Replaces all flag bits with bit 1 and then schedules a rebind.
						this.mDirtyFlags = 2L;
					}
					this.requestRebind();
					return null;
				}
				case 13: {
					int localFieldId = (Integer) os[0];
					Object object = (Object) os[1];
					int fieldId = (Integer) os[2];
					// No observable fields are tracked, so every field change is reported as not
					// handled.
					switch (localFieldId) {
						default: {
							return Boolean.valueOf(false);
						}
					}
				}
				case 21: {
					int variableId = (Integer) os[0];
					Object variable = (Object) os[1];
					int key = 0x4ce4f515 ^ 0x7a8fac0d;
					// Only the one computed variable id is accepted and passed to setViewModel;
					// any other id returns false.
					if ((~913004830 & key | ~key & 0x366b591e) == variableId) {
						this.setViewModel((PhotoTanViewModel7) variable);
						return true;
					} else {
						return false;
					}
				}
				case 30: {
					// Stores the model, marks bit 0 dirty, notifies the property id (the XOR
					// evaluates to 6) and schedules a rebind.
					this.viewModel = (PhotoTanViewModel7) os[0];
					synchronized (this) {
						this.mDirtyFlags |= 1L;
					}
					this.notifyPropertyChanged(0xb832c6a ^ 0xb832c6c);
					super.requestRebind();
					return null;
				}
			}
			return super.dispatchDefault(m, os);
		} catch (Throwable thrown) {
			// Throwables from reflection, including checked ones, pass through unchanged.
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable escape without a throws clause; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
