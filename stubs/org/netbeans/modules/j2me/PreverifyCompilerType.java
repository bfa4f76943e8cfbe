/* Stand-in for the NetBeans IDE 3.x, which no registry serves: only what the Siemens TC65 module calls. */
package org.netbeans.modules.j2me;

import org.openide.ServiceType;

/** The J2ME compiler, registered for Lookup. */
public class PreverifyCompilerType extends ServiceType {
}
