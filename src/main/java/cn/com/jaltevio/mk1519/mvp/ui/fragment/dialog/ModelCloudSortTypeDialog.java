/*
 * Shows a full-screen dialog of sort and filter choices for a model list and passes each choice to
 * a listener set by the host. onCreate picks the style, onCreateView inflates the layout,
 * onActivityCreated sizes the window and binds the click handlers to the dialog, and onDestroyView
 * releases that binding. Taps on the blank area close the dialog, while taps on the content area
 * are caught and ignored.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 模型云排序方式弹窗
 */
public class ModelCloudSortTypeDialog extends DialogFragment implements CustomAdapt {

    /**
     * May be null; every choice then returns without doing anything. As a plain field, it is not
     * restored when the fragment manager re-creates the dialog.
     */
    private ModelCloudSortClickListener mClickListener;
    /**
     * Stays null if the dialog or its window was missing in onActivityCreated, and onDestroyView
     * checks for that.
     */
    private Unbinder unbinder;

    public void setClickListener(ModelCloudSortClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Public so the fragment manager can re-create this dialog; other classes should use newInstance.
     */
    public ModelCloudSortTypeDialog() {
    }

    public static ModelCloudSortTypeDialog newInstance() {
        return new ModelCloudSortTypeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the view to its own window.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_model_sort_type_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                // The window takes the size of the decor view's visible display frame. For
                // example, a frame of 1080 by 1920 gives a layout of 1080 by 1920.
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                int width = rect.width();
                // If either side measures 0, for example before the decor has a size, that side
                // falls back to MATCH_PARENT.
                window.setLayout(width == 0 ? WindowManager.LayoutParams.MATCH_PARENT : width, height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height);
                // Binding to the dialog, not to a fragment view, looks up the clickable ids from
                // the dialog's window content. This only happens once the window exists.
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife returns Unbinder.EMPTY when it finds no binding, and there is nothing to
        // release then.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
    }

    /**
     * The annotation uses R2 ids, while the body compares against R ids at run time.
     */
    @OnClick({R2.id.ll_content, R2.id.cl_blank, R2.id.tv_public, R2.id.tv_hot, R2.id.tv_score, R2.id.tv_name, R2.id.tv_mine, R2.id.tv_time, R2.id.tv_author})
    public void onClickView(View view) {
        int id = view.getId();
        // The content area handles its own taps, so a tap on it does not pass through to the blank
        // area behind it and close the dialog.
        if (id == R.id.ll_content) {
            //防穿透
        } else if (id == R.id.cl_blank) {
            dismiss();
        } else if (id == R.id.tv_public || id == R.id.tv_hot) {
            //公共库或者热门
            if (mClickListener == null) return;
            mClickListener.sortByHot();
        } else if (id == R.id.tv_score) {
            //综合评分
            if (mClickListener == null) return;
            mClickListener.sortByScore();
        } else if (id == R.id.tv_mine) {
            //我的最爱
            if (mClickListener == null) return;
            mClickListener.chooseMine();
        } else if (id == R.id.tv_name) {
            //名称
            if (mClickListener == null) return;
            mClickListener.chooseName();
        } else if (id == R.id.tv_time) {
            //时间
            if (mClickListener == null) return;
            mClickListener.chooseTime();
        } else if (id == R.id.tv_author) {
            //作者名称
            if (mClickListener == null) return;
            mClickListener.chooseAuthorName();
        }
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, the screen width counts as 1080 dp. For example, a
        // 2160-pixel-wide screen is scaled to 2 pixels per dp.
        return 1080f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The host carries out each sort or filter choice; the dialog does not close itself after a
     * choice.
     */
    public interface ModelCloudSortClickListener {
        void sortByHot();

        void sortByScore();

        void chooseMine();

        void chooseName();

        void chooseTime();

        void chooseAuthorName();
    }
}
