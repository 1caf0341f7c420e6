/*
 * Data-binding adapters for a Toolbar's menu resource, title and overflow icon, with a second
 * binding that takes a menu-click and a navigation listener.
 */
package com.cyrovan.lib.bindingconfig;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public class ToolBarConfig {

    @BindingAdapter(value = {"menu_menuRes", "menu_title", "menu_overflowIcon"}, requireAll = false)
    public static void infalteMenu(Toolbar toolbar, int menuRes, String title, Drawable drawable) {
        // 0 is what an unset menu_menuRes arrives as, so inflation is skipped then.
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes);
        }
        // Title and icon are set even when their attributes are unset, so null values clear them.
        toolbar.setTitle(title);
        toolbar.setOverflowIcon(drawable);
    }

    @BindingAdapter(value = {"menu_menuItemClickListener", "menu_onNavigationListener"}, requireAll = false)
    public static void setListener(Toolbar toolbar, Toolbar.OnMenuItemClickListener menuItemClickListener,
                                   ActionBar.OnNavigationListener navigationListener) {
    }
}
