// Stand-in for fastble's BleException: the description of a failed BLE operation.
package com.clj.fastble.exception;

public class BleException {
    private final String mDescription;

    public BleException(String description) {
        mDescription = description;
    }

    @Override
    public String toString() {
        return "BleException { description=" + mDescription + " }";
    }
}
