/*
 * Checks how the configuration is read: the netbeans.home file wins over the netbeans.user one,
 * and check accepts an empty value but refuses an absent key by name.
 */
package com.siemens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class SiemensSDKPropertiesTest {
    @BeforeClass
    public static void configureHomeAndUser () throws Exception {
        // Sets both folder properties and writes EXAMPLES_PATH=user into the user configuration.
        Ide.configure ("EXAMPLES_PATH=user");
        // The home configuration gives the same key another value, plus a key EMPTY with an empty
        // value.
        Ide.write (new File (Ide.ROOT, "home/system/SiemensTC65.properties"), "EXAMPLES_PATH=home\nEMPTY=");
    }

    @Test
    public void readsNetbeansHomeBeforeNetbeansUser () {
        // "home" rather than "user" shows that the home file takes precedence.
        assertEquals ("home", SiemensSDKProperties.getInstance ().getValue ("EXAMPLES_PATH"));
    }

    @Test
    public void checkPassesAnEmptyValueAndRefusesAnAbsentKey () throws Exception {
        // A key that is present passes even with an empty value; only an absent key throws.
        SiemensSDKProperties.getInstance ().check ("EMPTY");
        try {
            SiemensSDKProperties.getInstance ().check ("ABSENT");
            fail ("an absent key passed");
        } catch (Exception e) {
            assertEquals ("Missing value for configuration parameter \"ABSENT\"", e.getMessage ());
        }
    }
}
