/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.modules.projects;

import java.io.File;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;

/** Makes new projects; createProject mounts ${netbeans.home}/sampledir in each. */
public class NewProjectAction {
    static File sampleDir () {
        return new File (System.getProperty ("netbeans.home"), "sampledir").getAbsoluteFile ();
    }

    /** Unmounts the sample folder; this stand-in mounts for the whole IDE, so the project's folder is not read. */
    private static void unmountSampleDir (FileObject projectDir) {
        FileSystem fs = Repository.getDefault ().findFileSystem (sampleDir ().getPath ());
        if (fs != null) Repository.getDefault ().removeFileSystem (fs);
    }
}
