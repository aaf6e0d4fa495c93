/*
 * Registers each tab fragment as its host activity's tab controller when it attaches, and answers
 * back presses by finishing that activity.
 */
package com.ixlerio.tabs;

import android.content.Context;

import com.rtst.widget.tab.TabController;
import com.rtst.widget.tab.TabControllerHost;
import com.rtst.widget.tab.TabFragment;

/**
 * A tab that is also its host's TabController: once attached, the back key reaches it.
 */
public class TabBase extends TabFragment implements TabController
{
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // A host that is not a TabControllerHost is left alone, so the tab still attaches but is
        // not registered with it.
        if (context instanceof TabControllerHost)
            ((TabControllerHost) context).setTabController(this);
    }

    /**
     * Closes the host screen, as the back key would.
     */
    @Override
    public void handleBackPressed()
    {
        getActionBarActivity().finish();
    }
}
