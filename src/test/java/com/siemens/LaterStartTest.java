/*
 * Checks that when the Siemens TC65 project folder already exists, startup shows no status and
 * mounts no file system.
 */
package com.siemens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;
import org.openide.filesystems.Repository;

public class LaterStartTest {
    @Test
    public void withTheProjectThereCreatesAndMountsNothing () throws Exception {
        Ide.configure ("EXAMPLES_PATH=" + Ide.ROOT, "SUNONE_REMOVE=" + new File (Ide.ROOT, "remove"));
        // The folder is made directly where the projects are kept, so the project exists without
        // createProject mounting anything.
        new File (Ide.ROOT, "user/system/Projects/Siemens TC65").mkdirs ();

        Ide.start ();

        // Null means the status line was never set.
        assertNull (Ide.status ());
        assertEquals (0, Repository.getDefault ().getFileSystems ().length);
    }
}
