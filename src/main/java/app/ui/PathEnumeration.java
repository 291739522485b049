package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Enumeration over the elements of a path string.
 */
public class PathEnumeration implements Enumeration 
{
    public StringTokenizer tokenizer;

    /**
     * Constructs a <code>PathEnumeration</code> instance for the path held in a
     * system property.
     */
    public PathEnumeration() throws IllegalArgumentException
    {
        int key = SeedState.getStateKey() ^ (~687561660 & 0x27d6651a | ~668362010 & 0x28fb5bbc);
        int seed = RandomSource2.nextIntSeeded();
        this.setPath(System.getProperty(EcPrivateKeyParams.decodeString("", (short) ((seed | key) & (~seed | ~key)))));
    }

    /**
     * Constructs a <code>PathEnumeration</code> instance for the
     * specified path string.
     *
     * @param path     A string representing the path, from which to construct 
     *                 an enumeration
     */
    public PathEnumeration(String path) throws IllegalArgumentException
    {
        this.setPath(path);
    }


    /**
     * Tests if this enumeration contains any more elements.
     *
     * @return  <code>true</code> if and only if this enumeration object
     *          contains at least one more element to provide;
     *          <code>false</code> otherwise.
     */
   @Override
   public boolean hasMoreElements()
   {
       return tokenizer.hasMoreElements();
   }


    /**
     * Returns the next element in this enumeration.
     *
     * @return     A path element.
     */
   @Override
   public String nextElement()
           
   {
       return tokenizer.nextToken();
   }


    /**
     * Replaces the path string for this instance of <code>PathEnumeration</code>
     * with the specified path string.  A new instance of <code>StringTokenizer</code>
     * is constructed and assigned to this <code>PathEnumeration</code> instance.
     * Any path previously represented by this instance is totally replaced.
     *
     * @param path     String representing the new path, to be assigned to this
     *                 <code>PathEnumeration</code> instance.
     */
    public void setPath(String path) throws IllegalArgumentException
    {
    	if (path != null)
    	{
    		tokenizer = new StringTokenizer(path, File.pathSeparator);
    	}
    	else
    	{
    		throw new IllegalArgumentException();
    	}
    }
}
