/*
 * Callbacks for moving an item from one position to another and for removing the item at a
 * position.
 */
package ir.dranorix.tehransabt.utility.helper;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
