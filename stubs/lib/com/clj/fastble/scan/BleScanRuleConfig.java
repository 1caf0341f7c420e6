// Stand-in for fastble's BleScanRuleConfig: the service UUIDs a scan accepts and its time-out.
package com.clj.fastble.scan;

import java.util.UUID;

/**
 * Building hands out the builder's own config rather than a fresh one as fastble does, so setters
 * called later still change it.
 */
public class BleScanRuleConfig {
    private UUID[] mServiceUuids;
    private long mScanTimeOut;

    public UUID[] getServiceUuids() {
        return mServiceUuids;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig mConfig = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            mConfig.mServiceUuids = uuids;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            mConfig.mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return mConfig;
        }
    }
}
