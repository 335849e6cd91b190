/*
 * Two tab buttons switch a pager between two AudioPageFitterFragment instances. onClick highlights
 * the chosen tab, resets the other and jumps the pager to the matching page without animation,
 * while the back button finishes the screen.
 */
package dratenia.app.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import dratenia.app.com.R;
import dratenia.app.com.databinding.ActAudioFitterBinding;
import dratenia.app.com.ui.fragment.AudioPageFitterFragment;

public class AudioFitterActivity extends ModelActivity<ActAudioFitterBinding> implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context,AudioFitterActivity.class));
    }

    /**
     * The order matters: pager position 0, shown by tab1, holds the fragment created with 1, and
     * position 1, shown by tab2, holds the fragment created with 0. The adapter returns these same
     * two instances rather than building new ones.
     */
    private Fragment[] fragment = {AudioPageFitterFragment.create(1),AudioPageFitterFragment.create(0)};

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setTitlePadding(bindView.root);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_audio_fitter;
    }

    @Override
    protected void initData() {
        bindView.backBtn.setOnClickListener(this);
        bindView.tab1.setOnClickListener(this);
        bindView.tab2.setOnClickListener(this);
        // setScanScroll is called with false before the adapter is attached. Within this class,
        // page changes go through setCurrentItem in onClick.
        bindView.viewPager.setScanScroll(false);
        bindView.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragment[i];
            }

            @Override
            public int getCount() {
                return fragment.length;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == bindView.tab1){
            bindView.tab1.setBackgroundResource(R.mipmap.common_pic_49);
            bindView.tab1.setTextColor(Color.WHITE);
            // A background resource id of 0 removes the background, so only the selected tab keeps
            // the highlight image. The other tab returns to app_color_16 text, and the pager moves
            // without smooth scrolling.
            bindView.tab2.setBackgroundResource(0);
            bindView.tab2.setTextColor(getResources().getColor(R.color.app_color_16));

            bindView.viewPager.setCurrentItem(0,false);
        }else if (v == bindView.tab2){
            bindView.tab2.setBackgroundResource(R.mipmap.common_pic_49);
            bindView.tab2.setTextColor(Color.WHITE);
            bindView.tab1.setBackgroundResource(0);
            bindView.tab1.setTextColor(getResources().getColor(R.color.app_color_16));
            bindView.viewPager.setCurrentItem(1,false);
        }else if (v == bindView.backBtn){
            finish();
        }
    }
}
