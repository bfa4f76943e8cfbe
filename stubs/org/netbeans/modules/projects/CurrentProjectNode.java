/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.modules.projects;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;

/** The current project; fires "nb-projects-afterOpenProject" on every open. */
public class CurrentProjectNode {
    private static final CurrentProjectNode DEFAULT = new CurrentProjectNode ();
    private final PropertyChangeSupport support = new PropertyChangeSupport (this);
    private File current;

    public static CurrentProjectNode getDefault () {
        return DEFAULT;
    }

    public void addPropertyChangeListener (PropertyChangeListener l) {
        support.addPropertyChangeListener (l);
    }

    public void removePropertyChangeListener (PropertyChangeListener l) {
        support.removePropertyChangeListener (l);
    }

    void opened (ProjectDataObject project) {
        current = project.getFile ();
        // old value null: an event whose two values are equal would be dropped
        support.firePropertyChange ("nb-projects-afterOpenProject", null, project);
    }

    boolean isCurrent (File project) {
        return project.equals (current);
    }
}
