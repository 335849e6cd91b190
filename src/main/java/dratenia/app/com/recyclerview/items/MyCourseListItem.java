/*
 * Binds one course card in the user's course list and lets the user add or remove the course from
 * favourites. refreshUI shows either a finished state or a progress percentage, depending on
 * beanType. It then chooses between the favourite button and the study-record link. onClick sends
 * the favourite request through AppInteractor, using an audio or a course endpoint. The local
 * isCollect flag is flipped, and the button redrawn, only after a successful response.
 */
package dratenia.app.com.recyclerview.items;

import android.app.ProgressDialog;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.AppContext;
import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.MyCourseBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.MyCourseListItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.SpUtil;
import dratenia.luck.picture.lib.tools.DateUtils;

public class MyCourseListItem extends SimpleViewHolder<MyCourseListItemBinding, MyCourseBean> implements View.OnClickListener {
    /**
     * Created on the first favourite tap and reused for later taps on this holder.
     */
    private ProgressDialog progressDialog;

    public MyCourseListItem(View itemView) {
        super(itemView);
        bindView.isCollect.setOnClickListener(this);
        bindView.studyRecord.setOnClickListener(this);
    }

    @Override
    public void refreshUI(MyCourseBean myCourseBean, int position) {
        bindView.name.setText(myCourseBean.title);
        bindView.introduction.setText(myCourseBean.introduction);
        bindView.listNum.setText("/" + myCourseBean.listNum + "集");
        // beanType 2 means the course is finished: progress is fixed at 100 and the learned-time
        // text is replaced.
        if (myCourseBean.beanType == 2) {
            bindView.complete.setVisibility(View.VISIBLE);
            bindView.learnedTime.setText("已学完");
            bindView.progress.setProgress(100);
        } else {
            int pro = 0;
            // The guard avoids dividing by zero. For example, learnedTime 90 and courseTime 360
            // give 90/360*100 = 25, and the cast truncates, so 1 of 3 gives 33.
            if (myCourseBean.courseTime > 0) {
                pro = (int) (myCourseBean.learnedTime * 1f / (float) myCourseBean.courseTime * 100f);
            }
            bindView.progress.setProgress(pro);

            bindView.complete.setVisibility(View.GONE);

            // learnedTime is multiplied by 1000 before DateUtils.timeParse formats it.
            String timeStr = DateUtils.timeParse(myCourseBean.learnedTime * 1000);
            bindView.learnedTime.setText("已学" + timeStr + "(" + pro + ")%");
        }

        // Only beanType 4 shows the favourite button; all other types show the study-record link,
        // which is hidden again for audio courses.
        if (myCourseBean.beanType == 4) {
            bindView.isCollect.setVisibility(View.VISIBLE);
            bindView.studyRecord.setVisibility(View.GONE);
            updateCollectUI();
        } else {
            bindView.isCollect.setVisibility(View.GONE);
            bindView.studyRecord.setVisibility(data.isAudio ? View.GONE : View.VISIBLE);
        }

        GlideHelper.loadImage(context, bindView.cover, myCourseBean.imgUrl2, GlideHelper.radius_8, R.drawable.def_course_icon);
    }

    private void updateCollectUI() {
        // Icon and label both follow data.isCollect, so this must run after every change to that
        // flag.
        bindView.isCollect.setCompoundDrawables(null, null, AppUtils.getDrawable(context, data.isCollect ? R.mipmap.common_pic_53 : R.mipmap.common_pic_47), null);
        bindView.isCollect.setText(data.isCollect ? "取消收藏" : "收藏");
    }

    @Override
    public void onClick(View v) {
        if (v == bindView.isCollect) {
            // Audio courses use one endpoint with a signed action: -1 removes the favourite and 1
            // adds it.
            if (data.isAudio) {
                if (progressDialog == null) progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("请求中...");
                progressDialog.show();
                AppInteractor.collectAudioOperation(data.courseMainId, data.isCollect ? -1 : 1, new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean isSuccess, String Message, String elaborateAudioBean) {
                        progressDialog.dismiss();
                        if (isSuccess) {
                            // Flipping the flag locally instead of rebinding keeps the rest of the
                            // card unchanged; on failure only the dialog is dismissed.
                            data.isCollect = !data.isCollect;
                            updateCollectUI();
                        }
                    }
                });
            } else {
                if (progressDialog == null) progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("请求中...");
                progressDialog.show();
                // Course requests carry the value stored under "Token" in SpUtil and choose the
                // cancel or add call from the current flag.
                SpUtil spUtil = new SpUtil(AppContext.getAppContext());
                if (data.isCollect) {
                    AppInteractor.courseCancelCollect(data.courseMainId, spUtil.getStringValue("Token"), new NetResultListener<BaseBean<String>>() {
                        @Override
                        public void resultUI(boolean isSuccess, String Message, BaseBean<String> courseDescribeBeanBaseBean) {
                            progressDialog.dismiss();
                            if (isSuccess) {
                                data.isCollect = !data.isCollect;
                                updateCollectUI();
                            }
                        }
                    });
                } else {
                    AppInteractor.courseAddCollect(data.courseMainId, spUtil.getStringValue("Token"), new NetResultListener<BaseBean<String>>() {
                        @Override
                        public void resultUI(boolean isSuccess, String Message, BaseBean<String> courseDescribeBeanBaseBean) {
                            progressDialog.dismiss();
                            if (isSuccess) {
                                data.isCollect = !data.isCollect;
                                updateCollectUI();
                            }
                        }
                    });
                }
            }
        } else if (v == bindView.studyRecord) {
            Map<String, String> titleParam = new HashMap<>();
            titleParam.put("title", "学习记录");

            // Opens the study-record web page for this course, passing the course id and the user
            // token from UserManager as query parameters.
            String url = "https://m.app.example/user/course_records.html?" +
                    "COURSE_ID=" + data.courseMainId + "&" +
                    "WEB_TOKEN=" + UserManager.instance.getUserToken();

            PageRouter.openPageByUrl(context, url, titleParam);
        }
    }
}
