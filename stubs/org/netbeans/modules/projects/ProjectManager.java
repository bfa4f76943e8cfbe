/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.modules.projects;

/** Runs project tasks one after another. */
public class ProjectManager {
    private static final ProjectManager DEFAULT = new ProjectManager ();

    public static ProjectManager getDefault () {
        return DEFAULT;
    }

    public synchronized void processTask (Runnable task) {
        task.run ();
    }
}
