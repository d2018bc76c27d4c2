/*
 * Feeds a spinner or list with one text row per string in the array given at construction, each
 * row inflated from the suggestion-dialog layout.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.jalredor.cardholder.dariush.R;

public class CustomAdapterSpinner extends BaseAdapter {

    Context context;
    String[] items;
    int[] images;
    LayoutInflater inflter;

    public CustomAdapterSpinner(Context applicationContext, String[] items) {
        this.context = applicationContext;
        this.items = items;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // One row per string in the array.
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call instead of reusing the passed-in view, and with a
        // null root the layout's root attributes are not applied as layout params.
        view = inflter.inflate(R.layout.suggest_list_dialog, null);

        TextView textView = view.findViewById(R.id.textView);
        textView.setText(items[i]);

        return view;
    }
}
