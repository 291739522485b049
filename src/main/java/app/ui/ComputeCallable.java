/*
 * ComputeCallable is a Callable that runs one step for its PhotoTanGateway3 owner. The step builds
 * a request from the owner's client, executes it with the client's Gson and the owner's response
 * handler, and passes the outcome to the client together with ResultValidator. Both call() and
 * dispatch() go through dispatchCall. That method reduces the selector modulo a value derived from
 * SecureRandomSource.getSeedInt(), and only case 867 does any work.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComputeCallable implements Callable {
	public final PhotoTanGateway3 owner;

	@Override
	public final Object call() {
		return dispatchCall(789557);
	}

	public Object dispatch(int i, Object... objArr) {
		return dispatchCall(i, objArr);
	}

	public ComputeCallable(PhotoTanGateway3 photoTanGateway3) {
		this.owner = photoTanGateway3;
	}

	private Object dispatchCall(int i, Object... objArr) {
		// Any selector whose remainder is not 867 returns null, and then no request is sent.
		switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
		case 867:
			PhotoTanGateway3 photoTanGateway3 = this.owner;
			com.github.kittinunf.fuel.core.RequestFactory.Convenience accountInfo = (com.github.kittinunf.fuel.core.RequestFactory.Convenience) photoTanGateway3.client.fetchAccount();
			int i1 = ~1262641829 & 0x4b4262a7 | ~1262641831 & 0x4b4262a5;
			int i2 = SecureRandomSource.getSeedInt();
			int i3 = (i2 | 0xda69b187) & (~i2 | ~-630607481);
			int i4 = 0x491c15d ^ 0x491b6b1;
			int i5 = RandomSource2.nextIntSeeded();
			// (a|b)&(~a|~b) equals a^b, so s is i5 XOR i3 and s1 is i6 XOR i4.
			short s = (short) ((i5 | i3) & (~i5 | ~i3));
			int i6 = RandomSource2.nextIntSeeded();
			short s1 = (short) ((i6 | i4) & (~i6 | ~i4));
			int[] is = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int i7 = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// Each code point is lowered by s plus its index and then by s1; (s & i7) + (s |
				// i7) equals s + i7.
				is[i7] = mapper.fromValue(mapper.toValue(codePoint) - ((s & i7) + (s | i7)) - s1);
				// (i7 & 1) + (i7 | 1) equals i7 + 1, so for i7 = 2 it gives 0 + 3 = 3. It ends as
				// the path length.
				i7 = (i7 & 1) + (i7 | 1);
			}
			// component3() takes the third part of what executeRequest returns and casts it to a
			// Fuel Result.
			com.github.kittinunf.result.Result executeRequest = (com.github.kittinunf.result.Result) WebRequestReporter.executeRequest(
					RequestDefaultsKt.requestByPathWithList(accountInfo, new String(is, 0, i7), null),
					photoTanGateway3.client.getGson(), photoTanGateway3.responseHandler).component3();
			Function2 function2 = (Function2) ResultValidator.INSTANCE;
			photoTanGateway3.client.handleOutcome(executeRequest, function2);
			return Unit.INSTANCE;
		default:
			return null;
		}
	}
}
