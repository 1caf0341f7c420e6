// Stand-in for the AMap location SDK (see AMapLocationClient): one location result. An error code
// of 0 means a fix with its city; any other code means there was none.
package com.amap.api.location;

public class AMapLocation {
    /** No location permission was given. */
    public static final int ERROR_NO_PERMISSION = 1;
    /** The device knows no position. */
    public static final int ERROR_NO_POSITION = 2;
    /** The position has no known city. */
    public static final int ERROR_NO_CITY = 3;

    private final int errorCode;
    private final String city;
    private final double latitude;
    private final double longitude;

    AMapLocation(int errorCode, String city, double latitude, double longitude) {
        this.errorCode = errorCode;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
