/*
 * An empty Serializable base that the typed item click listeners extend.
 */
package ir.dranorix.tehransabt.utility.listeners;

import java.io.Serializable;

public interface RecyclerItemActionListener extends Serializable {

}
