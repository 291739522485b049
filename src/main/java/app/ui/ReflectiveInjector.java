/*
 * At class load, builds a class name and a field name through decoder calls whose keys mix runtime
 * seeds with constants. It then reflectively sets that static field to a new Object.
 */
package app.ui;

import java.lang.reflect.Field;

/**
 * Sets a static field, looked up by name, to a new object.
 */
public abstract class ReflectiveInjector {
	
	public static final Object placeholder = null;

    static {
    	{
        	Object value = new Object();
        	int firstSeed = SeedProvider.getSeed();
        	// The (s | c) & (~s | ~c) pattern is an xor, and it produces each short key passed to
        	// the two decoders.
        	int firstKey = (firstSeed | 0x42fbb48d) & (~firstSeed | ~1123792013);
        	int secondSeed = SeedMixer.getCachedInt();
        	int secondMask = (0x6f1183af | 0x95e62978) & (~1863418799 | ~-1780078216);
        	int secondKey = ~secondMask & secondSeed | ~secondSeed & secondMask;
        	int thirdSeed = SeedHolder.getSeed();
        	int fourthSeed = SeedHolder.getSeed();
        	String className = PhotoTanLoginNavigator.decodeString("", (short) ((thirdSeed | firstKey) & (~thirdSeed | ~firstKey)),
        	        (short) ((fourthSeed | secondKey) & (~fourthSeed | ~secondKey)));
        	int stateKey = SeedState.getStateKey();
        	int fieldMask = ~1415531681 & 0x490136a7 | ~1224816295 & 0x545f4ca1;
        	int fieldKey = (fieldMask | 0xe2a1f38c) & (~fieldMask | ~-492702836);
        	short firstFieldKey = (short) (SecureRandomSource.getSeedInt() ^ (stateKey | 0xf0d2bc31) & (~stateKey | ~-254624719));
        	int fieldSeed = SecureRandomSource.getSeedInt();
        	String fieldName = PostTrueAction.decodeString("", firstFieldKey, (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey));

	        // Any failure, such as an unknown class or a missing field, is caught and ignored, so
	        // loading this class does not fail because of the lookup.
	        try {
      	    	Class<?> targetClass = Class.forName(className);
      	        Field field;
      	        // The condition is constant false, so getDeclaredField is always used; it finds
      	        // fields of any access level declared on that class, but not inherited ones.
      	        if (0 != 0) {
      	            field = targetClass.getField(fieldName);
      	        } else {
      	            field = targetClass.getDeclaredField(fieldName);
      	        }
      	        field.setAccessible(true);
      	        
      	        // A null target works only for a static field; for an instance field, set throws,
      	        // and the catch below swallows it.
      	        field.set(null, value);
      	    }

	        catch (Throwable ignored) {
    	    	// ignored
      	    }
  		}
  	}
}
