/*
 * Builds a list of absolute filesystem paths up front and hands them out one at a time through
 * Enumeration. The path constructors walk the disk only once, so later changes on disk are not
 * seen. Every constructor finishes the list before creating the iterator that hasMoreElements and
 * nextElement share.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * File enumeration.
 */
public class FileEnumeration implements Enumeration {

    public List<String> paths = new ArrayList<>();

    public Iterator<String> pathIterator;

    public FileEnumeration(String rootPath) {
        File dir = new File(rootPath);
        if (dir.exists()) {
            collectPaths(dir, false);
        }
        pathIterator = paths.iterator();
    }

    public FileEnumeration(String rootPath, boolean includeDir) {
        File dir = new File(rootPath);
        if (dir.exists()) {
            collectPaths(dir, includeDir);
        }
        pathIterator = paths.iterator();
    }

    public FileEnumeration(List<String> paths) {
        this.paths = paths;
        pathIterator = paths.iterator();
    }

    /**
     * Adds dir itself first, then its plain files. Subdirectories are entered only when recursive
     * is true; when skipped, their own paths are not added either. A root that is a file passes
     * exists, is added, and then stops because listFiles returns null.
     */
    private void collectPaths(File dir, boolean recursive) {
        paths.add(dir.getAbsolutePath());
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    collectPaths(file, true);
                }
            } else {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    public boolean hasMoreElements() {
        return pathIterator.hasNext();
    }

    @Override
    public String nextElement() {
        return pathIterator.next();
    }
}
