package com.cyrovan.lib.collections;

/**
 * Chooses the layout and binding variable of the row at a position.
 */
public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
