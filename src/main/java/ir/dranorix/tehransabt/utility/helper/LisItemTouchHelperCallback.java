/*
 * Lets the user reorder a MenuAdapter's rows by dragging. Dragging is allowed in all four
 * directions and swiping is not. Each move passes the source and target adapter positions to the
 * adapter's onItemMove.
 */
package ir.dranorix.tehransabt.utility.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.dranorix.tehransabt.adapter.MenuAdapter;

public class LisItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private MenuAdapter mAdapter;

    public LisItemTouchHelperCallback(MenuAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Zero swipe flags, together with swipe being disabled, mean no user gesture reaches
        // onSwiped.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place, whatever onItemMove returned.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
