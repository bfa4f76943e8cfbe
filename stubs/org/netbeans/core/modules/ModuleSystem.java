/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.core.modules;

/** The IDE's module system. */
public class ModuleSystem {
    private final ModuleManager manager = new ModuleManager ();

    public ModuleManager getManager () {
        return manager;
    }
}
