/*
 * Reports whether the system's active network exists and is connected.
 */
package com.obmerio.eidmubarakgifsapp.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has an active, connected network.
 */
public class EidMmYInternetConnection {
    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means there is no active network; a network that is still connecting also
        // counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
