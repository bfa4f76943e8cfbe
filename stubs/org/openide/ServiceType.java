/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide;

import java.io.Serializable;

/** A service (compiler, executor, debugger) that files can be set to use. */
public abstract class ServiceType {
    /** Serializable reference to a service, kept as a file attribute: it keeps the service's class name. */
    public static final class Handle implements Serializable {
        private final String className;

        public Handle (ServiceType service) {
            className = service.getClass ().getName ();
        }

        public String toString () {
            return className;
        }
    }
}
