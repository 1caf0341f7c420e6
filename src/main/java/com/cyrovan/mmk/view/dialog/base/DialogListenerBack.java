/*
 * Callback from a dialog, carrying an event tag and a payload.
 */
package com.cyrovan.mmk.view.dialog.base;

public interface DialogListenerBack<T> {
    void okListener(DialogEnum tagDialog, T data);
}
