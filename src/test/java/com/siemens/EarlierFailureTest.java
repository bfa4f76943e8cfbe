/*
 * Checks that when the configured examples folder does not exist, startup shows an exception
 * status, and that validate on a fresh module instance is then refused, although both keys are
 * configured.
 */
package com.siemens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Test;

public class EarlierFailureTest {
    @Test
    public void aFailedMountIsShownAndValidateThenRefusesACompleteConfiguration () throws Exception {
        // The examples path names a folder that is never created, so mounting it fails during
        // startup.
        Ide.configure ("EXAMPLES_PATH=" + new File (Ide.ROOT, "missing"), "SUNONE_REMOVE=" + new File (Ide.ROOT, "remove"));

        Ide.start ();

        assertTrue (Ide.status (), Ide.status ().startsWith ("Exception during Siemens TC65 support modification! Reason: "));
        try {
            new SiemensModule ().validate ();
            fail ("validated after a failure");
        } catch (IllegalStateException e) {
            // The message must name the earlier failure and not a missing key.
            assertEquals ("Module instance invalid because of earlier failure", e.getMessage ());
        }
    }
}
