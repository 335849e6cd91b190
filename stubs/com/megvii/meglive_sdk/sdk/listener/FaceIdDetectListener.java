// Stands in for Megvii FaceID's FaceIdDetectListener: the answer to FaceIdManager.startDetect.
package com.megvii.meglive_sdk.sdk.listener;

public interface FaceIdDetectListener {
    void onSuccess(int code, String msg);

    void onFailed(int code, String msg);
}
