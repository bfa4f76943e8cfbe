/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.filesystems;

import java.util.ArrayList;
import java.util.List;

/** The file systems mounted in the IDE. */
public class Repository {
    private static final Repository DEFAULT = new Repository ();
    private final List fileSystems = new ArrayList ();

    public static Repository getDefault () {
        return DEFAULT;
    }

    /** @return the mounted file system of that system name, or null */
    public FileSystem findFileSystem (String systemName) {
        for (int i = 0; i < fileSystems.size (); i++) {
            FileSystem fs = (FileSystem) fileSystems.get (i);
            if (fs.getSystemName ().equals (systemName)) return fs;
        }
        return null;
    }

    public void addFileSystem (FileSystem fs) {
        fileSystems.add (fs);
    }

    public void removeFileSystem (FileSystem fs) {
        fileSystems.remove (fs);
    }

    public FileSystem[] getFileSystems () {
        return (FileSystem[]) fileSystems.toArray (new FileSystem [0]);
    }
}
