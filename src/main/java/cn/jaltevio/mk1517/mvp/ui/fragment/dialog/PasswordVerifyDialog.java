/*
 * Shows a full-screen dialog with six password dots and a twelve-cell keypad, and checks a
 * six-digit code typed on it. ButterKnife binds rvPw and rvNum in onActivityCreated, and onStart
 * then calls intEvents to rebuild both adapters and the click handler; intEvents needs those
 * fields, so binding must come first. Each digit tap appends to passwordStr and refreshes the dot
 * flags. At six digits the code is compared with DEFAULT_PASSWORD_STRING: a match posts an
 * EventBus event and dismisses, while a mismatch clears the input and shows a toast. The cancel
 * cell dismisses at once.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.app.utils.ToastUtil;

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

    private static final String PARAM1 = "PARAM1";

    /**
     * A keypad position, not a digit: positions 0 to 8 carry 1 to 9, position 9 carries 10,
     * position 10 carries 0 and position 11 carries 12.
     */
    private static final int DEFAULT_NUM_ZERO_VALUE = 10;

    /**
     * Keypad position left blank; its cell stays INVISIBLE, so the 0 key keeps the middle column
     * of the last row.
     */
    private static final int DEFAULT_NUM_EMPTY_VALUE = 9;

    /**
     * Digits typed so far; emptied in intEvents, when input grows past six, and after a wrong
     * code.
     */
    private String passwordStr = "";

    private static final int DEFAULT_NUM_MAX_VALUE = 12;

    private static final int DEFAULT_PASSWORD_MAX_NUM = 6;

    private static final String DEFAULT_PASSWORD_STRING = "111111";

    /**
     * Read in onCreate; it becomes true when arguments exist without the key and stays false when
     * there are no arguments.
     */
    private boolean isSimple;

    private Unbinder unbinder;

    /**
     * Dot flags: element i is true once at least i + 1 digits are typed; the click handler refills
     * this list in place before notifying pwAdapter.
     */
    private List<Boolean> mPwList;

    @BindView(R2.id.rv_pw)
    RecyclerView rvPw;

    @BindView(R2.id.rv_num)
    RecyclerView rvNum;

    public PasswordVerifyDialog() {

    }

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
            isSimple = getArguments().getBoolean(PARAM1, true);
        }
        setStyle(STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_message_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                //宽度铺满屏
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // Stretches the window over the whole screen with no dimming and a transparent
                // background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                windowParams.dimAmount = 0.f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(0));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding happens only here and only when both dialog and window exist; otherwise
                // rvPw, rvNum and unbinder stay null.
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the dots, the keypad and the typed digits start afresh.
        intEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies AutoSize density on every resume, using the 1920 dp width basis from
        // getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), getSizeInDp(), isBaseOnWidth());
    }

    /**
     * Only a change to landscape re-applies AutoSize, against the activity, which must be attached
     * or requireNonNull throws.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //转屏时还原默认值
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏时适配代码
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), getSizeInDp(), isBaseOnWidth());
        }
    }

    private void intEvents() {
        // Emptying the input first makes the loop below fill all six dots with false.
        passwordStr = "";
        mPwList = new ArrayList<>();
        for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
            mPwList.add(i < passwordStr.length());
        }
        PasswordAdapter pwAdapter = new PasswordAdapter(mPwList);
        rvPw.setAdapter(pwAdapter);

        List<Integer> numList = new ArrayList<>();
        for (int i = 0; i < DEFAULT_NUM_MAX_VALUE; i++) {
            // At i = 10 the list gets 0 instead of 11; every other i gives i + 1, so i = 11 gives
            // 12, which setData turns into the cancel cell.
            if (i == DEFAULT_NUM_ZERO_VALUE) {
                numList.add(0);
            } else {
                numList.add(i + 1);
            }
        }
        // Three columns with vertical scrolling disabled keep the twelve keys fixed as four rows
        // of three.
        GridLayoutManager numLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvNum.setLayoutManager(numLayoutManager);
        NumAdapter numAdapter = new NumAdapter(numList);
        rvNum.setAdapter(numAdapter);
        // One handler serves every cell: the clicked view's id separates cancel from a digit, and
        // data is the Integer stored at that position.
        numAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tv_round) {
                // Example: after tapping 3 then 5, passwordStr is 35 and index is 2.
                passwordStr += String.valueOf(data);
                int index = passwordStr.length();
                if (index > DEFAULT_PASSWORD_MAX_NUM) { //若输入大于6位则置空
                    passwordStr = "";
                    pwAdapter.clearPasswordContent();
                } else if (index < DEFAULT_PASSWORD_MAX_NUM) { //若正常输入则填充Adapter的位数
                    // Continuing the example, index 2 gives flags true, true, false, false, false,
                    // false, copied into mPwList because pwAdapter was built from that list.
                    List<Boolean> pList = new ArrayList<>();
                    for (int j = 0; j < DEFAULT_PASSWORD_MAX_NUM; j++) {
                        pList.add(j < index);
                    }
                    mPwList.clear();
                    mPwList.addAll(pList);
                    pwAdapter.notifyDataSetChanged();
                } else {
                    // Exactly six digits, so the code is checked now, and either outcome ends this
                    // attempt.
                    if (TextUtils.equals(DEFAULT_PASSWORD_STRING, passwordStr)) {
                        // Posted with a tag, so only subscribers registered for that tag receive
                        // it; dismiss follows.
                        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_change_main"), "cn.com.jaltevio.effector.major.audio.tag");
                        dismiss();
                    } else {
                        passwordStr = "";
                        pwAdapter.clearPasswordContent();
                        ToastUtil.showByCross36Sp(getContext(), "密码错误！");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales layouts as if the screen were 1920 dp wide, since isBaseOnWidth returns
        // true.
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
            return R.layout.mk1517_layout_password_round_item;
        }

        /**
         * Replaces the contents with six false flags and redraws; does nothing if the adapter has
         * no list.
         */
        public void clearPasswordContent() {
            if (mInfos == null) {
                return;
            }
            List<Boolean> pList = new ArrayList<>();
            for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
                pList.add(false);
            }
            mInfos.clear();
            mInfos.addAll(pList);
            notifyDataSetChanged();
        }

        static class PasswordItemHolder extends BaseHolder<Boolean> {

            @BindView(R2.id.iv_round)
            ImageView ivRound;

            PasswordItemHolder(View itemView) {
                super(itemView);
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
            return R.layout.mk1517_layout_num_round_item;
        }

        static class NumItemHolder extends BaseHolder<Integer> {

            @BindView(R2.id.tv_round)
            TextView tvRound;

            @BindView(R2.id.tv_cancel)
            TextView tvCancel;

            NumItemHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void setData(Integer data, int position) {
                tvRound.setText(String.valueOf(data));
                // Cancel is hidden first, then shown only for the last cell (position 11), where
                // the digit text is removed from layout; position 9 hides both but keeps the
                // cell's space.
                tvCancel.setVisibility(View.GONE);
                if (position == DEFAULT_NUM_MAX_VALUE - 1) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvRound.setVisibility(View.GONE);
                }else if (position == DEFAULT_NUM_EMPTY_VALUE){
                    tvCancel.setVisibility(View.INVISIBLE);
                    tvRound.setVisibility(View.INVISIBLE);
                }
                // Both texts use the holder as their click listener; the handler set in intEvents
                // tells them apart by view id.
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
