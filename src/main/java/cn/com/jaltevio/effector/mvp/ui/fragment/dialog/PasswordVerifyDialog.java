/*
 * Full-screen dialog fragment that takes a six-digit code on an on-screen keypad and, when the
 * code matches the built-in value, posts an EventBus message and closes. Views are bound in
 * onActivityCreated once the dialog window exists. onStart then resets the entry and builds two
 * adapters: a row of six dots showing how many digits are typed, and a three-column keypad. The
 * keypad listener appends digits and refreshes the dots. At six digits it either posts a switch
 * message chosen by isSimple or clears the entry and shows a toast.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.app.utils.ToastUtil;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

public class PasswordVerifyDialog extends DialogFragment implements CustomAdapt {


  /**
   * Filled by ButterKnife.bind in onActivityCreated, so these stay null until then, and they are
   * cleared again in onDestroyView.
   */
  @BindView(R2.id.rv_pw)
  RecyclerView rvPw;
  @BindView(R2.id.rv_num)
  RecyclerView rvNum;
  private Unbinder unbinder;

  /**
   * Length of a full code and the number of dots; NumItemHolder also derives its cancel and blank
   * cells from it (6 * 2 - 1 = 11 and 6 * 2 - 3 = 9).
   */
  private static final int DEFAULT_PASSWORD_MAX_NUM = 6;

  /**
   * 默认密码
   */
  private static final String DEFAULT_PASSWORD_STRING = "111111";

  /**
   * 默认数字键盘最大值
   */
  private static final int DEFAULT_NUM_MAX_VALUE = 12;

  /**
   * 数字键盘中留空的位置
   */
  private static final int DEFAULT_NUM_EMPTY_VALUE = 9;

  /**
   * 默认数据值0时的回填值
   */
  private static final int DEFAULT_NUM_ZERO_VALUE = 10;

  private static final String PARAM1 = "PARAM1";

  private String passwordStr = "";

  /**
   * One flag per dot, true for each digit already typed; it is passed to the PasswordAdapter in
   * intEvents and refilled in place before each refresh.
   */
  private List<Boolean> mPwList;

  private boolean isSimple;

  public PasswordVerifyDialog() {

  }

  /**
   * The flag travels in the arguments Bundle, so onCreate reads it again when the fragment is
   * recreated.
   */
  public static PasswordVerifyDialog newInstance(boolean isSimple) {
    PasswordVerifyDialog fragment = new PasswordVerifyDialog();
    Bundle args = new Bundle();
    args.putBoolean(PARAM1, isSimple);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Defaults to true only when arguments exist but lack the key; with no arguments at all,
      // isSimple keeps its field default of false.
      isSimple = getArguments().getBoolean(PARAM1, true);
    }
    this.setStyle(DialogFragment.STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.effect_dialog_message_layout, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = getDialog();
    // Layout, dim, background and binding all need the dialog's window, so none of them happen if
    // getDialog() or getWindow() returns null.
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binds against the dialog rather than the view from onCreateView; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    intEvents();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reapplies AutoSize scaling, the second call for a 1920 design size based on width, matching
    // getSizeInDp and isBaseOnWidth.
    AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only a change to landscape triggers a new density conversion, and requireNonNull throws if
    // no activity is attached at that moment.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
      AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
  }

  /**
   * Runs on every onStart, so the dot list and both adapters are rebuilt each time, and
   * passwordStr is reset here.
   */
  private void intEvents() {
    passwordStr = "";
    mPwList = new ArrayList<>();
    for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
      mPwList.add(false);
    }
    PasswordAdapter mPwAdapter = new PasswordAdapter(mPwList);
    rvPw.setAdapter(mPwAdapter);

    // For the 12 cells, index 10 holds 0 and every other index i holds i + 1, giving 1..9, 10, 0,
    // 12; with three columns the last row is 10, 0, 12, where NumItemHolder hides 10 and shows
    // cancel for 12.
    List<Integer> numList = new ArrayList<>();
    for (int i = 0; i < DEFAULT_NUM_MAX_VALUE; i++) {
      if (i == DEFAULT_NUM_ZERO_VALUE) {
        numList.add(0);
      } else {
        numList.add(i + 1);
      }
    }
    GridLayoutManager mNumManager = new GridLayoutManager(getContext(), 3) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    rvNum.setLayoutManager(mNumManager);
    NumAdapter mNumAdapter = new NumAdapter(numList);
    rvNum.setAdapter(mNumAdapter);
    mNumAdapter.setOnItemClickListener((view, viewType, data, position) -> {
      int viewId = view.getId();
      // tv_cancel is visible only in the last cell, so this branch closes the dialog without
      // checking anything.
      if (viewId == R.id.tv_cancel) {
        dismiss();
      } else if (viewId == R.id.tv_round) {

        passwordStr = passwordStr.concat(String.valueOf(data));
        int length = passwordStr.length();
        if (length > DEFAULT_PASSWORD_MAX_NUM) {
          passwordStr = "";
          mPwAdapter.clearPasswordContent();
        } else if (length < DEFAULT_PASSWORD_MAX_NUM) {
          // Example: after typing three digits the length is 3, so the dots become true, true,
          // true, false, false, false.
          List<Boolean> tmpList = new ArrayList<>();
          for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
            tmpList.add(i < length);
          }
          mPwList.clear();
          mPwList.addAll(tmpList);
          mPwAdapter.notifyDataSetChanged();
        } else {
          // At exactly six digits the code is compared with DEFAULT_PASSWORD_STRING; a match posts
          // a tagged message whose text depends on isSimple and dismisses, and a mismatch clears
          // digits and dots and shows the toast.
          if (DEFAULT_PASSWORD_STRING.equals(passwordStr)) {
            if (isSimple) {
              EventBus.getDefault()
                  .post(new EventBusMessageEventInfo("simple_change_main"), "cn.com.jaltevio.effector.major.audio.tag");
            } else {
              EventBus.getDefault()
                  .post(new EventBusMessageEventInfo("main_change_simple"), "cn.com.jaltevio.effector.major.audio.tag");
            }
            dismiss();
          } else {
            passwordStr = "";
            mPwAdapter.clearPasswordContent();
            ToastUtil.showByCross36Sp(getContext(), "密码错误！");
          }
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    // unbinder stays null when onActivityCreated found no window, so unbind is skipped then.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroyView();
  }

  @Override
  public float getSizeInDp() {
    return 1920;
  }

  @Override
  public boolean isBaseOnWidth() {
    return true;
  }

  static class PasswordAdapter extends DefaultAdapter<Boolean> {

    PasswordAdapter(List<Boolean> infos) {
      super(infos);
    }

    @Override
    public BaseHolder<Boolean> getHolder(View v, int viewType) {
      return new PasswordItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
      return R.layout.effect_layout_password_round_item;
    }

    /**
     * Rebuilds the list as six false entries and redraws, so every dot is unselected; returns
     * unchanged if the adapter has no list.
     */
    public void clearPasswordContent() {
      if (mInfos == null) {
        return;
      }
      List<Boolean> mTmpBooleanList = new ArrayList<>();
      for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
        mTmpBooleanList.add(false);
      }
      mInfos.clear();
      mInfos.addAll(mTmpBooleanList);
      notifyDataSetChanged();
    }

    static class PasswordItemHolder extends BaseHolder<Boolean> {

      @BindView(R2.id.iv_round)
      ImageView ivRound;


      PasswordItemHolder(View v) {
        super(v);
      }

      @Override
      public void setData(Boolean data, int position) {
        ivRound.setSelected(data);
      }

      @Override
      protected void onRelease() {
        ivRound = null;
      }
    }
  }

  static class NumAdapter extends DefaultAdapter<Integer> {

    NumAdapter(List<Integer> infos) {
      super(infos);
    }

    @Override
    public BaseHolder<Integer> getHolder(View v, int viewType) {
      return new NumItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
      return R.layout.effect_layout_num_round_item;
    }

    static class NumItemHolder extends BaseHolder<Integer> {

      @BindView(R2.id.tv_round)
      TextView tvRound;
      @BindView(R2.id.tv_cancel)
      TextView tvCancel;

      NumItemHolder(View v) {
        super(v);
      }

      /**
       * Holders are reused, so visibility is reset on every bind: position 11 shows only the
       * cancel view, position 9 hides both views while keeping their space, and every other
       * position shows its number.
       */
      @Override
      public void setData(Integer data, int position) {
        tvRound.setText(String.valueOf(data));
        tvCancel.setVisibility(View.GONE);
        if (position == DEFAULT_PASSWORD_MAX_NUM * 2 - 1) {
          tvCancel.setVisibility(View.VISIBLE);
          tvRound.setVisibility(View.GONE);
        } else if (position == DEFAULT_PASSWORD_MAX_NUM * 2 - 3) {
          tvCancel.setVisibility(View.INVISIBLE);
          tvRound.setVisibility(View.INVISIBLE);
        }
        // Registering the holder as listener routes these clicks to the item listener set in
        // intEvents, which tells the two keys apart by view id.
        tvRound.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
      }

      @Override
      protected void onRelease() {
        tvRound = null;
        tvCancel = null;
      }
    }
  }

}
