/*
 * Feeds a list of ListItem objects to a list view, showing each item's name in the text_view of an
 * item_list row. Row views handed back by the list are reused instead of inflated again, and each
 * row id is simply its position.
 */
package com.ixlerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlerio.model.ListItem;
import com.ixlerio.sutrathungotngao.R;

import java.util.ArrayList;

public final class ItemAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private ArrayList items;

    public ItemAdapter(Context context, ArrayList items)
    {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public final int getCount()
    {
        // A null list counts as zero rows, so the list view never asks getItem or getView for a
        // row.
        return this.items == null ? 0 : this.items.size();
    }

    public final Object getItem(int pos)
    {
        return this.items.get(pos);
    }

    public final long getItemId(int pos)
    {
        return pos;
    }

    public final View getView(int pos, View convertView, ViewGroup parent)
    {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_list, parent, false);
        
        TextView textView = (TextView) convertView.findViewById(R.id.text_view);
        // The cast means every element placed in the list must be a ListItem.
        textView.setText(((ListItem) this.items.get(pos)).getName());

        return convertView;
    }
}
