/*
 * Single-method callback that hands a DatePicker to the implementer via setData.
 */
package com.cyrovan.mmk.app;

import cn.qqtheme.framework.picker.DatePicker;

public interface DatePickerSureOnClickListener {
    void setData(DatePicker data);
}
