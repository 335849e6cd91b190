// Replaces wildma PictureSelector FileUtils: the picker's cache folder.
package com.wildma.pictureselector;

import android.content.Context;

import java.io.File;

public class FileUtils {

    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "pictureselector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes every picture the picker has saved. */
    public static void deleteAllCacheImage(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
