// Stand-in for the AMap location SDK's client. The SDK locates through the phone's radios and
// AMap's own location servers, and neither is here. This client asks the platform instead, as a
// phone does: the last known position (GPS, then network provider) and its city from
// android.location.Geocoder. Each startLocation() hands one AMapLocation to the listener on the
// main looper; stopLocation() drops answers not yet handed on, and onDestroy() also lets go of
// the listener.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        AMapLocation location = locate();
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location position;
        try {
            position = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (position == null) {
                position = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_NO_PERMISSION, null, 0, 0);
        }
        if (position == null) {
            return new AMapLocation(AMapLocation.ERROR_NO_POSITION, null, 0, 0);
        }
        String city = null;
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(position.getLatitude(), position.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                city = addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            // no geocoder answer: the city stays unknown
        }
        return new AMapLocation(city == null ? AMapLocation.ERROR_NO_CITY : 0, city, position.getLatitude(), position.getLongitude());
    }
}
