/*
 * Plays the IDE's part at startup, with the IDE stand-in in stubs/: registers the module of the jar named by
 * the first argument, validates and restores it, opens the last opened project and prints what the IDE shows.
 */
import java.util.Enumeration;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

import org.netbeans.core.NbTopManager;
import org.netbeans.core.modules.Module;
import org.netbeans.core.modules.ModuleManager;
import org.netbeans.modules.projects.PSupport;
import org.netbeans.modules.projects.ProjectDataObject;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.modules.ModuleInstall;

public class IdeStart {
    /**
     * The file attributes reported for every file of every mounted file system; an attribute that
     * is unset is skipped, not printed as null.
     */
    private static final String[] ATTRIBUTES = {
        "NetBeansAttrDataObjectCompilerManager", "NetBeansAttrExecutor", "NetBeansAttrDebuggerType"};

    public static void main (String[] args) throws Exception {
        // The first argument must name a jar whose manifest's main attributes hold both
        // OpenIDE-Module and OpenIDE-Module-Install.
        Attributes manifest = new JarFile (args [0]).getManifest ().getMainAttributes ();
        String codeName = manifest.getValue ("OpenIDE-Module");
        String install = manifest.getValue ("OpenIDE-Module-Install");
        ModuleManager manager = NbTopManager.get ().getModuleSystem ().getManager ();
        // The module is registered before it is validated, so the report at the end can tell
        // whether startup kept, disabled or unregistered it.
        manager.create (codeName);
        // The install attribute is a class resource path: for example "a/b/C.class" loses its
        // 6-character ".class" suffix and its slashes become dots, giving the class name "a.b.C".
        ModuleInstall module = (ModuleInstall) Class.forName (
            install.substring (0, install.length () - ".class".length ()).replace ('/', '.')).getDeclaredConstructor ().newInstance ();
        try {
            // A refusal here ends startup at once: restored and the project open never run, and
            // nothing else is printed.
            module.validate ();
        } catch (IllegalStateException e) {
            System.out.println ("Module " + codeName + " refused: " + e.getMessage ());
            return;
        }
        module.restored ();
        // Reopens the project recorded as last opened, or "Project Default" when there is none;
        // the open fires nb-projects-afterOpenProject, so whatever the module does on opening a
        // project has happened before the report below.
        PSupport.openLastProject ();

        // Prints "null" when no status text was ever set.
        System.out.println ("Status line: " + StatusDisplayer.getDefault ().getStatusText ());
        FileSystem[] mounted = Repository.getDefault ().getFileSystems ();
        for (int i = 0; i < mounted.length; i++) {
            System.out.println ("Mounted: " + mounted [i].getSystemName ());
            // Passing true enumerates every descendant depth-first, with each folder's entries
            // sorted by path, so both files and folders are checked.
            for (Enumeration e = mounted [i].getRoot ().getChildren (true); e.hasMoreElements (); ) {
                FileObject file = (FileObject) e.nextElement ();
                for (int a = 0; a < ATTRIBUTES.length; a++)
                    if (file.getAttribute (ATTRIBUTES [a]) != null)
                        System.out.println ("  " + file + ": " + ATTRIBUTES [a] + " = " + file.getAttribute (ATTRIBUTES [a]));
            }
        }
        DataObject[] projects = PSupport.getProjectsFolder ().getChildren ();
        for (int i = 0; i < projects.length; i++)
            System.out.println ("Project: " + projects [i].getName ()
                                + (((ProjectDataObject) projects [i]).isCurrentProject () ? " (current)" : ""));
        // Null when the code name was never created or has been deleted since.
        Module registered = manager.get (codeName);
        System.out.println ("Module " + codeName + (registered == null ? ": not registered"
                            : registered.isEnabled () ? ": registered, enabled" : ": registered, disabled"));
    }
}
