package com.cyrovan.lib.collections;

/**
 * The layout and the binding variable of one list row, filled in by an ItemViewSelector.
 */
public class ItemView {
    private int bindingVariable;
    private int layoutRes;

    public ItemView setBindingVariable(int bindingVariable) {
        this.bindingVariable = bindingVariable;
        return this;
    }

    public ItemView setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
