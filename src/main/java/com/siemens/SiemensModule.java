package com.siemens;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;

import org.netbeans.core.NbTopManager;
import org.netbeans.core.modules.Module;
import org.netbeans.core.modules.ModuleManager;
import org.netbeans.modules.j2me.EmulatorDebuggerType;
import org.netbeans.modules.j2me.EmulatorExecutorType;
import org.netbeans.modules.j2me.PreverifyCompilerType;
import org.netbeans.modules.projects.CurrentProjectNode;
import org.netbeans.modules.projects.NewProjectAction;
import org.netbeans.modules.projects.PSupport;
import org.netbeans.modules.projects.ProjectDataObject;
import org.netbeans.modules.projects.ProjectManager;
import org.openide.ErrorManager;
import org.openide.ServiceType;
import org.openide.awt.StatusDisplayer;
import org.openide.cookies.ProjectCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

/**
 * Siemens TC65 module installer.
 * When started for the first time creates project in &quot;Projects&quot; folder, otherwise
 * except removing the Siemens project does nothing.
 */
public class SiemensModule extends ModuleInstall {
    /**
     * Projects are matched against this name by exact, case-sensitive equality, both when checking
     * for an existing install and when finding the project to delete.
     */
    private static final String PROJECT		    = "Siemens TC65";
    /**
     * Code name used to look up this module in the module manager for removal.
     */
    private static final String SIEMENS_MODULE  = "com.siemens.impng";
    
    // delete Siemens project listener
    private static ProjectListenerDelete deleteListener = null;
    // valid module flag
    private static boolean valid = true;
    
    /** 
     * Install services for NetBeans classes.
     */
    public void restored() { 	
        // The deinstall branch returns early, so a removal request never also creates the project.
        try {
            // shall be used for de-installation?
            if (SiemensSDKProperties.getInstance ().deinstallationRequested ()) {
                // module is (physically) installed?
                Module siemensModule = NbTopManager.get ().getModuleSystem ().getManager ().get (SIEMENS_MODULE);
                if (siemensModule != null) {
                    // One shared listener instance is kept. It removes itself on the first
                    // afterOpenProject event and then deletes the project.
                    if (deleteListener == null)
                        deleteListener = new ProjectListenerDelete ();
                    CurrentProjectNode.getDefault ().addPropertyChangeListener (deleteListener);
                } else {
                    // Without the module registered, nothing is deleted and only a status message
                    // is shown.
                    msg ("Cannot remove Siemens TC65 module!");
                }
                return;
            }
            // create project and file systems only when needed first time
            if (!isInstalled ()) createSiemensProject ();
        } catch (Exception e) {
            msgException (e);
        }
    }
    
    /**
     * A checkConfig failure marks the instance invalid and is rethrown carrying only the original
     * message.
     */
    public void validate() throws IllegalStateException {
        try {
            checkConfig ();
        } catch (Exception e) { 
            valid = false; 
            throw new IllegalStateException (e.getMessage ()); 
        }
        // This also fails when msgException has already cleared valid, even if the configuration
        // is now complete.
        if (!valid) throw new IllegalStateException ("Module instance invalid because of earlier failure");
    }

    // PRIVATE METHODS
    
    private boolean isInstalled () throws Exception {
        checkConfig ();
        // check whether the project does already exist
        DataObject [] projects = PSupport.getProjectsFolder ().getChildren ();
        for (int i = 0; i < projects.length; i++) {
            if (projects [i].getName ().equals (PROJECT)) {
                return true;
            }
        }
        return false;
    }
    
    private static void mountExamples () throws PropertyVetoException, IOException {
        LocalFileSystem fs = new LocalFileSystem ();
        fs.setRootDirectory (new File (SiemensSDKProperties.getInstance ().getValue("EXAMPLES_PATH")));
        // The examples directory is mounted only if no file system with the same system name is
        // already in the repository. This avoids a second mount. Services are set on the root
        // before it is added.
        if (Repository.getDefault ().findFileSystem (fs.getSystemName ()) == null) {
            setServices (fs.getRoot ());
            Repository.getDefault ().addFileSystem (fs);
        }
    }
    
    private static void mountDocumentaion () throws PropertyVetoException, IOException {
    }
    
