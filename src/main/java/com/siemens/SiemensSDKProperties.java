package com.siemens;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Loads Siemens SDKs&quot; config properties.
 */
public class SiemensSDKProperties {
    
    // property file name
    private static final String PROPERTY_FILENAME = File.separatorChar + "system" + 
                                                    File.separatorChar + "SiemensTC65.properties";
    // singleton
    private static SiemensSDKProperties instance;
    
    // properties are loaded from file
    private Properties prop;

    public static SiemensSDKProperties getInstance () {
        // Created on first call. If the constructor throws, instance stays null and the next call
        // tries loading again.
        if (instance == null) instance = new SiemensSDKProperties ();
        return instance;
    }
    
    /**
     * Returns the value associated with parameter name.
     */
    public String getValue (String name) {
	// Returns null when the key is absent.
	return prop.getProperty (name, null);
    }
        
    /**
     * Throws an exception when the parameter has no value.
     */
    public void check (String name) throws Exception {
	// Only an absent key fails. A key present with an empty value passes.
	if (getValue (name) == null)
	    throw new Exception ("Missing value for configuration parameter " + "\"" + name + "\"");
    }

    /**
     * Returns configuration file if it exists.
     *
     * @return <CODE>File</CODE> instance or <CODE>null</CODE>.
     */
    private File getConfigFile () {
	// The file under netbeans.home wins over the one under netbeans.user.
	File retFile = new File (System.getProperty ("netbeans.home") + PROPERTY_FILENAME);
	if (retFile.exists ()) return retFile;
	retFile = new File (System.getProperty ("netbeans.user") + PROPERTY_FILENAME);
	if (retFile.exists ()) return retFile; else return null;
    }

    /**
     * Returns boolean informing whether the Siemens SDK was requested for uninstall.
     */
    public boolean deinstallationRequested () throws IOException {
	// Deinstallation is signalled by the existence of the file named by SUNONE_REMOVE, not by any
	// content. Without that key nothing is requested.
	if (getValue ("SUNONE_REMOVE") != null && new File(getValue ("SUNONE_REMOVE")).exists ()) return true;
	else                                                return false;
    }
    
    /**
     * Schedules the files listed as DELETE0, DELETE1, ... and the configuration
     * file for deletion on exit.
     */
    public void removeFiles () {
        int i = 0;
        // Indices are read from 0 upward and stop at the first gap. With DELETE0 and DELETE2 only,
        // just DELETE0 is scheduled.
        String file = getValue ("DELETE" + i);
        while (file != null) {
            new File (file).deleteOnExit ();
            file = getValue ("DELETE" + ++i);
        }
	getConfigFile ().deleteOnExit ();
    }

    // PRIVATE METHODS

    /**
     * Loads the properties from the configuration file.
     */
    private SiemensSDKProperties () {
        FileInputStream fis = null;
	try {
            prop = new Properties ();
	    // search user configuration file in netbeans.home and netbeans.user directories
	    fis = new FileInputStream (getConfigFile ());
            // If neither location has the file, the stream cannot be opened and the constructor
            // throws RuntimeException.
            prop.load (fis);
	} catch (Exception e) { throw new RuntimeException (e.getMessage ());
	} finally { if (fis != null) try { fis.close (); } catch (IOException e) {} }
    } 
}
