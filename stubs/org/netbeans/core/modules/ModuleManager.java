/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.core.modules;

import java.util.HashMap;
import java.util.Map;

/** The registered modules, by code name. */
public class ModuleManager {
    private final Map modules = new HashMap ();

    /** Registers an enabled module under the code name of its manifest, as the IDE does when it loads a module jar. */
    public Module create (String codeName) {
        Module module = new Module (codeName);
        modules.put (codeName, module);
        return module;
    }

    /** @return the registered module of that code name, or null */
    public Module get (String codeName) {
        return (Module) modules.get (codeName);
    }

    public void disable (Module module) {
        module.enabled = false;
    }

    /** Unregisters a disabled module. */
    public void delete (Module module) {
        if (module.enabled) throw new IllegalArgumentException ("Module still enabled: " + module.getCodeName ());
        modules.remove (module.getCodeName ());
    }
}
