/*
 * A single no-argument click callback for a menu entry.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface DrawerMenuListener {
    void onClick();
}
