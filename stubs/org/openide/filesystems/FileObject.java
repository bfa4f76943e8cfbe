/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.filesystems;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/** A file or folder of a file system, read from disk. */
public class FileObject {
    private final FileSystem fs;
    private final File file;

    FileObject (FileSystem fs, File file) {
        this.fs = fs;
        this.file = file;
    }

    public boolean isFolder () {
        return file.isDirectory ();
    }

    /** @param rec true for all descendants, false for the direct children only */
    public Enumeration getChildren (boolean rec) {
        Vector children = new Vector ();
        addChildren (children, rec);
        return children.elements ();
    }

    private void addChildren (Vector children, boolean rec) {
        File[] files = file.listFiles ();
        if (files == null) return;
        Arrays.sort (files);
        for (int i = 0; i < files.length; i++) {
            FileObject child = new FileObject (fs, files [i]);
            children.add (child);
            if (rec) child.addChildren (children, true);
        }
    }

    /** @return the text after the last dot of the name, "" when there is none */
    public String getExt () {
        String name = file.getName ();
        int dot = name.lastIndexOf ('.');
        return dot < 0 ? "" : name.substring (dot + 1);
    }

    public void setAttribute (String name, Object value) throws IOException {
        fs.attributes (file).put (name, value);
    }

    public Object getAttribute (String name) {
        return fs.attributes (file).get (name);
    }

    public String toString () {
        return file.getPath ();
    }
}
