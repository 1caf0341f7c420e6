/*
 * Builds route-planning deep links for two map apps and opens them in that exact app. Callers can
 * check isGdMapInstalled or isBaiduMapInstalled first, then call openGaoDeNavi or openBaiDuNavi.
 * Both builders leave out the origin when the start is 0,0, so the map app plans from its own
 * position, and both hand the finished URI to open(). Android's startActivity throws
 * ActivityNotFoundException when no activity matches, so calling an open method without the app
 * installed fails there.
 */
package com.cyrovan.mmk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cyrovan.lib.MyApp;

/**
 * Hands a route to an installed map app. Coordinates are GCJ-02 (as the AMap location gives
 * them). A start of 0,0 means "from where I am".
 */
public class MapUtil {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // With flags 0 this throws NameNotFoundException when the package is absent. Only
            // whether it throws decides the result; the returned info is not used.
            MyApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(context.getPackageName()));
        // The origin is left out only when both values are exactly 0. For example, slat 0 with
        // slon 116.4 still sends an origin.
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(Uri.encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname))
                .append("&dev=0&t=0");
        open(context, GAODE_PACKAGE, uri.toString());
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 || slon != 0) {
            // The whole "latlng:lat,lon|name:..." value is encoded as one parameter, so its colon,
            // comma and pipe are escaped. A null name becomes empty, and the trailing "&"
            // separates the origin from the destination.
            uri.append("origin=").append(Uri.encode("latlng:" + slat + "," + slon + "|name:" + (sname == null ? "" : sname))).append("&");
        }
        uri.append("destination=").append(Uri.encode("latlng:" + dlat + "," + dlon + "|name:" + (dname == null ? "" : dname)))
                .append("&coord_type=gcj02&mode=driving&src=").append(Uri.encode(context.getPackageName()));
        open(context, BAIDU_PACKAGE, uri.toString());
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage sends the intent only to that app, so no chooser appears.
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
