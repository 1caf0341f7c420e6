package com.cyrovan.lib.collections;

/**
 * One ItemView that the selector refills for each row; adapters call select and then read
 * layoutRes and bindingVariable.
 */
public class ItemViewArg<T> {
    private final ItemView itemView = new ItemView();
    private final ItemViewSelector<T> selector;

    private ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    public static <T> ItemViewArg<T> of(ItemViewSelector<T> selector) {
        return new ItemViewArg<>(selector);
    }

    public void select(int position, T item) {
        selector.select(itemView, position, item);
    }

    public int bindingVariable() {
        return itemView.bindingVariable();
    }

    public int layoutRes() {
        return itemView.layoutRes();
    }
}
