/*
 * Single-method callback that hands a NumberPicker to the implementer via setData.
 */
package com.cyrovan.mmk.app;

import cn.qqtheme.framework.picker.NumberPicker;

public interface NumberPickerSureOnClickListener {
    void setData(NumberPicker data);
}
