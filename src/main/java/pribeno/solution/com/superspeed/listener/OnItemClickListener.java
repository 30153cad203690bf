package pribeno.solution.com.superspeed.listener;

/**
 * Click on a list item with its position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
