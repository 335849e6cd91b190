package dratenia.app.com.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.R;
import dratenia.app.com.event.RefreshUserInfo;
import dratenia.app.com.ui.BaseActivity;
import dratenia.app.com.widget.SharePopupWindow;

/**
 * H5 page with a title bar (AppUtils.openUrl, PageRouter, the Me centres). Extras: "title", "url";
 * "showShare" shows a WeChat share button; "NotToken" loads the url as given (agreements, public
 * company page); "newToken" pages read the login token (JWT) from the WEB_TOKEN cookie; any other
 * page gets it as the WEB_TOKEN query parameter, as the API takes it.
 */
public class EmptyWebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_webview_activity);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        ((TextView) findViewById(R.id.web_title)).setText(title);
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        View share = findViewById(R.id.web_share);
        share.setVisibility(intent.getBooleanExtra("showShare", false) ? View.VISIBLE : View.GONE);
        share.setOnClickListener(v -> {
            SharePopupWindow window = new SharePopupWindow(this, v);
            window.setShareParam(title, getString(R.string.app_name), "", "", url);
            window.showAtLocation();
        });

        ProgressBar progress = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        String token = getTokenString();
        if (intent.getBooleanExtra("NotToken", false) || TextUtils.isEmpty(token) || TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (intent.getBooleanExtra("newToken", false)) {
            CookieManager.getInstance().setCookie(url, "WEB_TOKEN=" + token);
            webView.loadUrl(url);
        } else {
            webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("WEB_TOKEN", token).build().toString());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * A page that had the token may have changed the profile (个人信息), so the Me centres reload it.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        if (!getIntent().getBooleanExtra("NotToken", false)) {
            EventBus.getDefault().post(new RefreshUserInfo());
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
