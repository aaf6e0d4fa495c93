/*
 * Opens ChapterActivity from the saved-chapter tab. The tapped position is ignored, since it can
 * only be the list's single row. The fragment's selected index into its full item list is sent
 * instead.
 */
package com.ixlerio.tabs.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlerio.sutrathungotngao.ChapterActivity;

final class ChapterItemClickListener implements AdapterView.OnItemClickListener
{
    final ChapterListFragment fragment;

    ChapterItemClickListener(ChapterListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(fragment.getActionBarActivity(), ChapterActivity.class);
        intent.putExtra("position", fragment.getSelectedIndex());
        intent.putExtra("items", fragment.getItems());
        fragment.startActivity(intent);
    }
}
