package com.siemens;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.netbeans.modules.projects.PSupport;
import org.netbeans.modules.projects.ProjectDataObject;
import org.openide.awt.StatusDisplayer;
import org.openide.loaders.DataObject;

/** A temporary IDE home and user folder under target/, and the IDE's startup of the module. */
final class Ide {
    static final File ROOT = new File ("target", "ide-" + System.nanoTime ()).getAbsoluteFile ();

    /** Writes the configuration, one key=value a line, under netbeans.user. */
    static void configure (String... lines) throws IOException {
        System.setProperty ("netbeans.home", new File (ROOT, "home").getPath ());
        System.setProperty ("netbeans.user", new File (ROOT, "user").getPath ());
        write (new File (ROOT, "user/system/SiemensTC65.properties"), String.join ("\n", lines));
    }

    /** A configuration that asks for removal, and the project "Siemens TC65". */
    static ProjectDataObject configureRemoval () throws Exception {
        configure ("EXAMPLES_PATH=" + ROOT, "SUNONE_REMOVE=" + write (new File (ROOT, "remove"), ""));
        return ProjectDataObject.createProject (PSupport.getProjectsFolder (), "Siemens TC65");
    }

    static File write (File file, String text) throws IOException {
        file.getParentFile ().mkdirs ();
        return Files.write (file.toPath (), text.getBytes ("UTF-8")).toFile ();
    }

    /** validate () and restored (), then the open of the last opened project that ends the startup. */
    static void start () throws IOException {
        SiemensModule module = new SiemensModule ();
        module.validate ();
        module.restored ();
        PSupport.openLastProject ();
    }

    static ProjectDataObject project (String name) {
        DataObject[] projects = PSupport.getProjectsFolder ().getChildren ();
        for (int i = 0; i < projects.length; i++)
            if (projects [i].getName ().equals (name)) return (ProjectDataObject) projects [i];
        return null;
    }

    static String status () {
        return StatusDisplayer.getDefault ().getStatusText ();
    }
}
