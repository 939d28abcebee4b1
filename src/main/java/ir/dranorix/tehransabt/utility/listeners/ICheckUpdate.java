/*
 * A single callback asking the implementer to run its update check.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface ICheckUpdate {
    void checkUpdate();
}
