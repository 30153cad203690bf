/*
 * Feeds a grid of app icons, one cell per bitmap drawable in the given list, using the cell
 * position as its id.
 */
package pribeno.solution.com.superspeed.ui.batery.optimize.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.ArrayList;

public class AppIconGridAdapter extends BaseAdapter {
    private final Context    context;
    /**
     * Kept by reference, so changes the caller makes to this list appear the next time the grid
     * redraws.
     */
    private final ArrayList<BitmapDrawable> drawables;

    public AppIconGridAdapter(Context context, ArrayList<BitmapDrawable> list) {
        this.context = context;
        this.drawables = list;
    }

    @Override
    public int getCount() {
        return drawables.size();
    }

    @Override
    public Object getItem(int position) {
        return drawables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView;

        // Passing parent with false applies the cell layout's params without attaching it; a
        // recycled cell is reused as is.
        if (convertView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_gridview_app, parent, false);
        }
        else {
            itemView = convertView;
        }

        // The icon view is looked up on every bind, and its drawable is always replaced, so a
        // recycled cell never keeps its old icon.
        ImageView iconView = (ImageView) itemView.findViewById(R.id.icApp);
        iconView.setImageDrawable(drawables.get(position));

        return itemView;
    }

}
