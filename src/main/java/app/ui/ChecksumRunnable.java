package app.ui;

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment;

import kotlin.jvm.functions.Function0;

public final class ChecksumRunnable implements Runnable {

	public final Function0 function;
	
	@Override
    public final void run() {
    	dispatchRun(520949,  new Object[0]);
    }

	public Object dispatchCall(int flags, Object... args) {
		return dispatchRun(flags,args);
	}
	
    public ChecksumRunnable(Function0 function) {
		this.function = function;
	}
    
    // Routes a call to its handler by the remainder of the given id.
    private Object dispatchRun(int flags, Object ...args) {
    	int _tc = flags % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
    	switch(_tc) {
			case 6225: {
				function.invoke();
			}
			break;
			default :
		}
    	return null;
    }
	
	// Masks a table byte with the XOR of selected data bytes.
	public static int checksumFirst(byte[] data) {
		byte[] _byteTable = ByteTableHolder.byteTable();
		int _byteTableValue = JsonRequestCallable.unsignedByte(_byteTable[166]);
		
		int _checksum = data[SeedState.getStateKey() ^ 0x0f2d6ecb] ^ data[16] ^ data[17] ^ data[18] ^ data[19];
		return _byteTableValue & _checksum;
	}
	
	// Masks a table byte with the XOR of selected data bytes.
	public static int checksumSecond(byte[] data)    {
		byte[] _byteTable = ByteTableHolder.byteTable();
		int _byteTableValue = JsonRequestCallable.unsignedByte(_byteTable[162]);

		int _checksum = data[10] ^ data[SecureRandomSource.getSeedInt() ^ 0xda69ea64] ^ data[12] ^ data[13];
		return _byteTableValue & (_checksum ^ data[SecureRandomSource.getSeedInt() ^ 0xda69ea61]);
	}
}
