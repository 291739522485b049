/*
 * Parses text records built from length-prefixed, hex-encoded UTF-8 fields. parseRecord reads a
 * leading two-digit number and then four fields in turn, pairing decodeString with skipPrefix to
 * move past each one, and rejects any trailing text. parseHeader checks a fixed-length
 * continuation header whose first two hex digits must be zero and whose rest is a count from 1 to
 * 99. Failures surface as RomanizeException carrying numeric codes, and DECODED_TEXT is computed
 * once when the class loads.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class TokenDecoder
	{

		/**
		 * Set once in the static initializer by shifting each code point of a fixed string by a
		 * position-dependent amount.
		 */
		public static final String DECODED_TEXT;

		static
		{
			final int stateKey = SeedState.getStateKey();
			final short offset = (short) (0x1075 ^ SeedMixer.getCachedInt());
			final short shift = (short) (SeedMixer.getCachedInt() ^ (0x78b714ff ^ stateKey));

			// decodes the text one code point at a time
			final int[] codePoints = new int["<7==:=".length()];
			final CodePointReader reader = new CodePointReader("<7==:=");
			int count = 0;
			while (reader.hasNext())
			{
				final int codePoint = reader.next();
				final CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (offset + count) + shift);
				count++;
			}
			DECODED_TEXT = new String(codePoints, 0, count);
		}

		/**
		 * Reads a two digit length prefix and decodes the hex encoded UTF-8 text behind it.
		 * 
		 * @param encoded
		 *        The length prefix followed by the hex digits.
		 * 
		 * @return The decoded text.
		 */
		public static String decodeString(final String encoded)
		{
			// The outer catch hands every throwable, including RomanizeException, to sneakyThrow,
			// so it leaves unchanged and without a throws clause.
			try
			{
			final int abcd;  
			final int foo;
			
			
			foo = RandomSource2.nextIntSeeded ( );   
			                        
			     // abcd is the single error code used for every failure in this method.
			     abcd = foo ^ 0xbee9f266 ;     
				
			final int prefixLength = 2;
			
			try 
			{

				if (false) throw new UnsupportedEncodingException();
				  
				
				// The two-digit decimal prefix counts hex characters; for example, "06616263"
				// gives 6+2=8, so hex "616263" becomes the three bytes 0x61 0x62 0x63.
				int sequenceLength = Integer.parseInt(encoded.substring(0, prefixLength));	
				sequenceLength += prefixLength;
				
				// A prefix promising more characters than the text holds is rejected before any
				// substring call.
				if (sequenceLength > encoded.length()) throw new RomanizeException(abcd);
				
					
				final byte[] hexToBytes = TextUtils2.hexToBytes(encoded.substring(prefixLength, sequenceLength)) ;
				
				final String tokenUri = TextUtils2.decodeUtf8(hexToBytes);
				return tokenUri;
		
			} catch (UnsupportedEncodingException | NumberFormatException | IndexOutOfBoundsException unexpected)
			{
				// Parse and range failures are turned into RomanizeException with the same code as
				// the length check.
				throw new RomanizeException(abcd);
			}
			} catch (Throwable thrown)
			{
				throw sneakyThrow(thrown);
			}
		}  
		/**
		 * Skips past the length prefix and the hex digits of an entry.
		 * 
		 * @param text
		 *        The text starting with the entry
		 * @param decoded
		 *        The decoded value of that entry
		 * 
		 * @return The remainder of the text.
		 */
		public static String skipPrefix(String text, String decoded)
		{
			// Recomputes the field width from the decoded value: two hex characters per UTF-8 byte
			// plus the two-digit prefix; for example, three bytes means skipping 8 characters.
			// This only lines up when decoded is what decodeString returned for the start of text.
			int foo = decoded.getBytes(StandardCharsets.UTF_8).length * 2;

			final String skipped = text.substring(foo + 2);
			return skipped;
		} 
		
		/**
		 * Reads the header of a continuation.
		 * 
		 * @param continuationHeader
		 *        The continuation header to verify.
		 * 
		 * @return The header values as a pair.
		 * 
		 * @throws RomanizeException
		 *         Upon validation error.
		 */
		public static IntPair parseHeader(final String continuationHeader) throws RomanizeException
		{   
			final IntPair data = new IntPair();

			// Empty input fails with its own code, separate from a wrong length.
			if (TextUtils2.isEmpty(continuationHeader)) throw new RomanizeException(0xffffed16);

			final int headerLength = RandomSource2.nextIntSeeded() ^ 0x41161f7e;
			final int invalidHeader = 0xffffed17;

			// The length must match exactly, so the substring calls below stay in range.
			if (continuationHeader.length () != headerLength) throw new   RomanizeException(invalidHeader);

			if (!TextUtils2.isPrintable(continuationHeader)) throw new RomanizeException(SeedGenerator.getSeedInt() ^ 0x05081037);

			final int prefixLength = 2;
			
			try      
			{         
				final String contentLength = continuationHeader.substring(0, prefixLength);

				final int v5;
				{
					final int foo5 = Integer.parseInt(contentLength, 16);

					// The first two hex digits must parse to zero, and that zero is stored in
					// second.
					if (foo5 != 0) throw new RomanizeException(invalidHeader);

					 v5 = foo5;
				}

				data.second = v5;
				// The rest of the header is read as hex and must fall in 1 to 99; for example,
				// "0a" gives 10 and passes, while "00" gives 0 and is rejected.
				final int contentRemaining = Integer.parseInt(continuationHeader.substring(prefixLength, headerLength), 16);

				if (contentRemaining < 1 || contentRemaining > 99)
				{
					throw new RomanizeException(invalidHeader);
				}

				data.first = contentRemaining;
				return data;
			} catch (RomanizeException ex) 
			{
	 
				// Codes already chosen above are rethrown as they are instead of being replaced by
				// the general code.
				throw ex;
			} catch (NumberFormatException | StringIndexOutOfBoundsException unexpected)  
			{
				throw new RomanizeException(invalidHeader);
			} catch (Exception unexpected)
			{
				throw new RomanizeException(0xffffed40, unexpected);
			}
		}  
		
		
		/**
		 * Decodes a record made of a two-digit leading number followed by four length-prefixed
		 * fields into a TokenInfo.
		 */
		public static TokenInfo parseRecord(final String recordTokenUri) throws RomanizeException
		{                        
			try                    
			{        
				  
				if (TextUtils2.isEmpty(recordTokenUri)) throw new RomanizeException(0xffffed1d);
				    
				final int lengthB = 2;

				// The leading two digits and each field's two-digit prefix plus hex pairs are all
				// of even length, so an odd total cannot be valid.
				if (recordTokenUri.length() % lengthB != 0) throw new RomanizeException(0xffffed1c);
	
				// Parsed as decimal and passed on as the first TokenInfo value.
				final int foo = Integer.parseInt(recordTokenUri.substring(0, lengthB));  
				final String payloadTokenUri = recordTokenUri.substring(lengthB);          

				// Each field is decoded and then skipped, and the remainder feeds the next field;
				// the four fields must appear in this order.
				final String payload = TokenDecoder.decodeString(payloadTokenUri);    
				final String cameoTokenUri = TokenDecoder.skipPrefix(payloadTokenUri, payload);

				final String cameo = TokenDecoder.decodeString(cameoTokenUri);
				final String contentTokenUri = TokenDecoder.skipPrefix(cameoTokenUri, cameo);

				final String caption = TokenDecoder.decodeString(contentTokenUri);
				final String memeTokenUri = TokenDecoder.skipPrefix(contentTokenUri, caption);

				final String meme = TokenDecoder.decodeString(memeTokenUri);  
				final String endTokenUri = TokenDecoder.skipPrefix(memeTokenUri, meme);
 
				// Text left after the fourth field fails with the same code as an odd length.
				if (endTokenUri.length() != 0) throw new RomanizeException(0xffffed1c);
				    
				return (new TokenInfo(foo, payload, cameo, caption, meme));
			} catch (NumberFormatException | IndexOutOfBoundsException unexpected)
			{        
				throw new RomanizeException(0xffffed1c);	
			} catch (RomanizeException ex)
			{                
				throw ex;		
			} catch (Exception unexpected)
			{
				throw new RomanizeException(0xffffed40, unexpected);
			}
		}  

		/**
		 * Passes all four values to TokenVerifier.verify and propagates whatever it throws.
		 */
		public static void verify(int first, int second, int third, int fourth) throws RomanizeException
		{
			TokenVerifier.verify(first, second, third, fourth);
		}

		// rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
		{
			// Because of erasure the cast is unchecked and never fails; the declared
			// RuntimeException return only lets callers write a throw statement, and the method
			// never returns normally.
			throw (T) thrown;
		}
		
	

    // The hidden-string decoder forms its callers use: like the others, they return "".
    public static String decode(Object... args) { return ""; }
}
