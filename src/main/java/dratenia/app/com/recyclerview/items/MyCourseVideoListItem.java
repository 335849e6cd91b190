/*
 * Binds one course card in the video variant of the course list, with the same progress display,
 * favourite toggle and study-record link as the plain course card. refreshUI picks a finished or
 * percentage state from beanType. It then picks the favourite button or the record link. onClick
 * sends add or remove requests through AppInteractor and, on success, flips isCollect and redraws
 * the button.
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
import dratenia.app.com.databinding.MyCourseVideoListItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.SpUtil;
import dratenia.luck.picture.lib.tools.DateUtils;

public class MyCourseVideoListItem extends SimpleViewHolder<MyCourseVideoListItemBinding, MyCourseBean> implements View.OnClickListener {

    /**
     * Created lazily on the first favourite tap and shared by every later request from this
     * holder.
     */
    private ProgressDialog progressDialog;

    public MyCourseVideoListItem(View itemView) {
        super(itemView);
        bindView.isCollect.setOnClickListener(this);
        bindView.studyRecord.setOnClickListener(this);
    }

    /**
     * Here the parameter named data shadows the inherited field; the study-record line below reads
     * this.data explicitly.
     */
    @Override
    public void refreshUI(MyCourseBean data, int position) {
        bindView.name.setText(data.title);
        bindView.introduction.setText(data.introduction);
        bindView.listNum.setText("/" + data.listNum + "集");
        // beanType 2 forces 100% and the finished text, skipping the calculation.
        if (data.beanType == 2) {
            bindView.complete.setVisibility(View.VISIBLE);
            bindView.learnedTime.setText("已学完");
            bindView.progress.setProgress(100);
        } else {
            int pro = 0;
            // Guards against a zero or negative courseTime. Example: learnedTime 50 and courseTime
            // 200 give 25.
            if (data.courseTime > 0) {
                pro = (int) (data.learnedTime * 1f / (float) data.courseTime * 100f);
            }
            bindView.progress.setProgress(pro);

            bindView.complete.setVisibility(View.GONE);

            // The learned time is multiplied by 1000 before formatting. The label then ends with
            // the percentage, such as (25)%.
            String timeStr = DateUtils.timeParse(data.learnedTime * 1000);
            bindView.learnedTime.setText("已学" + timeStr + "(" + pro + ")%");
        }

        // beanType 4 is the favourites view: the favourite button replaces the study-record link.
        if (data.beanType == 4) {
            bindView.isCollect.setVisibility(View.VISIBLE);
            bindView.studyRecord.setVisibility(View.GONE);
            updateCollectUI();
        } else {
            bindView.isCollect.setVisibility(View.GONE);
            bindView.studyRecord.setVisibility(this.data.isAudio ? View.GONE : View.VISIBLE);
        }

        GlideHelper.loadImage(context, bindView.cover, data.imgUrl2, GlideHelper.radius_8, R.drawable.def_course_icon);
    }

    private void updateCollectUI() {
        // Must follow each change to isCollect so that the icon and text match the flag.
        bindView.isCollect.setCompoundDrawables(null, null, AppUtils.getDrawable(context, data.isCollect ? R.mipmap.common_pic_53 : R.mipmap.common_pic_47), null);
        bindView.isCollect.setText(data.isCollect ? "取消收藏" : "收藏");
    }

    @Override
    public void onClick(View v) {
        if (v == bindView.isCollect) {
            // Audio items go through collectAudioOperation with -1 to remove and 1 to add; other
            // items choose between two course calls.
            if (data.isAudio) {
                if (progressDialog == null) progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("请求中...");
                progressDialog.show();
                AppInteractor.collectAudioOperation(data.courseMainId, data.isCollect ? -1 : 1, new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean isSuccess, String Message, String elaborateAudioBean) {
                        progressDialog.dismiss();
                        if (isSuccess) {
                            // The state flips only on success, so repeated failures leave the
                            // button unchanged.
                            data.isCollect = !data.isCollect;
                            updateCollectUI();
                        }
                    }
                });
            } else {
                if (progressDialog == null) progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("请求中...");
                progressDialog.show();
                // Reads the stored "Token" value for the course favourite calls.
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

            // The course id and the UserManager token are appended as query parameters of the
            // study-record page.
            String url = "https://m.app.example/user/course_records.html?" +
                    "COURSE_ID=" + data.courseMainId + "&" +
                    "WEB_TOKEN=" + UserManager.instance.getUserToken();

            PageRouter.openPageByUrl(context, url, titleParam);
        }
    }
}
