package dratenia.app.com.util;

/**
 * Answer of ModelActivity.getPermission: true when every asked permission is granted.
 */
public interface PermissionCallback {
    void onPermission(boolean granted);
}
