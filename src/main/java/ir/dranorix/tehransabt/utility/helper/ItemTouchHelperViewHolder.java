/*
 * Hooks a row holder implements for when its row becomes selected and when that selection clears.
 */
package ir.dranorix.tehransabt.utility.helper;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
