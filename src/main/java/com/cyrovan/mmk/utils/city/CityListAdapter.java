/*
 * Wraps a city list and shifts it down one position: list position p shows mCities[p - 1], and
 * position 0 is the location row. updateLocateState changes row 0's text and what a tap on it
 * does. getLetterPosition maps a side bar letter to a list position. The cities must already be in
 * ascending pinyin order, as DBManager.getAllCities returns them, because headers and the letter
 * lookup compare neighbouring cities. Rows are built in code, one header TextView over one name
 * TextView, and reused through convertView.
 */
package com.cyrovan.mmk.utils.city;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * The city list: row 0 shows the located city (or the locating state), then the cities, each
 * first city of a letter under that letter's header.
 */
public class CityListAdapter extends BaseAdapter {
    /**
     * Locate states passed to updateLocateState.
     */
    public static final int LOCATING = 111;
    public static final int FAILED = 666;
    public static final int SUCCESS = 888;
    /**
     * The side bar letter of the location row.
     */
    public static final String LOCATE_LETTER = "#";

    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_CITY = 1;

    private final Context mContext;
    private final List<City> mCities;
    /**
     * Row 0 shows "Locating…" until updateLocateState is called.
     */
    private int locateState = LOCATING;
    private String locatedCity;
    private OnCityClickListener onCityClickListener;

    public interface OnCityClickListener {
        void onCityClick(String name);

        /**
         * Called only when the location row is tapped in the FAILED state.
         */
        void onLocateClick();
    }

    public CityListAdapter(Context context, List<City> cities) {
        mContext = context;
        mCities = cities;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    public void updateLocateState(int state, String city) {
        locateState = state;
        locatedCity = city;
        // Redraws row 0 with its new text and tap behaviour.
        notifyDataSetChanged();
    }

    /**
     * The list position of the first city under letter; for a letter no city has, that of the
     * next letter that has one.
     */
    public int getLetterPosition(String letter) {
        if (LOCATE_LETTER.equals(letter)) {
            return 0;
        }
        for (int i = 0; i < mCities.size(); i++) {
            // Letters are single uppercase strings, so compareTo orders them alphabetically. If no
            // city starts with "I", touching "I" returns the first "J" city. The +1 skips the
            // location row.
            if (getLetter(i).compareTo(letter) >= 0) {
                return i + 1;
            }
        }
        // When no city sorts at or after the letter, this is the last row.
        return getCount() - 1;
    }

    private String getLetter(int cityIndex) {
        String pinyin = mCities.get(cityIndex).getPinyin();
        // A city with empty pinyin falls under "#", the same letter as the location row.
        return pinyin.isEmpty() ? LOCATE_LETTER : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @Override
    public int getCount() {
        return mCities.size() + 1;
    }

    @Override
    public City getItem(int position) {
        return position == 0 ? null : mCities.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATE : TYPE_CITY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both row types use the same LinearLayout with two children, so a recycled view of either
        // type can be cast and reused.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView header = text(13, Color.parseColor("#999999"));
            header.setBackgroundColor(Color.parseColor("#F5F5F5"));
            row.addView(header);
            row.addView(text(16, Color.parseColor("#333333")));
        }
        TextView header = (TextView) row.getChildAt(0);
        TextView name = (TextView) row.getChildAt(1);
        if (position == 0) {
            header.setText("Current location");
            header.setVisibility(View.VISIBLE);
            name.setText(locateState == SUCCESS ? locatedCity : locateState == FAILED
                    ? "Location failed, tap to retry" : "Locating…");
            // The listener is set on every bind because a recycled row keeps its old one.
            // locateState is read at tap time, so a tap while LOCATING does nothing.
            name.setOnClickListener(v -> {
                if (onCityClickListener == null) {
                    return;
                }
                if (locateState == SUCCESS) {
                    onCityClickListener.onCityClick(locatedCity);
                } else if (locateState == FAILED) {
                    onCityClickListener.onLocateClick();
                }
            });
        } else {
            String letter = getLetter(position - 1);
            // Position p holds city p - 1, so position - 2 is the previous city. The header shows
            // only on the first city of each letter.
            boolean first = position == 1 || !letter.equals(getLetter(position - 2));
            header.setText(letter);
            header.setVisibility(first ? View.VISIBLE : View.GONE);
            String city = mCities.get(position - 1).getName();
            name.setText(city);
            name.setOnClickListener(v -> {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city);
                }
            });
        }
        return row;
    }

    private TextView text(float sp, int color) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        // 12dp is converted to pixels for the side padding; the top and bottom get half of it.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }
}
