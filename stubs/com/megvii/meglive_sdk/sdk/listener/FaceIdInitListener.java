// Stands in for Megvii FaceID's FaceIdInitListener: the answer to FaceIdManager.init.
package com.megvii.meglive_sdk.sdk.listener;

public interface FaceIdInitListener {
    void onSuccess();

    void onFailed(int code, String msg);
}
