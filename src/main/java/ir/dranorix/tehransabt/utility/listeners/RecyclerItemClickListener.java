/*
 * A serializable click callback that receives the clicked item of type T.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface RecyclerItemClickListener<T> extends RecyclerItemActionListener {
    void OnClick(T item);
}
