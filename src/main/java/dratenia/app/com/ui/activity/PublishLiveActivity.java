/*
 * Lets the user set up a live broadcast and sends it to the server. The user types a title, edits
 * a summary in a dialog, picks start and end times, chooses organizations from a list loaded once
 * from the server, and can pick a cropped cover image. On submit the fields are checked and, if no
 * cover was chosen, a bundled default is used. The cover is then uploaded through uploadImg, which
 * records each remote URL in urlMap by local path. Only after that upload finishes does createLive
 * read urlMap and post the form, so the two must run in that order.
 */
package dratenia.app.com.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.wildma.pictureselector.FileUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActPublishLiveBinding;
import dratenia.app.com.databinding.EditInputDialogBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.TimeUtils;
import dratenia.app.com.widget.OrganizationSelectDialog;

public class PublishLiveActivity extends TitleBaseActivity<ActPublishLiveBinding> implements View.OnClickListener {

    /**
     * Local file path of the cover, set by a cropped pick or by copyDefPic; it stays null until
     * one of them succeeds and is also the key looked up in urlMap.
     */
    private String coverPath;
    /**
     * Maps a local file path to the URL the server returned for it, so a repeated submit does not
     * upload the same file again.
     */
    private Map<String,String> urlMap = new HashMap<>();
    /**
     * Filled from the summary dialog each time that dialog is cancelled or dismissed.
     */
    private String summary = "";
    /**
     * Defaults to the moment the activity object is created; initData shows it as the first start
     * time.
     */
    private Date startDate = new Date();
    /**
     * Null until picked in the end-time picker; submit refuses to go on while it is null.
     */
    private Date endDate;
    /**
     * Used both for display and for the values createLive sends, because createLive reads the time
     * text views rather than the Date fields.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Cache of organization names from the server; once it is non-empty, later taps open the
     * dialog without a request.
     */
    private List<String> departList = new ArrayList<>();
    /**
     * Current organization selection; the dialog callback replaces it as a whole.
     */
    private List<String> departs = new ArrayList<>();

    /**
     * Started for a result; the caller gets RESULT_OK only after a successful createLive.
     */
    public static void start(Activity act,int reqCode){
        Intent intent = new Intent(act,PublishLiveActivity.class);
        act.startActivityForResult(intent,reqCode);
    }

    @Override
    protected void initData() {
        setTitle("发起直播");
        bindView.summaryBg.setOnClickListener(this);
        bindView.startTimeBg.setOnClickListener(this);
        bindView.endTimeBg.setOnClickListener(this);
        bindView.organizationBg.setOnClickListener(this);
        bindView.cover.setOnClickListener(this);
        bindView.okBtn.setOnClickListener(this);
        bindView.cancelBtn.setOnClickListener(this);
        // Only the start time gets an initial value; the end time stays blank until one is picked.
        bindView.startTime.setText(format.format(startDate));
    }

    private void getSysDepart(){
        // A filled cache skips the network call.
        if(!departList.isEmpty()){
            showSelectDialog();
            return;
        }
        showLoading("加载中...");
        AppNet.post("https://api.live-platform.example/live/live_main/getSysDepart").setPage(1,500).build().call(new NetResultListener<ListResultBean<String>>() {
            @Override
            public void resultUI(boolean ok, String tip, ListResultBean<String> result) {
                // Loading is dismissed before branching, so failures and empty results also clear
                // it.
                dismissLoading();
                if(ok){
                    if(LengthUtils.isNotEmpty(result.records)){
                        departList.clear();
                        departList.addAll(result.records);
                        showSelectDialog();
                    }else{
                        ToastUtils.show("没有机构信息~");
                    }
                }else{
                    // A failure with a null tip ends silently.
                    if(tip != null){
                        ToastUtils.show(tip);
                    }
                }
            }
        });
    }

