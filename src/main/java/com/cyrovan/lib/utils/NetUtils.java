/*
 * Reports whether any network known to the ConnectivityManager is currently in the CONNECTED
 * state.
 */
package com.cyrovan.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

/**
 * NetUtils
 */

public class NetUtils {

    //检测是否有网络连接
    public static boolean isNetworkAvailable(Activity context) {
        // The Activity is used only as a Context to fetch the service.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If no connectivity service is available, the answer is false.
        if (connectivityManager == null) {
            return false;
        } else {
            Network[] networkInfo;
            networkInfo = connectivityManager.getAllNetworks();
            // A null or empty network list falls through to false.
            if (networkInfo != null && networkInfo.length > 0) {
                // 判断手机在所有网络中有可用的网络
                for (Network aNetwork : networkInfo) {
                    NetworkInfo info = connectivityManager.getNetworkInfo(aNetwork);
                    // The first connected network ends the search; networks that are connecting or
                    // disconnected do not count.
                    if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                        // 有可用网络，返回true
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
