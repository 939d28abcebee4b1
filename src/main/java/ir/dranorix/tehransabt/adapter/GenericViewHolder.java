/*
 * Base holder with three setData overloads that GenericAdapter calls in turn for every bound item.
 * The subclasses here fill one and leave the others empty.
 */
package ir.dranorix.tehransabt.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.dranorix.tehransabt.utility.listeners.RecyclerItemActionListener;

public abstract class GenericViewHolder<T> extends RecyclerView.ViewHolder {

    public GenericViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(T data);

    public abstract void setData(T data, int position);

    public abstract void setData(T data, RecyclerItemActionListener action);
}
