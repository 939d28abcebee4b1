/*
 * Base RecyclerView adapter that keeps its items in its own ArrayList and leaves holder creation
 * to subclasses. Binding passes each item to all three setData overloads of the holder in a fixed
 * order, so each holder picks the overload it needs.
 */
package ir.dranorix.tehransabt.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ir.dranorix.tehransabt.utility.listeners.RecyclerItemActionListener;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericAdapter<T> extends RecyclerView.Adapter<GenericViewHolder> {
    public ArrayList<T> data;
    public int layout;
    protected RecyclerItemActionListener action;

    /**
     * The items are copied into a new list, so later changes to the caller's list do not show
     * here, and a null list throws NullPointerException.
     */
    public GenericAdapter(final int layout, final List<T> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        this.layout = layout;
    }

    public void addAction(RecyclerItemActionListener action) {
        this.action = action;
    }

    /**
     * The add overloads change the list without notifying, so the caller must notify the adapter
     * afterwards.
     */
    public void add(final List<T> data) {
        this.data.addAll(data);
    }

    public void add(final T data) {
        this.data.add(data);
    }

    public void add(final T data, final int index) {
        this.data.add(index, data);
    }

    public void setData(final List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter what the adapter shows.
     */
    public ArrayList<T> getData() {
        return this.data;
    }

    public void removeFromList(final int position) {
        this.data.remove(position);
        this.notifyItemRemoved(position);
        this.notifyItemRangeChanged(position, this.data.size());
    }

    @Override
    public void onBindViewHolder(final GenericViewHolder holder, final int position) {
        holder.setData(this.data.get(position));
        holder.setData(this.data.get(position), position);
        holder.setData(this.data.get(position), this.action);
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

}
