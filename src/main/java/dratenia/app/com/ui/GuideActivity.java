package dratenia.app.com.ui;

import android.os.Bundle;
import android.text.TextUtils;

import dratenia.app.com.R;
import dratenia.app.com.ui.activity.RegisterActivity;

/**
 * 引导页 (AppStart's GO_GUIDE, until "mIsFirstIn" is set). Its button sets it and goes on as the
 * splash does: login without a stored token, else the main tabs.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        findViewById(R.id.guide_start).setOnClickListener(v -> {
            spUtil.setValue("mIsFirstIn", true);
            skip(TextUtils.isEmpty(spUtil.getStringValue("Token")) ? RegisterActivity.class : MainTabActivity.class);
            finish();
        });
    }
}
