package com.cyrovan.mmk;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's position: give() sets the GPS fix the platform's LocationManager reports, and this
 * shadow of Geocoder (set in robolectric.properties) names the city at that fix, as the phone's
 * geocoder does. Robolectric's own ShadowGeocoder keeps its answer per Geocoder object, which only
 * the app holds. Without give() the device has no position.
 */
@Implements(Geocoder.class)
public class DevicePosition {
    private static Address place;

    public static void give(double latitude, double longitude, String city) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        place = new Address(Locale.getDefault());
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setLocality(city);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return place != null && place.getLatitude() == latitude && place.getLongitude() == longitude
                ? Collections.singletonList(place) : Collections.emptyList();
    }
}
