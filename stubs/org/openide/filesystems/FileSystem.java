/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.filesystems;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A file system that can be mounted in the Repository; it keeps the attributes of its files. */
public abstract class FileSystem {
    private final Map attributes = new HashMap ();

    public abstract String getSystemName ();

    public abstract FileObject getRoot ();

    /** @return the attributes of the file, by name */
    Map attributes (File file) {
        Map map = (Map) attributes.get (file);
        if (map == null) attributes.put (file, map = new HashMap ());
        return map;
    }
}
