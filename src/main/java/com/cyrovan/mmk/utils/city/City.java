package com.cyrovan.mmk.utils.city;

/**
 * A city of the picker: its name and the pinyin it is sorted and indexed by.
 */
public class City {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
