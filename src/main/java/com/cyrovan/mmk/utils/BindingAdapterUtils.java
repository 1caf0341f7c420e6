/*
 * Sets a TextView's visibility from a status keyword and a slot number passed as a string, "1" to
 * "6", through a nested switch; the class also offers a lazily created single instance.
 */
package com.cyrovan.mmk.utils;

import android.view.View;
import android.widget.TextView;

public class BindingAdapterUtils {

    private static BindingAdapterUtils instance;

    private BindingAdapterUtils() {
    }

    /**
     * Created on the first call and returned on every later call.
     */
    public static BindingAdapterUtils getInstance() {
        if (instance == null) {
            instance = new BindingAdapterUtils();
        }
        return instance;
    }

    /**
     * Slots shown for each status: allVisible shows 1 and 4, leftVisible shows 2 and 3,
     * RightVisible shows 5 and 6, and allGone shows none; every other listed slot is set GONE.
     * Status matching is exact and case-sensitive. An unknown status, or a slot outside 1 to 6,
     * leaves the view's visibility as it was. Both strings must be non-null, because switching on
     * a null String throws NullPointerException.
     */
    public static void displayStatus(TextView view, String status, String position) {
        switch (status) {
            case "allVisible":
                switch (position) {
                    case "1":
                    case "4":
                        view.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                    case "5":
                    case "6":
                        view.setVisibility(View.GONE);
                        break;
                }
                break;
            case "allGone":
                switch (position) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                        view.setVisibility(View.GONE);
                        break;
                }
                break;
            case "leftVisible":
                switch (position) {
                    case "2":
                    case "3":
                        view.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                    case "4":
                    case "5":
                    case "6":
                        view.setVisibility(View.GONE);
                        break;
                }
                break;
            case "RightVisible":
                switch (position) {
                    case "5":
                    case "6":
                        view.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                        view.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

}
