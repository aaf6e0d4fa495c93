/*
 * Shows a tab whose layout holds a CategoryListFragment in the tab_category_container view. On
 * first view creation it inflates the layout. It then, in one fragment transaction, removes any
 * earlier list fragment stored under the same tag and adds a fresh one built from the index field,
 * which stays 0 in the shown code.
 */
package com.ixlerio.tabs;

import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlerio.sutrathungotngao.R;
import com.ixlerio.tabs.category.CategoryListFragment;
import com.rtst.widget.tab.TabFragment;

public final class CategoryTabFragment extends TabBase
{
    public ViewGroup rootView;
    private int index;

    public CategoryTabFragment()
    {
        this.index = 0;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // The root view is built only once. Later calls detach it from its old parent, if it still
        // has one, so the caller can attach it again.
        if (this.rootView == null)
        {
            this.rootView = (ViewGroup) inflater.inflate(R.layout.tab_category_layout, container, false);

            FragmentTransaction transaction =
                getActionBarActivity().getSupportFragmentManager().beginTransaction();

            // The tag joins this fragment's tag, the container id and the list class's simple
            // name. It is built the same way when adding below, so this lookup finds exactly the
            // child this tab added before.
            TabFragment currentFragment = (TabFragment) getActionBarActivity().getSupportFragmentManager()
                .findFragmentByTag("" + getTag() + "/" + R.id.tab_category_container
                    + CategoryListFragment.class.getSimpleName());

            // Removing the old child first keeps two list fragments from stacking in the same
            // container.
            if (currentFragment != null) transaction.remove(currentFragment);

            // The child gets this tab's tag through setTabTag.
            TabFragment frag = new CategoryListFragment(index);
            frag.setTabTag(getTag());
            
            transaction.add(R.id.tab_category_container, frag, "" + getTag() + "/"
                    + R.id.tab_category_container + CategoryListFragment.class.getSimpleName());
            
            transaction.commit();
        }
        else if (rootView.getParent() != null)
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        
        return rootView; 
    }
}
