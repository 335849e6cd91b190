/*
 * Single shared owner of one MusicFloatingView, built from the application context when the enum
 * constant is first used. attach moves that view into an activity's content frame, first removing
 * it from any previous frame and telling the view about both moves, so the view sits in at most
 * one frame at a time. detach removes the view only from the frame that holds it, and show and
 * dismiss pass straight through to the view.
 */
package dratenia.app.com.floating;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dratenia.app.com.AppContext;

public enum FloatingManager implements IFloating{

    get;

    private MusicFloatingView mEnFloatingView;

    FloatingManager(){
        mEnFloatingView=new MusicFloatingView(AppContext.getAppContext());
    }


    /**
     * One MATCH_PARENT params object is reused for every addView, so the overlay always fills the
     * content frame.
     */
    private FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);




    @Override
    public void attach(Activity activity) {
        attach(getActivityRoot(activity));
    }

    @Override
    public void attach(FrameLayout frameLayout) {
        if (frameLayout==null)return;
        if (mEnFloatingView.getParent()==frameLayout)return;
        if (mEnFloatingView.getParent()!=null){
            FrameLayout parent = (FrameLayout) mEnFloatingView.getParent();
            parent.removeView(mEnFloatingView);
            mEnFloatingView.detach(parent);
        }
        frameLayout.addView(mEnFloatingView,params);
        mEnFloatingView.attach(frameLayout);
    }

    @Override
    public void detach(Activity activity) {
        detach(getActivityRoot(activity));
    }

    @Override
    public void detach(FrameLayout frameLayout) {
        if (frameLayout==null)return;
        if (mEnFloatingView.getParent()==frameLayout){
            frameLayout.removeView(mEnFloatingView);
            mEnFloatingView.detach(frameLayout);
        }
    }

    @Override
    public View getView() {
        return mEnFloatingView;
    }

    @Override
    public void show() {
        mEnFloatingView.show();
    }

    @Override
    public void dismiss() {
        mEnFloatingView.dismiss();
    }


    /**
     * Returns null for a null activity or when the lookup throws; attach and detach then return
     * without changing anything.
     */
    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null)return null;
        FrameLayout contentView=null;
        try {
            contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentView;
    }
}
