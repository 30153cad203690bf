/*
 * Callback that passes a selected item of type T and its position.
 */
package app.callback;

public interface ItemCallback<T> {
    void onItemSelected(T item, int position);
}
