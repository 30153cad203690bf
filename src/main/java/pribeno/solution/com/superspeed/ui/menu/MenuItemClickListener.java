package pribeno.solution.com.superspeed.ui.menu;

import pribeno.solution.com.superspeed.listener.OnItemClickListener;

/**
 * Click on a drawer menu item.
 */
public interface MenuItemClickListener<T> extends OnItemClickListener<T> {
}
