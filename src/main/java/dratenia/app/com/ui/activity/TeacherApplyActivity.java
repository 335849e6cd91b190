/*
 * Lets a user apply as a teacher: they pick an avatar, a sex and certificate photos and type a
 * name, then every image is uploaded one at a time and the resulting URLs are posted with the
 * form. Both pickers use request code 21, and selectType records which one is open so the result
 * goes to the right place. listData always ends with an add placeholder, and certificates are
 * inserted before it. Uploaded URLs are cached per local path in urlMap, so a retry after a failed
 * upload sends only the images not yet stored. A successful application returns RESULT_OK to the
 * caller.
 */
package dratenia.app.com.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.wildma.pictureselector.FileUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.AddItemPicBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActTeacherApplyBinding;
import dratenia.app.com.databinding.DialogSelectBottomBinding;
import dratenia.app.com.databinding.TeacherApplySuccessBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.SpaceItemDecoration;
import dratenia.app.com.recyclerview.items.AddTeacherItemPic;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.UiUtils;
import dratenia.app.com.widget.DialogManager;

/**
 * 讲师申请活动界面
 */
public class TeacherApplyActivity extends TitleBaseActivity<ActTeacherApplyBinding> implements View.OnClickListener{
  protected SimpleRecyclerAdapter adapter;
  /**
   * Grid contents: the certificate entries, followed by one add placeholder whose isAdd is true.
   */
  protected List<AddItemPicBean> listData = new ArrayList<>();
  private int selectType=0;//0 选择头像 1选择老师证书
  //上传的文件url
  private Map<String, String> urlMap = new HashMap<>();
  //头像
  private String userHeadPath;
  //性别
  private String sex;


