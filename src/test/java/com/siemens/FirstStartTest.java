/*
 * Checks a first start with no Siemens TC65 project yet. Startup is expected to create that
 * project and make it current, and to show the mounting status. It must also mount the examples
 * folder exactly once and set the J2ME compiler, executor and debugger on each file whose name
 * ends in .java in any case. No other file or folder may get these services.
 */
package com.siemens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Enumeration;

import org.junit.Test;
import org.netbeans.modules.j2me.EmulatorDebuggerType;
import org.netbeans.modules.j2me.EmulatorExecutorType;
import org.netbeans.modules.j2me.PreverifyCompilerType;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;

public class FirstStartTest {
    /**
     * The attribute names under which a file keeps its compiler, executor and debugger.
     */
    private static final String[] SERVICES = {
        "NetBeansAttrDataObjectCompilerManager", "NetBeansAttrExecutor", "NetBeansAttrDebuggerType"};

    @Test
    public void createsOpensAndMountsExamplesWithJ2meServicesOnJavaFiles () throws Exception {
        File examples = new File (Ide.ROOT, "examples");
        Ide.configure ("EXAMPLES_PATH=" + examples, "SUNONE_REMOVE=" + new File (Ide.ROOT, "remove"));
        // The sample folder exists, so a newly created project would mount it; the single mounted
        // file system asserted below shows it does not stay mounted.
        new File (Ide.ROOT, "home/sampledir").mkdirs ();
        Ide.write (new File (examples, "Main.java"), "");
        // The upper-case extension must still count as Java, while notes.txt and the folders a and
        // a/b must get no services.
        Ide.write (new File (examples, "a/b/Deep.JAVA"), "");
        Ide.write (new File (examples, "a/notes.txt"), "");

        Ide.start ();

        assertTrue (Ide.project ("Siemens TC65").isCurrentProject ());
        assertEquals ("Mounting Siemens TC65 file systems ...", Ide.status ());
        // the examples once, and no sample folder
        FileSystem[] mounted = Repository.getDefault ().getFileSystems ();
        assertEquals (1, mounted.length);
        assertEquals (examples.getPath (), mounted [0].getSystemName ());
        int javaFiles = 0;
        for (Enumeration e = mounted [0].getRoot ().getChildren (true); e.hasMoreElements (); ) {
            FileObject file = (FileObject) e.nextElement ();
            // Lowercasing the path makes ".JAVA" match.
            boolean java = file.toString ().toLowerCase ().endsWith (".java");
            if (java) javaFiles++;
            String[] set = new String [SERVICES.length];
            for (int i = 0; i < set.length; i++)
                if (file.getAttribute (SERVICES [i]) != null) set [i] = file.getAttribute (SERVICES [i]).toString ();
            // Attributes are compared through toString, which for a service handle is the
            // service's class name; unset attributes stay null, matching the three nulls of new
            // String [3].
            assertArrayEquals (file.toString (), java ? new String [] {PreverifyCompilerType.class.getName (),
                EmulatorExecutorType.class.getName (), EmulatorDebuggerType.class.getName ()} : new String [3], set);
        }
        // The two are Main.java and a/b/Deep.JAVA.
        assertEquals (2, javaFiles);
    }
}
