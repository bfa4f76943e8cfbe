/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.loaders;

import java.io.File;
import java.util.Arrays;

/** A folder whose children are data objects. */
public class DataFolder extends DataObject {
    public DataFolder (File folder) {
        super (folder);
    }

    public DataObject[] getChildren () {
        File[] files = getFile ().listFiles ();
        if (files != null) Arrays.sort (files);
        DataObject[] children = new DataObject [files == null ? 0 : files.length];
        for (int i = 0; i < children.length; i++) children [i] = createChild (files [i]);
        return children;
    }

    /** @return the data object of a child file; a folder of a kind overrides it */
    protected DataObject createChild (File file) {
        return file.isDirectory () ? new DataFolder (file) : new DataObject (file);
    }
}
