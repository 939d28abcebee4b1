/*
 * A click callback that takes any number of arguments and returns a boolean.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface IButtonClickListener {
    boolean onClick(Object... objects);
}
