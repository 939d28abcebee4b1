/*
 * A single callback that hands an untyped data object to the implementer.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface iUpdate {

    public void update(final Object data);
}
