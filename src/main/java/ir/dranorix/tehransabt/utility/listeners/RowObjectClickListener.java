/*
 * A click callback that passes the clicked row's data as an untyped Object.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface RowObjectClickListener {

    void onClick(Object obj);

}
