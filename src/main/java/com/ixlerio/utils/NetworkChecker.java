/*
 * Queries ConnectivityManager through one Activity for a connected active network. When there is
 * none, it replaces that activity with NoNetworkActivity and passes along the Intent that started
 * it, so the Intent can be started again later.
 */
package com.ixlerio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixlerio.sutrathungotngao.NoNetworkActivity;

/**
 * Tells whether a network is connected, and hands an activity that has none over to the
 * no-network screen.
 */
public final class NetworkChecker
{
    private final Activity activity;

    public NetworkChecker(Activity activity)
    {
        this.activity = activity;
    }

    public final boolean isNetworkAvailable()
    {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, and that counts as
        // unavailable, as does an active network that is not connected.
        return info != null && info.isConnected();
    }

    /**
     * With no network, starts NoNetworkActivity holding the activity's own Intent, which it starts
     * again once the network is back, and finishes the activity.
     */
    public final void checkNetwork()
    {
        if (!isNetworkAvailable())
        {
            Intent intent = new Intent(activity, NoNetworkActivity.class);
            intent.putExtra("INTENT", activity.getIntent());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
