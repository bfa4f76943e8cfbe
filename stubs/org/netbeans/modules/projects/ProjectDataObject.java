/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.modules.projects;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;

import org.openide.cookies.ProjectCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/** A project: a folder in the projects folder. */
public class ProjectDataObject extends DataObject implements ProjectCookie {
    ProjectDataObject (File folder) {
        super (folder);
    }

    /** Makes the project's folder and, as for every new project, mounts the sample folder when there is one. */
    public static ProjectDataObject createProject (DataFolder folder, String name) throws PropertyVetoException, IOException {
        File dir = new File (folder.getFile (), name);
        if (!dir.mkdir ()) throw new IOException ("Cannot create project " + dir);
        if (NewProjectAction.sampleDir ().isDirectory ()) {
            LocalFileSystem sample = new LocalFileSystem ();
            sample.setRootDirectory (NewProjectAction.sampleDir ());
            Repository.getDefault ().addFileSystem (sample);
        }
        return new ProjectDataObject (dir);
    }

    /** @return "Project Default", made when it is not there */
    public static ProjectDataObject createDefaultProject () {
        File dir = new File (PSupport.projectsDir (), "Project Default");
        dir.mkdir ();
        return new ProjectDataObject (dir);
    }

    public FileObject getProjectLayerDir () throws PropertyVetoException, IOException {
        LocalFileSystem fs = new LocalFileSystem ();
        fs.setRootDirectory (getFile ());
        return fs.getRoot ();
    }

    public boolean isCurrentProject () {
        return CurrentProjectNode.getDefault ().isCurrent (getFile ());
    }
}
