// Replaces wildma PictureSelector's picker screen: the system's image picker, the choice copied (or cropped) into the cache.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {
    static final String EXTRA_CUT = "cut";
    /** cropWidth, cropHeight, aspectX, aspectY. */
    static final String EXTRA_SIZE = "size";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Opens the system image picker straight away; wildma's picker screen first offers a
        // choice between the camera and the album, so no photo can be taken here.
        try {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), PICK);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK);
            } catch (ActivityNotFoundException noPicker) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /** Returns the saved picture, or no data when nothing was picked or it can't be read. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri picked = data == null ? null : data.getData();
        if (resultCode == RESULT_OK && picked != null) {
            boolean cut = getIntent().getBooleanExtra(EXTRA_CUT, false);
            File file = new File(FileUtils.cacheDir(this), System.currentTimeMillis() + ".jpg");
            try {
                // The crop is worked out here from the size extras, and the user is shown no crop
                // screen to pick the area, unlike in wildma's picker.
                if (cut) {
                    crop(picked, file, getIntent().getIntArrayExtra(EXTRA_SIZE));
                } else {
                    copy(picked, file);
                }
                setResult(RESULT_OK, new Intent().putExtra("picture_result",
                        new PictureBean(file.getAbsolutePath(), Uri.fromFile(file), cut)));
            } catch (Exception e) {
                file.delete();
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void copy(Uri from, File to) throws Exception {
        try (InputStream in = getContentResolver().openInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The largest centred aspectX:aspectY part, scaled to cropWidth x cropHeight when given. */
    private void crop(Uri from, File to, int[] size) throws Exception {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(from)) {
            source = BitmapFactory.decodeStream(in);
        }
        int w = source.getWidth(), h = source.getHeight();
        if (size[2] > 0 && size[3] > 0) {
            if ((long) w * size[3] > (long) h * size[2]) {
                w = h * size[2] / size[3];
            } else {
                h = w * size[3] / size[2];
            }
        }
        int outW = size[0] > 0 ? size[0] : w, outH = size[1] > 0 ? size[1] : h;
        Bitmap result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        int left = (source.getWidth() - w) / 2, top = (source.getHeight() - h) / 2;
        new Canvas(result).drawBitmap(source, new Rect(left, top, left + w, top + h),
                new Rect(0, 0, outW, outH), new Paint(Paint.FILTER_BITMAP_FLAG));
        try (OutputStream out = new FileOutputStream(to)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
