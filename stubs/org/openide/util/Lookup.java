/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.util;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Finds registered instances: the registrations in META-INF/services, read with ServiceLoader. */
public class Lookup {
    private static final Lookup DEFAULT = new Lookup ();

    public static Lookup getDefault () {
        return DEFAULT;
    }

    /** @return the first registered instance of the class, or null */
    public Object lookup (Class clazz) {
        Iterator it = ServiceLoader.load (clazz).iterator ();
        return it.hasNext () ? it.next () : null;
    }
}
