package com.cyrovan.mmk.adapter.base;

/**
 * Tap on a list row: the row's item and its position.
 */
public interface OnItemClickListener<T> {
    void onClick(T t, int position);
}
