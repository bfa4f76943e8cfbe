/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.core;

import org.netbeans.core.modules.ModuleSystem;

/** The IDE's core, holding its module system. */
public class NbTopManager {
    private static final NbTopManager DEFAULT = new NbTopManager ();
    private final ModuleSystem moduleSystem = new ModuleSystem ();

    public static NbTopManager get () {
        return DEFAULT;
    }

    public ModuleSystem getModuleSystem () {
        return moduleSystem;
    }
}
