// Stand-in for the update library's UpdateAppBean: what to download, where to, and through which
// HttpManager.
package com.vector.update_app;

public class UpdateAppBean {
    private String mApkFileUrl;
    private boolean mConstraint;
    private String mTargetPath;
    private HttpManager mHttpManager;

    public String getApkFileUrl() {
        return mApkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        mApkFileUrl = apkFileUrl;
    }

    /** Whether the update is required (it cannot be skipped). */
    public boolean isConstraint() {
        return mConstraint;
    }

    public void setConstraint(boolean constraint) {
        mConstraint = constraint;
    }

    public String getTargetPath() {
        return mTargetPath;
    }

    public void setTargetPath(String targetPath) {
        mTargetPath = targetPath;
    }

    public HttpManager getHttpManager() {
        return mHttpManager;
    }

    public void setHttpManager(HttpManager httpManager) {
        mHttpManager = httpManager;
    }
}
