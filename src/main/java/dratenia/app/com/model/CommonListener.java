/*
 * Groups two single-method callback interfaces, one that takes a data value and one that takes
 * nothing.
 */
package dratenia.app.com.model;

public class CommonListener {
    public interface DataCallBack<Data> {
        void callFun(Data data);
    }

    public interface VoidCallBack {
        void callFun();
    }
}
