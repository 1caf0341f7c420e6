package com.cyrovan.mmk.bean;

/**
 * Title of one tab page, with its index in the tab list.
 */
public class TitleCatalogueBean {

    private int id;
    private String titleName;

    public TitleCatalogueBean(int id, String titleName) {
        this.id = id;
        this.titleName = titleName;
    }

    public String getTitleName() {
        return titleName;
    }
}
