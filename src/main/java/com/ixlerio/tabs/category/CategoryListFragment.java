/*
 * Shows the category list in a tab. On first view creation it inflates category_scr_layout and
 * reads every item element of the list_item.xml asset into ListItem objects. It binds them to the
 * list view through ItemAdapter, sets a listener that opens ChapterActivity, and loads a banner
 * ad. The parsed items list is kept so the listener can send it along with the tapped position.
 */
package com.ixlerio.tabs.category;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.ixlerio.adapter.ItemAdapter;
import com.ixlerio.model.ListItem;
import com.rtst.widget.tab.TabFragment;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CategoryListFragment extends TabFragment
{
    /**
     * Non-null only after loadItems has run once, which stops a second call from appending the
     * same items again.
     */
    ViewGroup rootView;

    private ArrayList items;

    private ItemAdapter adapter;
    private String xmlFile;
    /**
     * Logged and switched on in onCreateView, where every value leads to the same loadItems call.
     */
    private int mode;
    private AdView adView;

    public CategoryListFragment()
    {
        this.items = new ArrayList();
        this.xmlFile = "list_item.xml";
        this.mode = 0;
    }

    public CategoryListFragment(int mode)
    {
        this.items = new ArrayList();
        this.xmlFile = "list_item.xml";
        this.mode = mode;
    }

    /**
     * Needs rootView to be inflated already, since the list view and the ad view are looked up
     * inside it.
     */
    private void loadItems()
    {
        ListView listView = (ListView) rootView.findViewById(android.R.id.list);

        // A missing or malformed asset is only printed. The adapter is still attached below,
        // holding whatever items were added before the failure, possibly none.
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

                // Only direct children named id or name, matched without regard to case, are read;
                // text nodes and other tags are skipped, and a repeated tag overwrites the earlier
                // one. Example: <item><id>3</id><name>A</name></item> yields id "3" and name "A".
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

        this.adapter = new ItemAdapter(getActionBarActivity(), this.items);

        listView.setAdapter(this.adapter);
        // The listener reads items through getItems, so it sees the same list the adapter shows.
        listView.setOnItemClickListener(new CategoryItemClickListener(this));

        // Look up the AdView as a resource and load a request.
        this.adView = (AdView) rootView.findViewById(com.ixlerio.sutrathungotngao.R.id.adView);

        AdRequest adRequest = new AdRequest();

        this.adView.loadAd(adRequest);
    }

    /**
     * Returns the live list the adapter uses, not a copy.
     */
    public final ArrayList getItems()
    {
        return this.items;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // The first call inflates the view and loads it. Later calls detach the cached view from
        // its previous parent, if it still has one, and return it unchanged.
        if (this.rootView == null)
        {
            this.rootView = (ViewGroup) inflater.inflate(com.ixlerio.sutrathungotngao.R.layout.category_scr_layout,
                container, false);
            Log.i("CategoryScr", getTabTag() + getTag() + this.mode);
            switch(this.mode)
            {
                case 0:
                    loadItems();
                    break;
                default:
                    loadItems();
                    break;
            }
        }
        else if (this.rootView.getParent() != null)
        {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }

        return this.rootView;
    }
}
