/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide;

/** Reports exceptions: prints their stack trace to stderr. */
public class ErrorManager {
    private static final ErrorManager DEFAULT = new ErrorManager ();

    public static ErrorManager getDefault () {
        return DEFAULT;
    }

    public void notify (Throwable t) {
        t.printStackTrace ();
    }
}
