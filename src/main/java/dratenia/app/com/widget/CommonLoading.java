package dratenia.app.com.widget;

import android.content.Context;
import android.widget.TextView;

import dratenia.app.com.R;

/**
 * BaseActivity's loading dialog: a LoadingDialog that shows at once.
 */
public class CommonLoading extends LoadingDialog {

    public CommonLoading(Context context) {
        super(context, "加载中...", true, true);
    }

    public void setTips(String tips) {
        ((TextView) findViewById(R.id.message)).setText(tips);
    }
}
