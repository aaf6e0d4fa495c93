/*
 * Shows the single saved chapter in a tab. On first view creation it inflates the category list
 * layout, loads a banner ad, parses every item from the list_item.xml asset, and then reads the
 * bookmark position from MainActivity. A position inside the list gives a one-row list holding
 * that item, with a click listener that opens it. Any other value gives one placeholder row with
 * id "-1" and no listener.
 */
package com.ixlerio.tabs.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.ixlerio.adapter.ItemAdapter;
import com.ixlerio.model.ListItem;
import com.ixlerio.sutrathungotngao.MainActivity;
import com.rtst.widget.tab.TabFragment;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ChapterListFragment extends TabFragment
{
    /**
     * The full parsed list, kept even though only one item is shown. The click listener sends it
     * with selectedIndex to ChapterActivity, so the index there lines up with the list.
     */
    private ArrayList items;

    private ViewGroup rootView;
    private ListView listView;

    private ItemAdapter adapter;
    private String xmlFile;

    /**
     * Set once in onCreateView from the bookmark; it is 0 until then.
     */
    private int selectedIndex;
    private AdView adView;

    public ChapterListFragment()
    {
        this.items = new ArrayList();
        this.xmlFile = "list_item.xml";
    }

    public final ArrayList getItems()
    {
        return this.items;
    }

    public final int getSelectedIndex()
    {
        return this.selectedIndex;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // All of this runs once per instance, so the bookmark is read only at first inflation;
        // later calls return the cached view without reading it again.
        if (this.rootView == null)
        {
            this.rootView = (ViewGroup) inflater.inflate(com.ixlerio.sutrathungotngao.R.layout.category_scr_layout,
                    container, false);

            this.listView = (ListView) this.rootView.findViewById(android.R.id.list);

            // Look up the AdView as a resource and load a request.
            adView = (AdView) rootView.findViewById(com.ixlerio.sutrathungotngao.R.id.adView);

            AdRequest adRequest = new AdRequest();

            adView.loadAd(adRequest);

            // If parsing fails, items stays short or empty. That usually sends control to the
            // placeholder branch below.
            try (InputStream inputStream = getActionBarActivity().getAssets().open(xmlFile))
            {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

                Document doc = dBuilder.parse(inputStream);
                doc.getDocumentElement().normalize();

                NodeList nodeList = doc.getElementsByTagName("item");
                for (int i = 0; i < nodeList.getLength(); i++)
                {
                    Node node = nodeList.item(i);

                    ListItem item = new ListItem();

                    // Same rule as the category list: only direct id and name children are read,
                    // case-insensitively, and the last one of each wins.
                    for (int j = 0; j < node.getChildNodes().getLength(); j++)
                    {
                        Node childNode = node.getChildNodes().item(j);

                        if (childNode.getNodeName().equalsIgnoreCase("id"))
                            item.setId(childNode.getTextContent());
                        else if (childNode.getNodeName().equalsIgnoreCase("name"))
                            item.setName(childNode.getTextContent());
                    }
                    this.items.add(item);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Position supplied by MainActivity, an index into this.items
            selectedIndex = MainActivity.getInstance().getBookmarkPosition();

            // Example: with 10 items, a bookmark of 9 shows item 9, while 10 or -1 shows the
            // placeholder.
            if (selectedIndex >= 0 && selectedIndex < this.items.size())
            {
                // The adapter gets a new one-element list, so its row 0 is not the bookmarked
                // index; that is why the listener uses selectedIndex rather than the row.
                ArrayList list = new ArrayList();
                list.add(this.items.get(this.selectedIndex));

                this.adapter = new ItemAdapter(getActionBarActivity(), list);

                this.listView.setAdapter(this.adapter);

                // Clicking the listed item opens the chapter at the selected index
                this.listView.setOnItemClickListener(new ChapterItemClickListener(this));
            }
            else
            {
                ArrayList list = new ArrayList();
                ListItem item = new ListItem();
                // The id "-1" marks this row as the placeholder. No click listener is set in this
                // branch, so tapping it opens nothing.
                item.setId("-1");
                item.setName("Chưa có chương nào được lưu");
                list.add(item);

                this.adapter = new ItemAdapter(getActionBarActivity(), list);

                this.listView.setAdapter(this.adapter);
            }
        }
        else if (this.rootView.getParent() != null)
        {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }

        return this.rootView;
    }
}
