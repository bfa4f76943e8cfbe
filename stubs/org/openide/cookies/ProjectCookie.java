/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.openide.cookies;

/** The cookie that a project gives out, and that opening a project takes. */
public interface ProjectCookie {
}