    /**
     * Create Siemens project and an afterOpenProject listener that mounts the file systems.
     */
    private static void createSiemensProject () {
        ProjectManager.getDefault ().processTask (new Runnable () {
            public void run () {
                PropertyChangeListener mountListener = null;
                try {
                    msg ("Installing Siemens TC65 Support ...");
                
                    // Project object creation
                    ProjectDataObject pdo = ProjectDataObject.createProject (PSupport.getProjectsFolder (), PROJECT);

                    // unmount sample dir
                    Method unmountSampleDir = NewProjectAction.class.
											getDeclaredMethod ("unmountSampleDir", 
												   	   FileObject.class);
                    // getDeclaredMethod can return a non-public method, so access is forced before
                    // the call. The null target means it is invoked as a static method.
                    unmountSampleDir.setAccessible (true);
                    unmountSampleDir.invoke (null, new Object [] {pdo.getProjectLayerDir ()});

                    // create afterOpenProject listener to mount file systems
                    CurrentProjectNode.getDefault ().addPropertyChangeListener (mountListener = new PropertyChangeListener () {
                        public synchronized void propertyChange (PropertyChangeEvent event) {
                            // This listener is registered before the project is opened below, so
                            // the open's own afterOpenProject event reaches it. It removes itself
                            // first, so mounting happens once.
                            if ("nb-projects-afterOpenProject".equals (event.getPropertyName ())) {
                                CurrentProjectNode.getDefault ().removePropertyChangeListener (this);
                                try {
                                    msg ("Mounting Siemens TC65 file systems ...");
                                    // Only PropertyVetoException and IOException are caught here.
                                    // Any other exception from mounting propagates out of the
                                    // listener.
                                    mountExamples ();
                                    mountDocumentaion ();
                                } catch (PropertyVetoException e) { msgException (e);
                                } catch (IOException e) { msgException (e); }
                            }
                        }
                    });

                    // open created project
                    PSupport.openProject ((ProjectCookie)pdo.getCookie (ProjectCookie.class));
                } catch (Exception e) {
                    // Any failure while creating, unmounting or opening is reported and
                    // invalidates the instance. Steps already done are not undone, but the mount
                    // listener is dropped, so no later open mounts the examples.
                    if (mountListener != null) CurrentProjectNode.getDefault ().removePropertyChangeListener (mountListener);
                    msgException (e);
                }
            }
        });
    }

    /**
     * Delete Siemens project and remove the Siemens module.
     */
    private static void deleteSiemensProject () {
        try {
            msg ("Uninstalling Siemens TC65 Support ...");
            
            // find project to be removed
            ProjectDataObject finalPO = null;
            DataObject[] projects = PSupport.getProjectsFolder ().getChildren ();

            for (int i = 0; i < projects.length; i++) {
                if (projects [i].getName ().equals (PROJECT)) finalPO = (ProjectDataObject)projects [i];
            }

            // If no project has that name, nothing is deleted and the module is not removed.
            if (finalPO != null) {
                // The current project is not deleted directly. The default project is opened
                // first, and this listener deletes the project once the afterOpenProject event
                // arrives.
                if (finalPO.isCurrentProject ()) {
                    class PropertyChangeListenerDelete implements PropertyChangeListener {
                        ProjectDataObject pdoDelete;

                        public PropertyChangeListenerDelete (ProjectDataObject p) {
                            pdoDelete = p;
                        }

                        public synchronized void propertyChange (PropertyChangeEvent event) {
                            if ("nb-projects-afterOpenProject".equals (event.getPropertyName ())) {
                                CurrentProjectNode.getDefault ().removePropertyChangeListener (this);
                                try {
                                    // delete the Siemens project ...
                                    pdoDelete.delete ();
                                    // ... and remove Siemens module
                                    removeSiemensModule ();
                                } catch (IOException e) { msgException (e); } 
                            }
                        }
                    }
                    // Added before the default project is opened, so that open's event triggers
                    // the deletion.
                    CurrentProjectNode.getDefault ().addPropertyChangeListener (
                        new PropertyChangeListenerDelete (finalPO));

                    // close current project (Siemens) and open default project
                    PSupport.openProject ((ProjectCookie)ProjectDataObject.createDefaultProject ().getCookie (
                                                ProjectCookie.class));
                } else {
                    // project is not current - delete it and remove Siemens module
                    finalPO.delete ();
                    // The module is removed only after the delete succeeds. An IOException from
                    // delete skips removal.
                    removeSiemensModule ();
                }
            }
        } catch (IOException e) { msgException (e); }
    }

