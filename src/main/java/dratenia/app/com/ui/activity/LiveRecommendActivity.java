/*
 * Shows recommended lives on two `LiveRecommendFragment` pages in a ViewPager, with two tabs whose
 * colours and cursor follow the swipe. Each time the screen resumes it asks whether the user is a
 * live teacher. A teacher gets the my-live button straight away; otherwise the teacher approval
 * status is loaded first and the button is shown afterwards. Clicking the button routes on
 * `isLiveTeacher` and `approvalStatus` to a pending toast, re-application, an apply dialog or the
 * user's own live list. A successful return from the apply screen marks the status as pending.
 */
package dratenia.app.com.ui.activity;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.adapter.PageFAdapter;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActLiveRecommendBinding;
import dratenia.app.com.databinding.BaseAffirmDialogBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.ui.fragment.LiveRecommendFragment;
import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.ViewUtils;

/*
 * 直播推荐列表
 * */
public class LiveRecommendActivity extends ModelActivity<ActLiveRecommendBinding> implements View.OnClickListener {
  public static void start(Context context){
    Intent intent = new Intent(context,LiveRecommendActivity.class);
    context.startActivity(intent);
  }
  /**
   * Page order sets the tab mapping: index 0 belongs to `tab1` and index 1 to `tab2`.
   */
  private final Fragment[] fragments = new Fragment[]{
          LiveRecommendFragment.create(0),
          LiveRecommendFragment.create(1),
  };
  //是不是主播
  private boolean isLiveTeacher = false;
  //主播状态
  private String approvalStatus = null;

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    setTitlePadding(bindView.root);
  }

  @Override
  protected void initData() {
    bindView.backBtn.setOnClickListener(this);
    bindView.tab1.setOnClickListener(this);
    bindView.tab2.setOnClickListener(this);
    bindView.myLiveBtn.setOnClickListener(this);
    bindView.viewPager.setAdapter(new PageFAdapter(getSupportFragmentManager(), Arrays.asList(fragments)));
    //监听滑动
    bindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      private ArgbEvaluator evaluator = new ArgbEvaluator();
      private int endColor = getResources().getColor(R.color.app_color_16);
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewUtils.pageScrolled(bindView.cursor, position, positionOffset);
        int startColor = Color.WHITE;
        // `position` is the left page of the swipe and `positionOffset` runs from 0 to 1. At
        // position 0 with offset 0.5, `tab1` is halfway from white to `app_color_16` and `tab2` is
        // halfway back.
        if (position == 0) {
          bindView.tab1.setTextColor((Integer) evaluator.evaluate(positionOffset, startColor, endColor));
          bindView.tab2.setTextColor((Integer) evaluator.evaluate(positionOffset, endColor, startColor));
        } else {
          bindView.tab2.setTextColor((Integer) evaluator.evaluate(positionOffset, startColor, endColor));
          bindView.tab1.setTextColor((Integer) evaluator.evaluate(positionOffset, endColor, startColor));
        }
      }

      @Override
      public void onPageSelected(int position) {
        // Fixes both colours exactly once a page settles, whatever the last blended values were.
        changeTile(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }
  private void changeTile(int position) {
    if (position == 0) {
      bindView.tab1.setTextColor(Color.WHITE);
      bindView.tab2.setTextColor(getResources().getColor(R.color.app_color_16));
    } else {
      bindView.tab2.setTextColor(Color.WHITE);
      bindView.tab1.setTextColor(getResources().getColor(R.color.app_color_16));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    //判断用户状态
    isLiveTeacher();
  }

  private void isLiveTeacher() {
    AppInteractor.isLiveTeacher(new NetResultListener<Boolean>() {
      @Override
      public void resultUI(boolean isOk, String error, Boolean result) {
        // If the request fails, nothing changes and the button keeps its current visibility.
        if (isOk) {
          isLiveTeacher = result;
          if (isLiveTeacher) {
            bindView.myLiveBtn.setVisibility(View.VISIBLE);
          } else {
            loadTeacherStatus();
          }
        }
      }
    });
  }

  private void loadTeacherStatus() {
    AppNet.post("https://api.vendor.example/live/live_teacher/getTeacherHomePageInfo")
            .setParam("teacherId", "")
            .build().call(new NetResultListener<Map<String, String>>() {
      @Override
      public void resultUI(boolean isOk, String error, Map<String, String> result) {
        dismissLoading();
        if (isOk) {
          approvalStatus = result.get("approvalStatus");
        }
        // The button is shown even if the request failed; `approvalStatus` then keeps its old
        // value, null at first, which leads to the apply dialog.
        bindView.myLiveBtn.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public void onClick(View v) {
    if (v == bindView.backBtn) {
      finish();
    } else if (v == bindView.tab1) {
      bindView.viewPager.setCurrentItem(0);
    } else if (v == bindView.tab2) {
      bindView.viewPager.setCurrentItem(1);
    } else if (v == bindView.myLiveBtn) {
      // Pending review is checked before the teacher flag. Non-teachers are then split into
      // rejected, who re-apply, and everyone else, who get the dialog.
      if ("0".equals(approvalStatus)) {
        ToastUtils.show("资料正在审核中...");
      } else {
        if (!isLiveTeacher) {
          if ("-1".equals(approvalStatus)) {
            ToastUtils.show("审核失败请重新填写!");
            TeacherApplyActivity.start(this, 101);
          } else {
            // 提示去申请讲师
            DialogManager.o.showDialog(this, R.layout.base_affirm_dialog, (Dialog dialog, BaseAffirmDialogBinding binding) -> {
              binding.cancelBtn.setText("我知道了");
              binding.cancelBtn.setOnClickListener(v1 -> dialog.dismiss());
              binding.message.setText("需要讲师身份才能发起直播哦~");
              binding.okBtn.setText("去申请");
              binding.okBtn.setOnClickListener(v1 -> {
                TeacherApplyActivity.start(this, 101);
                dialog.dismiss();
              });
            });
          }
        } else {
          MyLiveListActivity.start(context, UserManager.instance.getUserId(),null);
        }
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // 101 is the request code passed to `TeacherApplyActivity.start`. An OK result marks the
      // status pending until `loadTeacherStatus` reloads it.
      if (requestCode == 101) {
        approvalStatus = "0";
      }
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.act_live_recommend;
  }
}
