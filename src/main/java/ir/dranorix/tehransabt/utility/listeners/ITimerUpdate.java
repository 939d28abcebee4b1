/*
 * A callback that receives a layout position and an int code on each update.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface ITimerUpdate {
    void update(int layoutPosition, int what);
}
