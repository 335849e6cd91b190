/*
 * Builds a readable resource name for a view or a numeric view id, for logging or display. It
 * returns the id as digits when it is View.NO_ID, and otherwise " package:type/entry" with a
 * leading space, or an empty string when the name cannot be resolved.
 */
package dratenia.app.com.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class ViewHelper {
    public static String getViewId(View view) {
        // A null view gives null rather than an empty string.
        if (view == null) return null;
        return getViewId(view.getContext(), view.getId());
    }

    public static String getViewId(Context context, int viewId) {
        StringBuilder idStr = new StringBuilder();
        // NO_ID is -1, so this case returns the text "-1".
        if (viewId != View.NO_ID) {
            Resources r = context.getResources();
            // Ids that are not positive, or a context without resources, fall through and return
            // the empty builder.
            if (viewId > 0 && r != null) {
                // the top byte of a resource id is its package id
                int pkgId = viewId >>> 24;
                // A NotFoundException from any name lookup is swallowed, so an unknown id yields
                // "" instead of a partial name.
                try {
                    String pkgName;
                    // Framework ids (top byte 0x01) and app ids (0x7f) get a fixed label with no
                    // lookup. For example, an id of 0x7f0a0012 shifts to 0x7f and is labelled
                    // "app". Any other package asks Resources for its name.
                    switch (pkgId) {
                        case 0x01:
                            pkgName = "android";
                            break;
                        case 0x7f:
                            pkgName = "app";
                            break;
                        default:
                            pkgName = r.getResourcePackageName(viewId);
                            break;
                    }
                    String typeName = r.getResourceTypeName(viewId);
                    String entryName = r.getResourceEntryName(viewId);
                    idStr.append(" ").append(pkgName).append(":")
                            .append(typeName).append("/").append(entryName);
                } catch (Resources.NotFoundException e) {
                }
            }
        }else {
            return viewId+"";
        }
        return idStr.toString();
    }
}
