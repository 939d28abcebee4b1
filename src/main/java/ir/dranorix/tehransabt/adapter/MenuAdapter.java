/*
 * Shows service types as a grid that the user can reorder by dragging and open by tapping. A tap
 * reads the item at the holder's current position and starts DetailServiceActivity with it. On
 * each bind, if a drag listener was given, a long press is set to hand the holder to that
 * listener. onItemMove then shifts the item within the shared data list, so getData() reflects the
 * new order.
 */
package ir.dranorix.tehransabt.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.mvp.detail_service.DetailServiceActivity;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.helper.ItemTouchHelperAdapter;
import ir.dranorix.tehransabt.utility.helper.OnStartDragListener;
import ir.dranorix.tehransabt.utility.listeners.RecyclerItemActionListener;

import java.util.Collections;
import java.util.List;

public class MenuAdapter<T> extends GenericAdapter
        implements ItemTouchHelperAdapter {

    private static final int TYPE_MENU = 0;
    private static final int TYPE_SUBMENU = 1;
    private AppCompatActivity activity;
    private Picasso picasso;
    private boolean isSubMenu = false;
    private OnStartDragListener onStartDragListener;

    public MenuAdapter(int layout, List data, AppCompatActivity activity, OnStartDragListener onStartDragListener) {
        super(layout, data);
        this.activity = activity;
        picasso = Picasso.with(activity);
        this.onStartDragListener = onStartDragListener;

    }

    /**
     * isSubMenu only changes the reported view type, and the other constructor leaves it false.
     * onCreateViewHolder ignores the type and inflates the same layout either way.
     */
    public MenuAdapter(int layout, List data, AppCompatActivity activity, boolean isSubMenu, OnStartDragListener onStartDragListener) {
        super(layout, data);
        this.activity = activity;
        this.isSubMenu = isSubMenu;
        this.onStartDragListener = onStartDragListener;

        picasso = Picasso.with(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MenuViewHolder<T>(view);
    }


    @Override
    public int getItemViewType(int position) {
        return isSubMenu ? TYPE_SUBMENU : TYPE_MENU;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Both positions must be below the list size; otherwise neither the list nor the view
        // changes, yet true is still returned.
        if (fromPosition < getData().size() && toPosition < getData().size()) {
            // Swapping neighbours one step at a time moves the item and shifts the ones between.
            // Moving 1 to 3 swaps 1 with 2, then 2 with 3, so the old items at 2 and 3 end at 1
            // and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(getData(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(getData(), i, i - 1);
                }
            }
            // The list is already reordered at this point, so the view only needs the single move
            // to animate it.
            notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    private void itemClick(View view, int pos) {
        ResponseGetAllServiceType menu = (ResponseGetAllServiceType) getData().get(pos);
        Bundle bundle = new Bundle();
        // The item travels in the intent extras under the RESPONSE key name, which requires it to
        // be Serializable.
        bundle.putSerializable(CODES.IntentMessages.RESPONSE.toString(), menu);
        Intent intentCategory = new Intent(activity, DetailServiceActivity.class).putExtras(bundle);
        activity.startActivity(intentCategory);
    }


    public class MenuViewHolder<T> extends GenericViewHolder<T> {
        @BindView(R.id.gridIcon)
        ImageView gridIcon;
        @BindView(R.id.gridText)
        TextView gridText;

        MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // A tap during removal or before layout can report NO_POSITION; this check keeps
                // the list from being read at index -1.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    itemClick(itemView, getAdapterPosition());
            });
        }

        @Override
        public void setData(T data, int position) {

            // setOnLongClickListener replaces any earlier listener, so rebinding leaves only one
            // active.
            setDragListener();

            // The cast assumes the list holds ResponseGetAllServiceType items, and the icon is the
            // same drawable for every item.
            ResponseGetAllServiceType item = (ResponseGetAllServiceType) data;
            gridIcon.setImageResource(R.drawable.service);
            gridText.setText(item.getTitle());

        }


        @Override
        public void setData(T data) {

        }

        @Override
        public void setData(T data, RecyclerItemActionListener action) {

        }

        private void setDragListener() {
            // With a null drag listener, this adapter sets no long-press handler at all.
            if (onStartDragListener != null) {
                itemView.setOnLongClickListener(v -> {
                    // A long press starts the drag; a plain tap stays a click.
                    onStartDragListener.onStartDrag(MenuViewHolder.this);
                    return true;
                });
            }
        }

    }

}
