/*
 * A serializable click callback that receives the clicked item of type T and its position.
 */
package ir.dranorix.tehransabt.utility.listeners;

public interface RecyclerItemClickPositionListener<T> extends RecyclerItemActionListener {
    void OnClick(T item, int position);
}
