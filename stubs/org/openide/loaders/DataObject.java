/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.loaders;

import java.io.File;
import java.io.IOException;

/** An object of the IDE made of a file or folder on disk. */
public class DataObject {
    private final File file;

    public DataObject (File file) {
        this.file = file;
    }

    public File getFile () {
        return file;
    }

    public String getName () {
        return file.getName ();
    }

    /** @return this object when it is an instance of the class, else null */
    public Object getCookie (Class clazz) {
        return clazz.isInstance (this) ? this : null;
    }

    /** Removes the object's files from disk. */
    public void delete () throws IOException {
        delete (file);
    }

    private static void delete (File file) throws IOException {
        File[] files = file.listFiles ();
        for (int i = 0; files != null && i < files.length; i++) delete (files [i]);
        if (!file.delete ()) throw new IOException ("Cannot delete " + file);
    }
}
