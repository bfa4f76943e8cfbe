/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.modules;

/** Base of a module's installer; the IDE calls validate () and then restored () at startup. */
public class ModuleInstall {
    public void validate () throws IllegalStateException {
    }

    public void restored () {
    }
}
