/*
 * Checks that a removal asked for with no module registered only shows a status and keeps the
 * project.
 */
package com.siemens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class RemovalUnregisteredTest {
    @Test
    public void withoutTheModuleRegisteredShowsItAndKeepsTheProject () throws Exception {
        // Nothing is registered under the module's code name here.
        Ide.configureRemoval ();

        Ide.start ();

        assertEquals ("Cannot remove Siemens TC65 module!", Ide.status ());
        assertNotNull (Ide.project ("Siemens TC65"));
    }
}
