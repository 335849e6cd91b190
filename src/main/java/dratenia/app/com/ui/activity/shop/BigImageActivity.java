package dratenia.app.com.ui.activity.shop;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dratenia.app.com.AppConfig;
import dratenia.app.com.R;
import dratenia.app.com.ui.BaseActivity;

/**
 * 商品大图: the picture of extra "image" (url) over the whole screen; a tap closes it.
 */
public class BigImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_image_activity);
        ImageView image = findViewById(R.id.big_image);
        Glide.with(this).load(getIntent().getStringExtra("image")).apply(AppConfig.ImageConfig.requestOptions).into(image);
        image.setOnClickListener(v -> finish());
    }
}
