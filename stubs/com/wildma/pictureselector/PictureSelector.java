// Replaces wildma PictureSelector: starts PictureSelectActivity for a result to the calling activity.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    public void selectPicture(boolean cut) {
        selectPicture(cut, 0, 0, 0, 0);
    }

    /** With cut, the picture is cropped to aspectX:aspectY and scaled to cropWidth x cropHeight. */
    public void selectPicture(boolean cut, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.EXTRA_CUT, cut)
                .putExtra(PictureSelectActivity.EXTRA_SIZE, new int[]{cropWidth, cropHeight, aspectX, aspectY}), requestCode);
    }
}
