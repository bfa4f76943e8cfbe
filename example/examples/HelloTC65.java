/**
 * Prints a fixed greeting to standard output and returns.
 */
public class HelloTC65 {
    public static void main (String[] args) {
        System.out.println ("Hello TC65");
    }
}
