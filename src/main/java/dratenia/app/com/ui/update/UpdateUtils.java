package dratenia.app.com.ui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Version compare and the update prompt of MainTabActivity.
 */
public class UpdateUtils {
    /**
     * Compares dotted versions part by part as numbers: negative when version1 is older, 0 when
     * equal, positive when newer. "1.10" is newer than "1.9"; only a part's digits count and a
     * missing part counts as 0, so "1.0" equals "1.0.0".
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = part(a, i);
            int y = part(b, i);
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Shows the new version's notes; 立即更新 opens the download url in the browser. A forced update
     * can't be cancelled and the dialog stays after the download starts; otherwise 以后再说 closes
     * it.
     */
    public static void showForceAlert(Activity activity, String url, String content, boolean force, String version) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        // Set after show so that the button does not close a forced dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (!force) {
                dialog.dismiss();
            }
        });
    }
}
