/*
 * Shows a bottom-anchored share sheet in a transparent Dialog and forwards taps on its five share
 * targets to a ShareDialogClickListener. showDialog builds a new dialog and view tree on every
 * call and wires seven views to one OnClickView. It then starts a bounce on the top area and a
 * staggered slide-in of the list items. The listener must be set before taps arrive. dismissDialog
 * is reached from the cancel button, a back press or an outside touch; it calls closeDialog and
 * then clears both the listener and the click handler.
 */
package cn.com.jaltevio.commonres.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.jaltevio.commonres.R;

/**
 * desc :分享视图
 */

public class SharePopDialog {
    private Dialog dialog;
    private View dialogView;
    private LinearLayout popListView;

    private FrameLayout ll_up;
    /**
     * Replaced in showDialog because dismissDialog sets it to null.
     */
    private OnClickView onClickView = new OnClickView();
    /**
     * Milliseconds, shared by the top bounce and each item's slide.
     */
    private int animDuration = 500;
    private ShareDialogClickListener shareDialogClickListener;

    public void setShareDialogClickListener(ShareDialogClickListener shareDialogClickListener) {
        this.shareDialogClickListener = shareDialogClickListener;
    }

    public void showDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.public_transparent_dialog);
        onClickView = new OnClickView();
        dialogView = LayoutInflater.from(activity).inflate(R.layout.public_dialog_share_pop_view, null);
        popListView = dialogView.findViewById(R.id.popListView);
        ll_up = dialogView.findViewById(R.id.ll_up);
        LinearLayout llFriends = dialogView.findViewById(R.id.ll_friends);
        LinearLayout llWx = dialogView.findViewById(R.id.ll_wx);
        LinearLayout llSina = dialogView.findViewById(R.id.ll_sina);
        LinearLayout llQq = dialogView.findViewById(R.id.ll_qq);
        LinearLayout llZone = dialogView.findViewById(R.id.ll_zone);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);

        ll_up.setOnClickListener(onClickView);
        llFriends.setOnClickListener(onClickView);
        llWx.setOnClickListener(onClickView);
        llSina.setOnClickListener(onClickView);
        llQq.setOnClickListener(onClickView);
        llZone.setOnClickListener(onClickView);
        btnCancel.setOnClickListener(onClickView);

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // A back press or outside touch also goes through dismissDialog, so the listener gets
        // closeDialog on those paths as well as on the cancel button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismissDialog();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = getScreenPixelsWidth(activity);
            window.setWindowAnimations(R.style.public_popwindow_anim_style);
        }
        dialog.show();

        startAnimLayout();
        startAnim();
    }

    private int getScreenPixelsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 顶部布局Y轴弹动的动画
     */
    private void startAnimLayout() {
        // Values run 1 → 0 → 1, so translationY goes 0 → 20 px → 0: the top area dips and returns,
        // and the overshoot carries it briefly past the end.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f, 1f);
        animator.setDuration(animDuration);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                ll_up.setTranslationY((1 - fraction) * 20);
            }
        });
        animator.start();
    }

    /**
     * 列表item Y轴移动的动画
     */
    private void startAnim() {
        // All children are first moved 600 px down and made transparent, so items still waiting
        // out their delay are not seen in their final place.
        int childCount = popListView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = popListView.getChildAt(i);
            view.setTranslationY(600);
            view.setAlpha(0f);
        }
        long delayTime = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = popListView.getChildAt(i);
            // Each value runs 1 → 0, taking the child from 600 px down and invisible to its place
            // and fully opaque.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setDuration(animDuration);
            animator.setInterpolator(new OvershootInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    child.setTranslationY(600 * fraction);
                    child.setAlpha(1f - fraction);
                }
            });
            animator.setStartDelay(delayTime);
            animator.start();
            // Each item starts 100 ms after the one before it; for example, the fourth starts at
            // 300 ms and settles at 800 ms.
            delayTime = delayTime + 100;
        }
    }

    /**
     * 关闭Dialog
     */
    public void dismissDialog() {
        // Must follow showDialog, the only place dialog is assigned. The listener is notified
        // before it is cleared, so a later showDialog needs setShareDialogClickListener again.
        if (shareDialogClickListener != null) {
            shareDialogClickListener.closeDialog();
        }
        shareDialogClickListener = null;
        onClickView = null;
        dialog.dismiss();
    }

    class OnClickView implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // With no listener, every tap, the cancel button included, is ignored and the sheet
            // stays open.
            if (shareDialogClickListener == null) {
                return;
            }
            int id = v.getId();
            // Taps on the top area produce no callback.
            if (id == R.id.ll_up) {
                return;
            } else if (id == R.id.ll_friends) {
                shareDialogClickListener.shareFriends();
            } else if (id == R.id.ll_wx) {
                shareDialogClickListener.shareWeChat();
            } else if (id == R.id.ll_sina) {
                shareDialogClickListener.shareSina();
            } else if (id == R.id.ll_qq) {
                shareDialogClickListener.shareQq();
            } else if (id == R.id.ll_zone) {
                shareDialogClickListener.shareQqZone();
            } else if (id == R.id.btn_cancel) {
                dismissDialog();
            }
        }
    }

    public interface ShareDialogClickListener {

        void shareFriends();

        void shareWeChat();

        void shareSina();

        void shareQq();

        void shareQqZone();

        /**
         * Called from dismissDialog just before the dialog is dismissed.
         */
        void closeDialog();
    }
}
