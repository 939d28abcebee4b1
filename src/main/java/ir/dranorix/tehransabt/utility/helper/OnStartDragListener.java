package ir.dranorix.tehransabt.utility.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a view holder ask its host to begin a drag.
 */
public interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
