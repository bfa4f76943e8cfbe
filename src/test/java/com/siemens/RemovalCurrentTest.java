/*
 * Checks removal when the Siemens TC65 project is current: after startup "Project Default" must be
 * current, the project gone and the module unregistered.
 */
package com.siemens;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.netbeans.core.NbTopManager;
import org.netbeans.core.modules.ModuleManager;
import org.netbeans.modules.projects.PSupport;

public class RemovalCurrentTest {
    @Test
    public void opensTheDefaultProjectThenDeletesTheProjectAndRemovesTheModule () throws Exception {
        // Opening it here records it as the last opened project, so the startup open reopens it as
        // the current project.
        PSupport.openProject (Ide.configureRemoval ());
        ModuleManager manager = NbTopManager.get ().getModuleSystem ().getManager ();
        // Registers the code name that the removal is expected to delete.
        manager.create ("com.siemens.impng");

        Ide.start ();

        assertTrue (Ide.project ("Project Default").isCurrentProject ());
        assertNull (Ide.project ("Siemens TC65"));
        assertNull (manager.get ("com.siemens.impng"));
    }
}
