/*
 * Shows a full-screen dialog that offers ways to sort the cloud models, and reports the choice to
 * a listener that the caller supplies. After the dialog exists, onActivityCreated sizes its window
 * to the visible display frame and binds the click handlers. onDestroyView releases those
 * bindings. onClickView turns each click into one listener call based on the view id, or dismisses
 * the dialog when the blank background is tapped. Screen adaptation uses a design width of 1080
 * dp.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import cn.jaltevio.mk1517.R;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 云端模型排序方式选择弹窗
 */
public class ModelCloudSortTypeDialog extends DialogFragment implements CustomAdapt {

  private Unbinder unbinder;

  /**
   * Can be null. The sort options then do nothing; only a tap on the background still dismisses
   * the dialog.
   */
  private ModelCloudSortClickListener mClickListener;


  /**
   * Fragments need a public constructor with no arguments so that the framework can create them
   * again.
   */
  public ModelCloudSortTypeDialog(){

  }

  public void setClickListener(
      ModelCloudSortClickListener clickListener) {
    this.mClickListener = clickListener;
  }

  public static ModelCloudSortTypeDialog newInstance() {
    return new ModelCloudSortTypeDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style is set in onCreate so that it is in place before the dialog is built.
    setStyle(DialogFragment.STYLE_NORMAL,
        R.style.effect_DialogFragment_PointsFullScreen);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.mk1517_dialog_fragment_model_sort_type_layout,
        container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (null != window) {
        Rect rect = new Rect();
        View view = window.getDecorView();
        // The window is sized to the area of the screen that is currently visible.
        view.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int width = rect.width();
        // A dimension of 0 falls back to MATCH_PARENT. For example, a frame of 1080 by 0 gives a
        // width of 1080 and a full height.
        window.setLayout(width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
            height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
        // Binding happens only when the dialog and its window exist, so unbinder can stay null.
        // onDestroyView checks for that case.
        unbinder = ButterKnife.bind(this, dialog);
      }
    }
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Skips the unbind when no binding was made, or when the binding is Unbinder.EMPTY.
    if (unbinder != null && unbinder != Unbinder.EMPTY) {
      unbinder.unbind();
    }
  }

  @OnClick({R.id.tv_public, R.id.cl_blank, R.id.tv_score, R.id.tv_name, R.id.ll_content, R.id.tv_mine, R.id.tv_hot})
  public void onClickView(View view) {
    switch (view.getId()) {
      case R.id.cl_blank://空白背景

        dismiss();
        break;
      // tv_public falls through to the hot case, so both call sortByHot.
      case R.id.tv_public:
      case R.id.tv_hot://选择热门排序
        if (mClickListener == null) {
          return;
        }
        mClickListener.sortByHot();
        break;
      case R.id.tv_name://选择名称排序
        if (mClickListener == null) {
          return;
        }
        mClickListener.chooseName();
        break;
      case R.id.tv_score://选择分数排序
        if (mClickListener == null) {
          return;
        }
        mClickListener.sortByScore();
        break;
      // The content area has its own handler, which does nothing. Taps inside the panel end here
      // and do not dismiss the dialog.
      case R.id.ll_content://内容区域
        break;
      case R.id.tv_mine://排序我上传的
        if (mClickListener == null) {
          return;
        }
        mClickListener.chooseMine();
        break;
      default:
        break;
    }
  }


  /**
   * Scales the layout against the width, using the design size below.
   */
  @Override
  public boolean isBaseOnWidth() {
    return true;
  }

  @Override
  public float getSizeInDp() {
    return 1080;
  }

  /**
   * Receives the sort choice from onClickView. Each method maps to one option view.
   */
  public interface ModelCloudSortClickListener {

    /**
     * 选择热门排序
     */
    void sortByHot();

    /**
     * 选择分数排序
     */
    void sortByScore();

    /**
     * 选择名称排序
     */
    void chooseName();

    /**
     * 选择只看我上传的
     */
    void chooseMine();

  }
}
