package com.cyrovan.lib.adapter.item;

/**
 * A header row: its layout and the object bound to it.
 */
public class HeaderFooterMapping {
    private int layout;
    private Object object;

    public HeaderFooterMapping(int layout, Object object) {
        this.layout = layout;
        this.object = object;
    }

    public int getLayout() {
        return layout;
    }

    public Object getObject() {
        return object;
    }

    public HeaderFooterMapping setObject(Object object) {
        this.object = object;
        return this;
    }
}
