/*
 * Shows a draggable floating mini player over the app for a live or recorded stream, and removes
 * it again. show builds the window from a landscape or portrait layout, moves a passed-in video
 * view into it, and wires a tap to reopen the full-screen screen and the close button to
 * closeLive. The window is registered under TAG, which is how dismiss finds it. The
 * overlay-permission helpers wrap SoulPermission, which the object's initializer sets up.
 */
package dratenia.app.com.ui.vfloat

import android.app.Application
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.adapter.SimpleSpecialPermissionAdapter
import com.qw.soul.permission.bean.Special
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback
import dratenia.app.com.AppContext
import dratenia.app.com.R
import dratenia.app.com.bean.LiveDetailBean
import dratenia.app.com.live.LiveRoomMgr
import dratenia.app.com.ui.activity.LivePlaybackActivity
import dratenia.app.com.ui.activity.PCAudienceActivity
import dratenia.app.com.util.DensityUtils
import dratenia.app.com.widget.video.AliyunVideoView
import dratenia.app.com.widget.video.LiveFloatView
import dratenia.app.com.widget.video.TCVideoView
import kotlin.math.abs

object LiveFloatHelper {

    const val TAG = "LiveFloatHelper"

    /**
     * Runs once, on first access to this object, so SoulPermission is initialized before
     * hasPermission or checkAndRequestPermission reach it.
     */
    init {
        SoulPermission.init(AppContext.getAppContext() as Application)
    }

    /**
     * Checks the system overlay (SYSTEM_ALERT) permission; show does not check it itself.
     */
    fun hasPermission() =
        SoulPermission.getInstance().checkSpecialPermission(Special.SYSTEM_ALERT)

    fun checkAndRequestPermission(adapter: SimpleSpecialPermissionAdapter) {
        SoulPermission.getInstance()
            .checkAndRequestPermission(Special.SYSTEM_ALERT, adapter)
    }

    /**
     * Only one video view is attached: alVideo wins when both are given, and with neither the
     * window opens with no video set.
     */
    fun show(
        bean: LiveDetailBean,
        alVideo: AliyunVideoView? = null,
        tcVideo: TCVideoView? = null,
        isLandscape: Boolean = false
    ) {
        EasyFloat.with(AppContext.getAppContext())
            .setLayout(if (isLandscape) R.layout.live_float_window_l else R.layout.live_float_window) {
                val rootView = it.findViewById<View>(R.id.rootView) as LiveFloatView
                val closeView = it.findViewById<View>(R.id.close_btn)
                rootView.setOnClickListener {
                    // A playStatus of 2 opens playback by id alone; any other value opens the
                    // audience screen, which also needs roomId.
                    if (bean.playStatus == 2) {
                        LivePlaybackActivity.start(AppContext.getAppContext(), bean.id)
                    } else {
                        PCAudienceActivity.start(AppContext.getAppContext(), bean.id, bean.roomId)
                    }
                }
                closeView.setOnClickListener {
                    closeLive()
                }
                // The video view is handed to LiveFloatView.setVideo, with clipToOutline set first
                // so its drawing is clipped to its outline.
                if (alVideo != null) {
                    alVideo.clipToOutline = true
                    rootView.setVideo(alVideo)
                } else if (tcVideo != null) {
                    tcVideo.clipToOutline = true
                    rootView.setVideo(tcVideo)
                }
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setTag(TAG)
            .setDragEnable(true)
            .setBorder()
            .setGravity(
                Gravity.END or Gravity.BOTTOM,
                -DensityUtils.dp2px(AppContext.getAppContext(), 16f),
                -DensityUtils.dp2px(
                    AppContext.getAppContext(),
                    56f
                )
            )
            .registerCallback { }
            .show()
    }

    private var rawX = 0f
    private var rawY = 0f
    private var isClick = true
    private val touchSlop =
        ViewConfiguration.get(AppContext.getAppContext()).scaledTouchSlop * 0.7f

    private fun onTouch(bean: LiveDetailBean, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                rawX = event.rawX
                rawY = event.rawY
                isClick = true
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(event.rawX - rawX) >= touchSlop || abs(event.rawY - rawY) >= touchSlop) {
                    isClick = false
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isClick) {
                    dismiss()
                    if (bean.playStatus == 2) {
                        LivePlaybackActivity.start(AppContext.getAppContext(), bean.id)
                    } else {
                        PCAudienceActivity.start(AppContext.getAppContext(), bean.id, bean.roomId)
                    }
                }
            }
        }
    }

    /**
     * 关闭直播代码
     */
    private fun closeLive() {
        // The callback ignores both of its arguments, so nothing here reacts to the call's
        // outcome.
        LiveRoomMgr.o.tryEnterRoom("close live id", TRTCLiveRoomCallback.ActionCallback { _, _ -> })
    }

    fun dismiss() {
        // Looks the window up by TAG, the tag that show registered it under.
        EasyFloat.dismiss(TAG)
    }
}