    /**
     * Removes Siemens module.
     */
    private static void removeSiemensModule () {
        ModuleManager moduleManager = NbTopManager.get ().getModuleSystem ().getManager ();
        Module siemensModule = moduleManager.get (SIEMENS_MODULE);
        if (siemensModule == null) {
              msg ("Cannot remove Siemens TC65 module!");
        } else {
            // The module is disabled before it is deleted.
            moduleManager.disable (siemensModule);
            moduleManager.delete (siemensModule);
            // remove files listed in the configuration
            SiemensSDKProperties.getInstance ().removeFiles ();
        }
    }
    
    /**
     * Set compiler, executor and debugger services for all java files of the folder
     * recursively. Services that are not available are left unchanged.
     * 
     * @param projectFolder project folder istance
     */
    private static void setServices (FileObject projectFolder) {
        // create services handle for PreverifyCompilerType services and NetBeans internal services
        PreverifyCompilerType ct = (PreverifyCompilerType)Lookup.getDefault ().lookup (
										PreverifyCompilerType.class);
        EmulatorExecutorType emulExecType = (EmulatorExecutorType)Lookup.getDefault ().lookup (
										EmulatorExecutorType.class);
        EmulatorDebuggerType emulDebugType = (EmulatorDebuggerType)Lookup.getDefault ().lookup (
										EmulatorDebuggerType.class);
       // Handles are created only for services that were found. A null handle leaves that
       // attribute unchanged on every file.
       ServiceType.Handle ctHandle = ct != null ? new ServiceType.Handle (ct) : null;
       ServiceType.Handle emulExecTypeHandle = emulExecType != null ? new ServiceType.Handle (emulExecType) : null;
       ServiceType.Handle emulDebugTypeHandle = emulDebugType != null ? new ServiceType.Handle (emulDebugType) : null;

        // If the argument is not a folder or none of the three services exist, nothing is
        // modified.
        if (projectFolder.isFolder () && (ct != null || emulExecType != null || emulDebugType != null)) {
            // true requests all descendants, not only direct children.
            Enumeration children = projectFolder.getChildren (true);
            while (children.hasMoreElements ()) {
                // A failure on one file is reported and the loop continues with the next.
                try {
                    FileObject fe = (FileObject) children.nextElement ();
                    // The extension compare ignores case, so "Main.JAVA" matches as well as
                    // "Main.java".
                    if ("java".compareToIgnoreCase (fe.getExt ()) == 0) {
                        // modify compiler, executor and debugger
                        if (ctHandle != null)  fe.setAttribute ("NetBeansAttrDataObjectCompilerManager", ctHandle);
                        if (emulExecTypeHandle != null) fe.setAttribute ("NetBeansAttrExecutor", emulExecTypeHandle);
                        if (emulDebugTypeHandle != null) fe.setAttribute ("NetBeansAttrDebuggerType", emulDebugTypeHandle);
                    }
                } catch (IOException e) { msgException (e); }
            }
        }
    }
    
        /**
	 * Checks whether all configuration parameters contain values.
	 * This method does not return anything in the case when all properties contain
         * values otherwise the <CODE>Exception</CODE> cought is thrown.
	 */
        private void checkConfig () throws Exception {
            SiemensSDKProperties.getInstance ().check ("EXAMPLES_PATH");
            SiemensSDKProperties.getInstance ().check ("SUNONE_REMOVE");
        }
        
        /**
	 * Set instance-validity off and shows status message containing
         * exception text.
	 * @param e Exception to be processed.
	 */
        private static void msgException (Exception e) {
            // invalidate module instance
            valid = false;
            msg ("Exception during Siemens TC65 support modification! Reason: " + e.getMessage ());
            // report the exception
            ErrorManager.getDefault ().notify (e);
        }
        
        /** 
         * Shows message on status line and prints to stdout.
         * @param msg Message to show.
         */
        private static void msg (String msg) {
            // Printed to stdout as well, so the text remains visible after the status line
            // changes.
            System.out.println (msg);
            StatusDisplayer.getDefault ().setStatusText (msg);
        }
        
        // PRIVATE INNER CLASSES
        
    /**
     * Class to be notified about afterOpenProject property change.
     * <B>Deletes</B> the Siemens project.
     * <B>Unregisters</B> itself from notifications.
     */
    private static class ProjectListenerDelete implements PropertyChangeListener {
        public void propertyChange (PropertyChangeEvent event) {
            // if project was opened
            if ("nb-projects-afterOpenProject".equals (event.getPropertyName ())) {
                // Unregisters before deleting, so a later open of the default project does not run
                // the deletion again.
                CurrentProjectNode.getDefault ().removePropertyChangeListener (this);
                deleteSiemensProject ();
            }
        }
    }    
}
