/*
 * A full-screen DialogFragment that lets the user pick a sort or filter for the model cloud list.
 * The caller creates it with newInstance and sets a ModelCloudSortClickListener. Taps on the
 * option views are passed to that listener. A tap on the blank area dismisses the dialog. Views
 * are bound once the dialog window exists, and they are unbound in onDestroyView.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelCloudSortTypeDialog extends DialogFragment implements CustomAdapt {
    private Unbinder unbinder;
    /**
     * May be null. Each option branch checks it and ignores the tap when it is unset.
     */
    private ModelCloudSortClickListener mClickListener;

    /**
     * Callers create instances through newInstance.
     */
    public ModelCloudSortTypeDialog() {

    }

    public void setClickListener(ModelCloudSortClickListener clickListener) {
        mClickListener = clickListener;
    }

    public static ModelCloudSortTypeDialog newInstance() {
        return new ModelCloudSortTypeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen dialog theme. It is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_model_sort_type_layout, container, false);
    }

    /**
     * The window is sized to the visible display frame. A zero width or height falls back to
     * MATCH_PARENT. Binding only happens when both the dialog and its window exist, otherwise
     * unbinder stays null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                Rect rect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                int width = rect.width();
                height = height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height;
                width = width == 0 ? WindowManager.LayoutParams.MATCH_PARENT : width;
                window.setLayout(width, height);
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind is skipped when binding never ran, or when ButterKnife returned its EMPTY
        // placeholder.
        if (null != unbinder && unbinder != Unbinder.EMPTY) unbinder.unbind();
    }

    @OnClick({
            R2.id.ll_content
            , R2.id.cl_blank
            , R2.id.tv_public
            , R2.id.tv_hot
            , R2.id.tv_score
            , R2.id.tv_name
            , R2.id.tv_mine
    })
    public void onClickView(View view) {
        int id = view.getId();
        // Taps on ll_content are consumed here with no action.
        if (id == R.id.ll_content) {
            return;
        } else if (id == R.id.cl_blank) {
            // Only the blank area closes the dialog. The option branches below leave it open, so
            // the listener has to dismiss it if that is wanted.
            dismiss();
        } else if (id == R.id.tv_public) {
            if (null == mClickListener) return;
            mClickListener.sortByHot();
        } else if (id == R.id.tv_hot) {
            if (null == mClickListener) return;
            mClickListener.sortByHot();
        } else if (id == R.id.tv_score) {
            if (null == mClickListener) return;
            mClickListener.sortByScore();
        } else if (id == R.id.tv_mine) {
            if (null == mClickListener) return;
            mClickListener.chooseMine();
        } else if (id == R.id.tv_name) {
            if (null == mClickListener) return;
            mClickListener.chooseName();
        }
    }

    @Override
    public float getSizeInDp() {
        // AndroidAutoSize scales this dialog against a 1080 dp design size. Since isBaseOnWidth
        // returns true, the scale comes from the screen width.
        return 1080f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public interface ModelCloudSortClickListener {
        void sortByHot();

        void sortByScore();

        void chooseMine();

        void chooseName();
    }
}
