/*
 * Single-method callback that hands an OptionPicker to the implementer via setData.
 */
package com.cyrovan.mmk.app;

import cn.qqtheme.framework.picker.OptionPicker;

public interface OptionPickerSureOnClickListener {
    void setData(OptionPicker data);
}