  /**
   * Started for a result; the caller receives RESULT_OK after a successful application, once the
   * success dialog is dismissed.
   */
  public static void start(Activity context,int requestCode){
    Intent intent = new Intent(context, TeacherApplyActivity.class);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  protected int getLayout() {
    return R.layout.act_teacher_apply;
  }

  @Override
  protected void initData() {
    setTitle("讲师申请");
    // The placeholder is the only entry at first, so the last position always holds the add
    // button.
    listData.add(new AddItemPicBean(true,null));
    adapter = new SimpleRecyclerAdapter(this,bindView.recyclerView,listData);
    adapter.addItemHolder(R.layout.add_teacher_item_pic, AddTeacherItemPic.class);
    adapter.setOnItemClickListener((id, pos) -> {
      // Only a tap on the last item, the placeholder, opens the picker; taps on certificate images
      // do nothing here.
      if(pos==adapter.getItemCount()-1){
        selectType = 1;
        PictureSelector.create(this, 21)
                .selectPicture(false);
      }
    });
    bindView.recyclerView.setLayoutManager( new GridLayoutManager(context,4));
    bindView.recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dip2px(10),4));
    bindView.recyclerView.setAdapter(adapter);
    //取消按钮
    bindView.cancelBtn.setOnClickListener(this);
    //提交按钮
    bindView.okBtn.setOnClickListener(this);
    //头像
    bindView.userPhoto.setOnClickListener(this);
    //性别
    bindView.sex.setOnClickListener(this);
  }



  @Override
  protected void onDestroy() {
    super.onDestroy();
    FileUtils.deleteAllCacheImage(this);
  }

  /**
   * 上传图片到服务器并提交
   */
  private void submit() {
    // A showing loading dialog means a submission is already running, so a second tap is ignored.
    if(isLoadingDialog){return;}
    if(LengthUtils.isEmpty(userHeadPath)){
      ToastUtils.show("缺少头像~");
      return;
    }
    if(LengthUtils.isEmpty(sex)){
      ToastUtils.show("性别不能为空~");
      return;
    }
    String name = bindView.userName.getText().toString();
    if(LengthUtils.isEmpty(name)){
      ToastUtils.show("姓名不能为空~");
      return;
    }
    //列表中始终有一个默认的添加按钮
    if(listData.size()<2){
      ToastUtils.show("请选择教师职格证~");
      return;
    }
    showLoading("提交中...",false,true);
    // The avatar comes first, then the certificates in list order, with the placeholder skipped.
    // One avatar and two certificates give three paths.
    List<String> imgPaths = new ArrayList<>();
    //第一个是个头像
    imgPaths.add(userHeadPath);
    for (AddItemPicBean bean:listData) {
      if(!bean.isAdd){
        imgPaths.add(bean.path);
      }
    }

    // uploadImg consumes imgPaths; submitText runs only after every path in it has a URL.
    uploadImg(imgPaths,view -> submitText(name,sex));
  }

  private void submitText( String name,String sex) {
    //开始提交讲师申请接口
    Map<String,String> param=new HashMap<>();
    param.put("name",name);//名字
    param.put("sex",sex);//性别
    param.put("headPicture",urlMap.get(userHeadPath));//头像
    // Each certificate URL is followed by a comma, so two certificates give "u1,u2," with a
    // trailing comma.
    StringBuffer  sb=new StringBuffer();
    for (AddItemPicBean bean:listData) {
      if(!bean.isAdd){
        sb.append(urlMap.get(bean.path));
        sb.append(",");
      }
    }
    param.put("certificates",sb.toString());//职格证
    AppInteractor.teacherApply(param, new NetResultListener<Map<String, String>>() {
      @Override
      public void resultUI(boolean isSucceed, String info, Map<String, String> data) {
        if(isSucceed){
          // On success, dismissing the dialog sets RESULT_OK and finishes the activity. On
          // failure, the dialog shows the server message and the form stays open for another try.
          showDialog(context, R.layout.teacher_apply_success, (Dialog dialog, TeacherApplySuccessBinding binding) -> {
            binding.title.setText("提交成功！");
            binding.msg.setText("请等待平台审核");
            binding.icon.setImageResource(R.mipmap.common_pic_105);
            dialog.setOnDismissListener(dialog1 -> {
              setResult(RESULT_OK);
              finish();
            });
          });
        }else{
          showDialog(context, R.layout.teacher_apply_success, (Dialog dialog, TeacherApplySuccessBinding binding) -> {
            binding.title.setText("提交失败！");
            binding.msg.setText(info);
            binding.icon.setImageResource(R.mipmap.common_pic_112);
          });
        }
        // Loading is cleared in both outcomes, which lets submit run again.
        dismissLoading();
      }
    });
  }

  /**
   * 上传文件
   */
  private void uploadImg(List<String> list, View.OnClickListener callBack){
    // An empty list ends the chain by calling the callback with a null view.
    if(list.size()==0){
      callBack.onClick(null);
      return;
    }
    // Takes the head off the caller's list, so each recursive call handles exactly one path.
    String uploadPath = list.remove(0);
    // Paths that already have a URL are skipped. For example, if the avatar uploaded but the first
    // certificate failed, the next submit starts uploading at that certificate.
    if(urlMap.get(uploadPath)!=null){
      uploadImg(list,callBack);
      return;
    }
    List<String> paths = new ArrayList<>();
    paths.add(uploadPath);
    AppInteractor.uploadFiles(paths, new NetResultListener<Map<String, String>>() {
      @Override
      public void resultUI(boolean isSucceed, String info, Map<String, String> data) {
        // Success needs non-null data; its url entry is stored, then the next path is uploaded. A
        // failure stops the chain, shows the message and clears loading, so submitText is never
        // reached.
        if (isSucceed&&data!=null) {
          urlMap.put(uploadPath,data.get("url"));
          uploadImg(list,callBack);
        } else {
          ToastUtils.show("异常:" + info);
          dismissLoading();

        }
      }
    });
  }
  @Override
  public void onClick(View view) {
    if(view==bindView.cancelBtn){
      finish();
    }else if(view==bindView.okBtn){
      submit();
    }else if(view==bindView.userPhoto){
      selectType = 0;
      // selectType 0 routes the picked picture to the avatar branch in selectResult; the picker is
      // given true and sizing arguments here, unlike the certificate picker.
      PictureSelector.create(this, 21).selectPicture(true,200,200,1,1);
    }else if(view==bindView.sex){
      DialogManager.o.showDialog(this, R.layout.dialog_select_bottom, R.style.speed_dialog, (Dialog dialog, DialogSelectBottomBinding binding) -> {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT, so the sheet spans the window width and sits at the bottom.
        attributes.width=-1;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
        binding.text1.setText("男");
        binding.text2.setText("女");
        // The labels are shown in Chinese, but sex holds "male" or "female", and that value is
        // submitted. The cancel button matches neither branch, so it only dismisses and leaves sex
        // unchanged.
        View.OnClickListener listener = v -> {
          if(v==binding.text1){
            bindView.sex.setText("男");
            bindView.sex.setTextColor(0xff000000);
            sex="male";
          }else if(v==binding.text2){
            bindView.sex.setText("女");
            sex="female";

            bindView.sex.setTextColor(0xff000000);
          }
          dialog.dismiss();
        };
        binding.text1.setOnClickListener(listener);
        binding.text2.setOnClickListener(listener);
        binding.btnCancel.setOnClickListener(listener);

      });
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 21) {
      // Null data, as from a cancelled pick, is ignored.
      if (data != null) {
        PictureBean pictureBean = data.getParcelableExtra("picture_result");
        Log.i(TAG, "是否裁剪: " + pictureBean.isCut());
        Log.i(TAG, "原图地址: " + pictureBean.getPath());
        Log.i(TAG, "图片 Uri: " + pictureBean.getUri());
        selectResult(selectType,pictureBean);
      }
    }
  }

  /**
   * 图片选择选择回调
   * @param selectType 0选择头像 1选择老师证书等
   * @param bean
   */
  private void selectResult(int selectType, PictureBean bean) {
    switch (selectType){
      //头像
      case 0:
        // Only the local path is kept here; the upload happens at submit time.
        userHeadPath = bean.getPath();
        GlideHelper.loadCircleImage(this,bindView.userPhoto,bean.getPath(),R.mipmap.common_pic_45);
        // The submit button's background changes once an avatar has been chosen.
        bindView.okBtn.setBackgroundResource(R.drawable.act_teacher_apply_submit_sel);
        break;
      //老师证书等
      case 1:
        // Inserting at size()-1 keeps the placeholder last, which the grid click check and the
        // submit count rely on.
        listData.add(listData.size()-1,new AddItemPicBean(false,bean.getPath()));
        adapter.notifyDataSetChanged();
        break;
    }
  }
}
