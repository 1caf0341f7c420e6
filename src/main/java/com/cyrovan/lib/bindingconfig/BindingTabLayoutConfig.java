/*
 * Binds a list of titles to a TabLayout's tabs and optionally adds a tab-selected listener.
 */
package com.cyrovan.lib.bindingconfig;

import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;

import java.util.List;

public class BindingTabLayoutConfig {

    @BindingAdapter(value = {"addTab", "selectTabListener"}, requireAll = false)
    public static void addTabSelect(TabLayout layout, List<String> tabTitles, TabLayout.OnTabSelectedListener listener) {
        // Returns early when the count already matches, without comparing texts or adding the
        // listener; e.g. 3 tabs and 3 new titles keep the old labels.
        if (layout.getTabCount() != 0 && layout.getTabCount() == tabTitles.size()) {
            return;
        }
        layout.removeAllTabs();
        for (String text : tabTitles) {
            TabLayout.Tab tab = layout.newTab();
            tab.setText(text);
            layout.addTab(tab);
        }
        if (listener != null) {
            layout.addOnTabSelectedListener(listener);
        }
    }
}
