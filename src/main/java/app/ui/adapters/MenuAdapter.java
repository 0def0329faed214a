/*
 * Supplies an AdapterView with one text row per string in a fixed array, and each item id is
 * simply its position. getView reuses a row handed back for recycling and inflates a new one only
 * when none is given. It then writes the string for that position.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lornevio.weeigght.R;

public class MenuAdapter extends BaseAdapter {
    public Activity activity;
    public String[] menuItems;

    public MenuAdapter(FragmentActivity activity, String[] menuItems) {
        this.activity = activity;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.length;
    }

    @Override
    public Object getItem(int position) {
        return menuItems[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.row_menu_adapter, null);
        }

        // The text view is looked up on every call, for recycled rows as well, because no holder
        // caches it.
        TextView menuItem = (TextView)convertView.findViewById(R.id.txt_menu_item);
        menuItem.setText(menuItems[position]);
        return convertView;
    }

}
