/*
 * Opens ChapterActivity when a category row is tapped. The tapped row position and the fragment's
 * whole item list go in as the extras "position" and "items".
 */
package com.ixlerio.tabs.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlerio.sutrathungotngao.ChapterActivity;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener
{
    final CategoryListFragment fragment;

    CategoryItemClickListener(CategoryListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(fragment.getActionBarActivity(), ChapterActivity.class);
        // The position indexes into the same list sent as "items", because the category list shows
        // every item in order.
        intent.putExtra("position", position);
        intent.putExtra("items", fragment.getItems());
        fragment.startActivity(intent);
    }
}
