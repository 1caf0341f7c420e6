/*
 * Declares an interface that has no methods or constants.
 */
package com.cyrovan.lib.adapter.item;

public interface BindingRecyclerViewAdapterFactory {
}
