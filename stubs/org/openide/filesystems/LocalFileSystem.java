/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.filesystems;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;

/** A folder on disk; its system name is the folder's absolute path. */
public class LocalFileSystem extends FileSystem {
    private File root;

    public void setRootDirectory (File dir) throws PropertyVetoException, IOException {
        if (!dir.isDirectory ()) throw new IOException ("No such folder: " + dir);
        root = dir.getAbsoluteFile ();
    }

    public String getSystemName () {
        return root.getPath ();
    }

    public FileObject getRoot () {
        return new FileObject (this, root);
    }
}
