/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.core.modules;

/** A module registered with the ModuleManager. */
public class Module {
    private final String codeName;
    boolean enabled = true;

    Module (String codeName) {
        this.codeName = codeName;
    }

    public String getCodeName () {
        return codeName;
    }

    public boolean isEnabled () {
        return enabled;
    }
}