    private void showSelectDialog(){
        // The dialog gets the full list and the current selection, and its callback supplies the
        // new selection.
        new OrganizationSelectDialog(this,departList,departs).show(cs -> {
            departs.clear();
            departs.addAll(cs);
        });
    }

    @Override
    public void onClick(View v) {
        if(v == bindView.summaryBg){
            showDialog(this, R.layout.edit_input_dialog, (Dialog dialog, EditInputDialogBinding binding) -> {
                binding.msg.setOnEditorActionListener((v1, actionId, event) -> {
                    // The Done key dismisses the dialog, and the dismiss listener then saves the
                    // text.
                    if(actionId == EditorInfo.IME_ACTION_DONE){
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                binding.msg.setHint("欢迎来到我的直播间……");
                binding.title.setText("编辑简介");
                if(summary != null){
                    binding.msg.setText(summary);
                }
                dialog.setCanceledOnTouchOutside(true);
                // Saving in both the cancel and the dismiss listener captures the text whether the
                // dialog closes by back, outside touch or Done.
                dialog.setOnCancelListener(dialog1 -> {
                    summary = binding.msg.getText().toString();
                    hideSoftInput();
                });
                dialog.setOnDismissListener(dialog1 -> {
                    summary = binding.msg.getText().toString();
                    hideSoftInput();
                });
            });
        }else if(v == bindView.startTimeBg){
            // Picks year through minute only, matching the display format. No check against the
            // end time is made here; submit checks the order and the same-day rule.
            new TimePickerBuilder(this, (date, v1) -> {
                startDate = date;
                bindView.startTime.setText(format.format(startDate));
            }).setType(new boolean[] {true, true, true, true, true, false}).build().show();
        }else if(v == bindView.endTimeBg){
            hideSoftInput();
            new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // An end before the start is rejected and the previous endDate is kept; an end
                    // equal to the start is allowed.
                    if(date.getTime() < startDate.getTime()){
                        ToastUtils.show("结束时间大于开始时间！");
                        return;
                    }
                    endDate = date;
                    bindView.endTime.setText(format.format(endDate));
                }
            }).setType(new boolean[] {true, true, true, true, true, false}).build().show();
        }else if(v == bindView.organizationBg){
            hideSoftInput();
            getSysDepart();
        }else if(v == bindView.cover){
            hideSoftInput();
            // Request code 21 must match the check in onActivityResult.
            PictureSelector.create(this,21).selectPicture(true,686,386,343,193);
        }else if(v == bindView.okBtn){
            submit();
        }else if(v == bindView.cancelBtn){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            Log.i(TAG, "是否裁剪: " + pictureBean.isCut());
            Log.i(TAG, "原图地址: " + pictureBean.getPath());
            Log.i(TAG, "图片 Uri: " + pictureBean.getUri());
            // Only a cropped result replaces the cover; otherwise coverPath keeps its earlier
            // value.
            if(pictureBean.isCut()){
                coverPath = pictureBean.getPath();
                GlideHelper.loadImage(context,bindView.cover,pictureBean.getPath(),0,R.mipmap.default_rectangle_min);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_publish_live;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cached images when the screen is destroyed.
        FileUtils.deleteAllCacheImage(this);
    }

    // Copies a randomly chosen built-in cover into app storage and uses it as the cover
    private void copyDefPic(){
        int[] rid = new int[]{
                R.raw.def_live_cover_1,
                R.raw.def_live_cover_2,
                R.raw.def_live_cover_3,
                R.raw.def_live_cover_4
        };
        try{
            Resources resources = getResources();
            // Math.random() is in [0,1), so the product is in [0,4) and truncation gives an index
            // of 0 to 3; for example 0.8 gives 3.2, which becomes 3.
            int resId = rid[(int) (rid.length*Math.random())];
            InputStream inputStream = resources.openRawResource(resId);
            byte[] buffer = new byte[8192];
            int readed;
            // The same file name is used on every call, so each call overwrites the earlier copy.
            File file = new File(getFilesDir(),"cover.png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            while ((readed = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer,0,readed);
            }
            inputStream.close();
            fileOutputStream.close();
            coverPath = file.getAbsolutePath();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void submit(){
        if(coverPath == null){
            // The default cover is copied before any field is checked, so a submit that later
            // fails validation still fixes coverPath, and later submits reuse that file.
            copyDefPic();
        }
        // radio1 selects PUBLIC in createLive; any other choice needs at least one organization.
        if(!bindView.radio1.isChecked()&&LengthUtils.isEmpty(departs)){
            ToastUtils.show("请选者所属机构~");
            return;
        }
        if(LengthUtils.isEmpty(bindView.liveTitle.getText().toString())){
            ToastUtils.show("请填写直播标题~");
            return;
        }
        if(endDate == null){
            ToastUtils.show("请选择结束播放时间~");
            return;
        }
        if(endDate.getTime() < startDate.getTime()){
            ToastUtils.show("结束时间大于开始时间！");
            return;
        }
        // The two dates must give the same value from TimeUtils.getDayFromDate; otherwise the
        // submit is rejected.
        if(TimeUtils.getDayFromDate(startDate) != TimeUtils.getDayFromDate(endDate)){
            ToastUtils.show("直播时间段只有当日有效!");
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(coverPath);
        // This loading indicator is dismissed either by an upload failure in uploadImg or by the
        // createLive response.
        showLoading("提交中...",false,true);
        // createLive runs only from the upload callback, because it needs the URL that uploadImg
        // stored in urlMap.
        uploadImg(list,v -> {
            createLive();
        });
    }

    private void createLive(){
        // Joins the organizations with a comma after each one: A and B give "A,B,", and no
        // selection gives an empty string.
        StringBuffer st = new StringBuffer();
        for (String str:departs){
            st.append(str).append(",");
        }
        // The cover is sent as its uploaded URL, the times as the formatted text shown on screen,
        // playback as 1 when radio3 is checked, and power from radio1.
        AppNet.post("https://api.live-platform.example/live/live_main/createLive").setParam("cover",urlMap.get(coverPath))
                .setParam("endTimeStr",bindView.endTime.getText().toString())
                .setParam("startTimeStr",bindView.startTime.getText().toString())
                .setParam("departs",st.toString())
                .setParam("title",bindView.liveTitle.getText().toString())
                .setParam("playback",bindView.radio3.isChecked()? 1:0)
                .setParam("summary",summary)
                .setParam("source","app")
                .setParam("power",bindView.radio1.isChecked()?"PUBLIC":"PRIVATE")
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean ok, String tip, String result) {
                dismissLoading();
                if(ok){
                    ToastUtils.show("创建成功~");
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtils.show("error:"+tip);
                }
            }
        });
    }

    // Uploads the paths one by one, skipping already uploaded ones, then calls the listener
    private void uploadImg(List<String> data, View.OnClickListener listener){
        // Base case: the list is used up, so the listener is called with a null view.
        if(data.size() == 0){
            listener.onClick(null);
        }else{
            // Removing from the front changes the caller's list; each recursive call handles the
            // next path.
            final String key = data.remove(0);
            String t = urlMap.get(key);
            // A path that already has a URL is skipped without a request.
            if(t != null){
                uploadImg(data,listener);
            }else{
                List<String> list = new ArrayList<>();
                list.add(key);
                AppInteractor.uploadFiles(list, new NetResultListener<Map<String, String>>() {
                    @Override
                    public void resultUI(boolean ok, String tip, Map<String, String> result) {
                        // Only success with a result records the URL and continues; a failure
                        // stops the chain, so the listener and createLive are never reached and a
                        // retry uploads the file again.
                        if(ok && result != null){
                            urlMap.put(key,result.get("url"));
                            uploadImg(data,listener);
                        }else{
                            ToastUtils.show("异常:"+tip);
                            dismissLoading();
                        }
                    }
                });
            }
        }
    }
}
