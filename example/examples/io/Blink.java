/*
 * Returns the opposite of the given LED state, switching it.
 */
package io;

public class Blink {
    public static boolean toggle (boolean led) {
        return !led;
    }
}
