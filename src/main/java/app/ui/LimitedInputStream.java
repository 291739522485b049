/*
 * Wraps an input stream so that exactly expectedLength bytes can be read through it, with
 * remaining counting down on each successful read. When remaining reaches zero,
 * setWrappedFlag(true) is called; a length of zero sets the flag at construction, and a negative
 * length is rejected there. readFully and readAll read only while remaining is below the wrapper's
 * own super.remaining, and otherwise throw IOException naming both counts. If the stream ends
 * before the limit is reached, each read method throws EOFException whose message carries
 * expectedLength and the current remaining.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends WrappedInput  

{
    /**
     * Shared zero-length array that readAll returns when nothing is left, so that case allocates
     * nothing.
     */
    public static final byte[] EMPTY = new byte[0];
    /**
     * Total length given at construction; it is never changed and is used only in error messages.
     */
    public final int expectedLength;
    /**
     * Bytes still allowed through this stream; it starts at expectedLength and reaching zero
     * triggers setWrappedFlag(true).
     */
    public int remaining;
    
	/**
	 * Fills io with all of the remaining bytes in one call, so the caller must size io to exactly
	 * remaining.
	 */
	public void readFully(byte[] io) throws IOException
	{   
		
		// The check runs before any byte is read; for example, remaining 10 with an io of length 8
		// throws IllegalArgumentException and leaves the stream untouched.
		if (remaining != io.length) 
		{
			throw new IllegalArgumentException(StringDecoder.decodeStringB("",
					(short) (SeedGenerator2.getIntSeed() ^ 0x40d5)));
		}

		// Reached only when io is also empty, so there is nothing to read and the stream is not
		// touched.
		if (remaining == 0) {
			return; 
		}  

		// Reading goes ahead only when this limit is below the wrapper's own remaining count;
		// otherwise control drops to the IOException built below.
		if (remaining < super.remaining)
		{
			// StreamUtils.readFully returns the count actually read, so the subtraction leaves the
			// shortfall; for example, remaining 10 with 7 bytes read leaves 3 and leads to the
			// EOFException.
			if ((remaining -= StreamUtils.readFully(input, io, 0, io.length)) == 0) 
			{
				setWrappedFlag( true);

				return;
			}

			// The EOF message is assembled as expectedLength, then the text decoded below, then
			// the bytes still missing.
			final int sequenceKey = SequenceSource.nextInt() ^ 0x8f7a9710;
			final StringBuilder builder = new StringBuilder(SingleMapper4.decode("",
					(short) (SeedGenerator2.getIntSeed() ^ sequenceKey))).append(expectedLength);

			final int mixerKey = SeedMixer.getCachedInt() ^ 0xdcb1d79a;
			final short shift = (short) (SeedGenerator.getSeedInt() ^ mixerKey);

			// decodes the message text one code point at a time
			final int[] codePoints = new int["".length()];
			final CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext())
			{
				final int codePoint = reader.next();
				final CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (3 * shift + count));
				count++;
			}

			throw new EOFException(builder.append(new String(codePoints, 0, count)).append(remaining).toString());
		}

		// Reached when remaining is not below super.remaining; the message holds this stream's
		// remaining followed by the wrapper's.
		final int seedKey = SeedGenerator.getSeedInt() ^ 0xfaf7d9eb;
		final int intSeedKey = SeedGenerator2.getIntSeed() ^ 0xf2d0901;
		final int firstSeed = SeedGenerator2.getIntSeed();
		final int secondSeed = SeedGenerator2.getIntSeed();
		final StringBuilder builder = new StringBuilder(MessagingBundle66.decodeWithKeys("",
				(short) (firstSeed ^ seedKey), (short) (intSeedKey ^ secondSeed))).append(remaining);

		final int intSeed = SeedGenerator2.getIntSeed() ^ 0xf0d2e21a;
		final int stateKey = SeedState.getStateKey() ^ 0x8748f539;
		final int random = PseudoRandom.nextInt();
		throw new IOException(builder.append(PairKeyDecoder.decode("", (short) (intSeed ^ random),
				(short) (PseudoRandom.nextInt() ^ stateKey))).append(super.remaining).toString());
	}
	
	/**
	 * Returns a new array holding every remaining byte, or the shared EMPTY when none are left, so
	 * callers must not write into the result.
	 */
	public byte[] readAll() throws IOException
	{
		if (remaining == 0){
			return EMPTY;
		}
		
		// Same limit rule as readFully: the read happens only while remaining is below
		// super.remaining.
		if (remaining < super.remaining)
		{
			final byte[] foo = new byte[remaining];

			// The array is sized to remaining, so a full read brings remaining to exactly zero;
			// any shortfall is left in remaining for the EOFException message.
			if ((remaining -= StreamUtils.readFully(input, foo, 0, foo.length)) == 0)         
			{
				setWrappedFlag (true   );
				         
				return foo;
			}

			final StringBuilder builder = new StringBuilder(StringDecoder.decode("",
					(short) (0xffff94df ^ PseudoRandom.nextInt()))).append(expectedLength);
			final int mixerKey = SeedMixer.getCachedInt() ^ 0x234e7d82;
			throw new EOFException(builder.append(FunctionAdapter9.decodeString("",
					(short) (RandomSource2.nextIntSeeded() ^ mixerKey))).append(remaining).toString());
		}

		// Reached when the limit is not below the wrapper's count; the IOException message ends
		// with remaining and then super.remaining.
		final short offset = (short) (0x761f ^ RandomSource2.nextIntSeeded());

		// decodes the message text one code point at a time
		final int[] codePoints = new int["".length()];
		final CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext())
		{
			final int codePoint = reader.next();
			final CharMapper mapper = CharMapper.forCodePoint(codePoint);
			codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (offset + count));
			count++;
		}
		final StringBuilder builder = new StringBuilder(new String(codePoints, 0, count)).append(remaining);

		final short shift = (short) (RandomSource2.nextIntSeeded() ^ 0x4577);
		final int[] codePoints2 = new int["".length()];
		final CodePointReader reader2 = new CodePointReader("");
		int count2 = 0;
		while (reader2.hasNext())
		{
			final int codePoint = reader2.next();
			final CharMapper mapper = CharMapper.forCodePoint(codePoint);
			codePoints2[count2] = mapper.fromValue(mapper.toValue(codePoint) + shift + count2);
			count2++;
		}

		throw new IOException(builder.append(new String(codePoints2, 0, count2)).append(super.remaining).toString());
	}

	/**
	 * Reads one byte. When the limit is used up, it returns a value computed from SeedMixer
	 * without reading from the underlying stream.
	 */
	@Override
	public int read() throws IOException
	{
		int io;
		
		if (remaining == 0){
	    	return SeedMixer.getCachedInt() ^ 0xdcb1b3c5;
	    }
		
		// Per InputStream, a negative result means end of stream, which here counts as a premature
		// end because remaining was still above zero.
		if ((io = input.read()) >= 0)
		{
			// Remaining is decremented only after a byte actually arrives, and the byte that
			// brings it to zero sets the flag.
			if (--remaining == 0)      
			{        
				setWrappedFlag(true);
			}

			return io;
		}
		else    
		{                               
			// Premature end of stream: the EOFException message carries expectedLength and the
			// unchanged remaining.
			final int seedKey = RandomSource2.nextIntSeeded() ^ 0x41161459;
			final int firstKey = SeedMixer.getCachedInt();
			final int secondKey = SeedMixer.getCachedInt();
			final StringBuilder builder = new StringBuilder(StringDecoder.decode("",
					(short) (seedKey ^ firstKey), (short) (secondKey ^ 0x71fe))).append(expectedLength);

			final int randomKey = PseudoRandom.nextInt();
			final short offset = (short) (PseudoRandom.nextInt() ^ (randomKey ^ 0xbd04517f));
			final short step = (short) (PseudoRandom.nextInt() ^ 0xffffe535);

			// decodes the message text one code point at a time
			final int[] codePoints = new int["".length()];
			final CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext())
			{
				final int codePoint = reader.next();
				final CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (offset ^ (count * step)));
				count++;
			}

			throw new EOFException(builder.append(new String(codePoints, 0, count)).append(remaining).toString());
		}           
	}

	/**
	 * Bulk read that never asks the underlying stream for more than the remaining limit.
	 */
	@Override
	public int read(byte[] arg0, int arg1, int arg2) throws IOException
	{    
		int foo;
		
		if (remaining == 0)
		{
	    	return SeedMixer.getCachedInt() ^ 0xdcb1b3c5;
	    } 
		else
		{	
			// Caps the request at the limit; for example, arg2 100 with remaining 30 asks the
			// stream for at most 30 bytes.
			foo = java.lang.Math.min(arg2, remaining);
		} 
		
		       
		// foo is reused to hold the count actually read, which may be fewer than requested.
		if ((foo = input.read(arg0,
		                   arg1,
		                   foo)) >= 0)
		{        
			// Only a non-negative count is subtracted, so remaining never drops below zero; the
			// read that uses up the limit sets the flag.
			if ((remaining -= foo) == 0)
			{
				setWrappedFlag(true);
			}
		}    
		else     
		{        													
			// The stream ended while bytes were still owed, so an EOFException is thrown and
			// remaining is left as it was.
			final int firstSeed = SecureRandomSource.getSeedInt();
			final int secondSeed = SecureRandomSource.getSeedInt() ^ 0x25961ffc;
			final short offset = (short) (PseudoRandom.nextInt() ^ (firstSeed ^ 0x2596069a));
			final short shift = (short) (secondSeed ^ PseudoRandom.nextInt());

			// decodes the message text one code point at a time
			final int[] codePoints = new int["".length()];
			final CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext())
			{
				final int codePoint = reader.next();
				final CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codePoints[count] = mapper.fromValue(offset + count + mapper.toValue(codePoint) - shift);
				count++;
			}
			final StringBuilder builder = new StringBuilder(new String(codePoints, 0, count)).append(expectedLength);

			final short mask = (short) (PseudoRandom.nextInt() ^ 0xffffca2c);
			final int[] codePoints2 = new int["".length()];
			final CodePointReader reader2 = new CodePointReader("");
			int count2 = 0;
			while (reader2.hasNext())
			{
				final int codePoint = reader2.next();
				final CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codePoints2[count2] = mapper.fromValue((mask ^ count2) + mapper.toValue(codePoint));
				count2++;
			}

			throw new EOFException(builder.append(new String(codePoints2, 0, count2)).append(remaining).toString());
		}
	
	    // Returns the count from the underlying stream, which callers should not assume equals the
	    // request.
	    return foo;      
	}


	/**
	 * Passes in and bufSize to the superclass, then checks length before recording it.
	 */
	public LimitedInputStream(InputStream in, int length, int bufSize)
	{
		super(in, bufSize);

		if (length <= 0)  
		{
			// Only negative lengths throw; zero is accepted and marks the stream as already
			// finished, because there is nothing to read.
			if (length  < 0)
			{
				final short offset = (short) (SeedGenerator.getSeedInt() ^ 0xffffb2fe);

				// decodes the message text one code point at a time
				final int[] codePoints = new int["".length()];
				final CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext())
				{
					final int codePoint = reader.next();
					final CharMapper mapper = CharMapper.forCodePoint(codePoint);
					codePoints[count] = mapper.fromValue(2 * offset + count + mapper.toValue(codePoint));
					count++;
				}

				throw new IllegalArgumentException(new String(codePoints, 0, count));
			}
			setWrappedFlag  (    true);
		}

		// Both fields are set only after validation, so remaining always starts equal to
		// expectedLength.
		expectedLength = length;
		remaining = length;
	}
}
