/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.awt;

/** The IDE's status line: keeps the last text shown. */
public class StatusDisplayer {
    private static final StatusDisplayer DEFAULT = new StatusDisplayer ();
    private String text;

    public static StatusDisplayer getDefault () {
        return DEFAULT;
    }

    public void setStatusText (String text) {
        this.text = text;
    }

    public String getStatusText () {
        return text;
    }
}
