/*
 * Checks that validate refuses a configuration without SUNONE_REMOVE and quotes the key's name in
 * its message.
 */
package com.siemens;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MissingKeyTest {
    @Test
    public void validateRefusesAMissingKeyByName () throws Exception {
        // Only EXAMPLES_PATH is written.
        Ide.configure ("EXAMPLES_PATH=" + Ide.ROOT);
        try {
            new SiemensModule ().validate ();
            fail ("validated without SUNONE_REMOVE");
        } catch (IllegalStateException e) {
            assertTrue (e.getMessage (), e.getMessage ().contains ("\"SUNONE_REMOVE\""));
        }
    }
}
