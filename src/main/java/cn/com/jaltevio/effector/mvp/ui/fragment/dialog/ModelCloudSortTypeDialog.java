/*
 * Shows a full-screen sort and filter menu for cloud models and reports the user's choice through
 * a ModelCloudSortClickListener. onCreate picks the full-screen style and onCreateView inflates
 * the menu layout. onActivityCreated sizes the dialog window to the visible display frame, then
 * binds clicks to views found in the dialog. onDestroyView undoes that binding. Tapping an option
 * calls the listener but leaves the dialog open; only the blank area dismisses it here.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelCloudSortTypeDialog extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;
    /**
     * This listener is not saved with the fragment. After the framework re-creates the dialog it
     * stays null until set again, and option taps are ignored.
     */
    private ModelCloudSortClickListener mClickListener;

    public void setClickListener(ModelCloudSortClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public ModelCloudSortTypeDialog() {
    }

    public static ModelCloudSortTypeDialog newInstance() {
        return new ModelCloudSortTypeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_model_sort_type_layout, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                Rect rect = new Rect();
                View view = window.getDecorView();
                view.getWindowVisibleDisplayFrame(rect);
                // Example: a visible frame of 1080 by 2160 sets the window to exactly that size. A
                // side that still reads 0 falls back to -1, which means match parent.
                int dialogHeight = rect.height();
                int width = rect.width();
                window.setLayout(width == 0 ? -1 : width,dialogHeight == 0 ? -1 : dialogHeight);
                // Binding happens only when both the dialog and its window exist. Otherwise
                // unbinder stays null and onDestroyView skips it.
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips the case where onActivityCreated never bound anything.
        if (null != unbinder && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns true, AutoSize scales this fragment's layout as if the
        // screen were 1080 dp wide.
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @OnClick({R.id.ll_content, R.id.cl_blank, R.id.tv_public, R.id.tv_hot, R.id.tv_score, R.id.tv_name, R.id.tv_mine, R.id.tv_time, R.id.tv_author})
    public void onClickView(View view) {
        int id = view.getId();
        if(id == R.id.ll_content){
            // clicks on the content panel are consumed so they do not dismiss the dialog
            return;
        } else if (id == R.id.cl_blank) {
            dismiss();
        } else if (id == R.id.tv_public || id == R.id.tv_hot) {
            if (null == mClickListener) return;
            mClickListener.sortByHot();
        } else if (id == R.id.tv_score) {
            if (null == mClickListener) return;
            mClickListener.sortByScore();
        } else if (id == R.id.tv_mine) {
            if (null == mClickListener) return;
            mClickListener.chooseMine();
        }else if (id == R.id.tv_name) {
            if (null == mClickListener) return;
            mClickListener.chooseName();
        }else if (id == R.id.tv_time) {
            if (null == mClickListener) return;
            mClickListener.chooseTime();
        }else if (id == R.id.tv_author) {
            if (null == mClickListener) return;
            mClickListener.chooseAuthorName();
        }
    }


    /**
     * Each method stands for one menu option. tv_public and tv_hot both call sortByHot. None of
     * these calls dismisses the dialog.
     */
    public interface ModelCloudSortClickListener{
        void sortByHot();
        void sortByScore();
        void chooseTime();
        void chooseName();
        void chooseAuthorName();

        void chooseMine();
    }


}
