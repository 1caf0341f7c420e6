// Stand-in for the sharing service's MobSDK: accepts (and keeps) the user's privacy-policy answer.
package com.mob;

public class MobSDK {
    /** The last answer given, or null before any. */
    public static Boolean policyGranted;

    public interface OperationCallback<T> {
        void onComplete(T data);

        void onFailure(Throwable t);
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
