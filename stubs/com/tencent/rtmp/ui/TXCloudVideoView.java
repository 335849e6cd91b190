// Stands in for the LiteAV SDK's TXCloudVideoView: a plain FrameLayout the live room is handed to draw into (there is no video here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
