/*
 * Three distinct int constants, 0 to 2, that name menu entries by number.
 */
package ir.dranorix.tehransabt.utility.constant;

public class DrawerMenuType {
    public static final int PROFILE = 0;
    public static final int ABOUT = 1;
    public static final int EXIT = 2;
}
