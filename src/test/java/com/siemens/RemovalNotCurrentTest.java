/*
 * Checks removal when the Siemens TC65 project is created but not opened: startup must delete the
 * project, then disable and unregister the module.
 */
package com.siemens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.netbeans.core.NbTopManager;
import org.netbeans.core.modules.Module;
import org.netbeans.core.modules.ModuleManager;

public class RemovalNotCurrentTest {
    @Test
    public void deletesTheProjectAndRemovesTheModuleAfterTheStartupOpen () throws Exception {
        // The project is created but not opened, so startup's open is the first open event.
        Ide.configureRemoval ();
        ModuleManager manager = NbTopManager.get ().getModuleSystem ().getManager ();
        Module module = manager.create ("com.siemens.impng");

        Ide.start ();

        assertNull (Ide.project ("Siemens TC65"));
        // Disabled first, since the module manager refuses to delete an enabled module.
        assertFalse (module.isEnabled ());
        assertNull (manager.get ("com.siemens.impng"));
    }
}
