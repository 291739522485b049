/*
 * Action that sets the view model's isConfirmed LiveData to whether its referenceNumber holds any
 * non-whitespace text. run passes a fixed selector, and the update happens only when the remainder
 * against a run-time divisor is 6225.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

import kotlin.text.StringsKt;

public final class NonEmptyFlagUpdater implements Action {
	public final TransferViewModel source;

	@Override
	public final void run() {
		updateFlag(14527);
	}

	public Object dispatch(int selector, Object... args) {
		return updateFlag(selector, args);
	}

	public NonEmptyFlagUpdater(TransferViewModel viewModel) {
		this.source = viewModel;
	}

	private Object updateFlag(int selector, Object... varArgs) {
		switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
			case 6225:
				TransferViewModel viewModel = this.source;
				MutableLiveData<Boolean> mutableLiveData = viewModel.isConfirmed;
				String value = viewModel.referenceNumber.getValue();
				String trimmed;
				boolean notEmpty;
				// trim drops leading and trailing whitespace: "  " becomes "" and gives false, "
				// 12 " becomes "12" and gives true, and a null value gives false.
				if (value != null && (trimmed = StringsKt.trim((CharSequence) value).toString()) != null) {
					notEmpty = trimmed.length() > 0;
				} else {
					notEmpty = false;
				}
				// MutableLiveData.setValue must be called on the main thread, so this action has
				// to run there.
				mutableLiveData.setValue(notEmpty);
				return null;
			default:
				return null;
		}
	}
}
