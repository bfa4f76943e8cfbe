/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.modules.projects;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.openide.cookies.ProjectCookie;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/** The projects, one folder each under ${netbeans.user}/system/Projects. */
public class PSupport {
    static File projectsDir () {
        File dir = new File (System.getProperty ("netbeans.user"), "system" + File.separator + "Projects");
        dir.mkdirs ();
        return dir;
    }

    private static File lastProjectFile () {
        return new File (projectsDir ().getParentFile (), "LastProject");
    }

    public static DataFolder getProjectsFolder () {
        return new DataFolder (projectsDir ()) {
            protected DataObject createChild (File file) {
                return new ProjectDataObject (file);
            }
        };
    }

    /** Makes the project current, records it as the last opened one and fires afterOpenProject. */
    public static void openProject (ProjectCookie project) throws IOException {
        ProjectDataObject pdo = (ProjectDataObject) project;
        Files.write (lastProjectFile ().toPath (), pdo.getName ().getBytes ("UTF-8"));
        CurrentProjectNode.getDefault ().opened (pdo);
    }

    /** Opens the last opened project, or the default project when there is none, as the IDE does at startup. */
    public static void openLastProject () throws IOException {
        File last = lastProjectFile ();
        File dir = last.exists () ? new File (projectsDir (), new String (Files.readAllBytes (last.toPath ()), "UTF-8")) : null;
        openProject (dir != null && dir.isDirectory () ? new ProjectDataObject (dir) : ProjectDataObject.createDefaultProject ());
    }
}
