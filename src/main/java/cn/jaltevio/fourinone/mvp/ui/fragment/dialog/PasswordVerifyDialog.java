/*
 * Shows a full-screen transparent dialog with a six-dot password display and a three-column
 * numeric keypad, and posts a mode-switch event when the typed digits match a fixed password.
 * Views are bound to the dialog in onActivityCreated, and onStart then builds both adapters, so
 * binding must happen before onStart. Each keypad tap appends its value to passwordStr. The dots
 * are redrawn while fewer than six characters are typed. At six the string is compared: a match
 * posts the event and dismisses, a mismatch clears the entry and shows an error toast.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.ToastUtil;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

/**
 * 简洁模式密码验证
 */
public class PasswordVerifyDialog extends DialogFragment implements CustomAdapt {
    /**
     * Read from the arguments in onCreate; it defaults to true when the key is absent.
     */
    private boolean isSimple;
    private static final String PARAM1 = "PARAM1";
    private Unbinder unbinder;
    @BindView(R2.id.rv_pw)
    RecyclerView rvPw;
    @BindView(R2.id.rv_num)
    RecyclerView rvNum;
    /**
     * Length of the password and number of dots in the display row.
     */
    private static final int DEFAULT_PASSWORD_MAX_NUM = 6;
    /**
     * Value the six typed characters are compared against.
     */
    private static final String DEFAULT_PASSWORD_STRING = "111111";
    /**
     * Keypad position that holds 0 instead of position plus one.
     */
    private static final int DEFAULT_NUM_ZERO_VALUE = 10;
    /**
     * Number of keypad cells: four rows of three.
     */
    private static final int DEFAULT_NUM_MAX_VALUE = 12;
    /**
     * Keypad position whose cell is made invisible, leaving the slot to the left of 0 blank.
     */
    private static final int DEFAULT_NUM_EMPTY_VALUE = 9;
    /**
     * Characters typed so far; it is kept across onStart calls, so the dots built in intEvents
     * show earlier input.
     */
    private String passwordStr = "";

    /**
     * One flag per dot, true where a character has been typed.
     */
    private List<Boolean> mPwList;

    public PasswordVerifyDialog() {
    }

    /**
     * The flag goes into the arguments bundle, so it survives when the fragment is recreated.
     */
    public static PasswordVerifyDialog newInstance(boolean isSimple) {

        Bundle args = new Bundle();
        PasswordVerifyDialog fragment = new PasswordVerifyDialog();
        args.putBoolean(PARAM1, isSimple);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            isSimple = args.getBoolean(PARAM1, true);
        }
        // The style is set in onCreate so it is in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_message_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Fills the screen with no dimming and a transparent background, so only the
                // layout's own drawing shows.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Views are bound against the dialog rather than the inflated view; if the dialog
                // or its window is null nothing is bound and intEvents would hit null recycler
                // views.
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

        // Each resume re-applies AutoSize density for a 1920 design width based on screen width.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920f, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only landscape triggers a new conversion; requireNonNull throws if the dialog is
            // detached from its activity.
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);
        }
    }

    /**
     * Runs on every onStart, so the lists and adapters are rebuilt each time the dialog becomes
     * visible.
     */
    private void intEvents() {
        mPwList = new ArrayList<>();
        for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
            // With passwordStr of length 2 the flags are true, true, false, false, false, false.
            mPwList.add(i < passwordStr.length());
        }
        PasswordAdapter passwordAdapter = new PasswordAdapter(mPwList);
        rvPw.setAdapter(passwordAdapter);

        List<Integer> mNumList = new ArrayList<>();
        // Trace: indexes 0 to 8 give 1 to 9, index 9 gives 10, index 10 gives 0 and index 11 gives
        // 12; cells 9 and 11 are later shown as blank and as cancel, so the grid reads 1 2 3, 4 5
        // 6, 7 8 9, blank 0 cancel.
        for (int i = 0; i < DEFAULT_NUM_MAX_VALUE; i++) {
            if (i == DEFAULT_NUM_ZERO_VALUE) {
                mNumList.add(0);
            } else {
                mNumList.add(i + 1);
            }
        }
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        rvNum.setLayoutManager(gridLayoutManager);
        NumAdapter numAdapter = new NumAdapter(mNumList);
        rvNum.setAdapter(numAdapter);

        // Both labels in a cell share this listener, so the view id, not the position, decides
        // between cancel and a digit.
        numAdapter.setOnItemClickListener((view1, viewType, data, position) -> {
            int id = view1.getId();
            if (id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tv_round) {
                // data is the cell's Integer, appended as its decimal text.
                passwordStr += data;
                int length = passwordStr.length();
                // More than six characters resets the entry without checking it.
                if (length > DEFAULT_PASSWORD_MAX_NUM) {
                    passwordStr = "";
                    passwordAdapter.clearPasswordContent();
                } else if (length < DEFAULT_PASSWORD_MAX_NUM) {
                    // Fills the first length dots; with length 3 the flags are true, true, true,
                    // false, false, false.
                    List<Boolean> pwList = new ArrayList<>();
                    for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
                        pwList.add(i < length);
                    }
                    mPwList.clear();
                    mPwList.addAll(pwList);
                    passwordAdapter.notifyDataSetChanged();
                } else {
                    // At exactly six characters the entry is checked; a match posts the event with
                    // a tag, so only subscribers for that tag receive it. A mismatch clears both
                    // the string and the dots so typing starts over.
                    if (TextUtils.equals(DEFAULT_PASSWORD_STRING, passwordStr)) {
                        //密码正确，发送切换事件并关闭界面
                        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_change_main"),
                                "cn.com.jaltevio.effector.major.audio.tag");
                        dismiss();
                    } else {
                        passwordStr = "";
                        passwordAdapter.clearPasswordContent();
                        ToastUtil.showByCross36Sp(getContext(), "密码错误！");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null when binding was skipped in onActivityCreated.
        if (null != unbinder) {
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

    /**
     * Keypad adapter; each Integer is the value a cell shows and appends when tapped.
     */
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
            return R.layout.fourinone_layout_num_round_item;
        }

        static class NumItemHolder extends BaseHolder<Integer> {
            @BindView(R2.id.tv_round)
            TextView tvRound;
            @BindView(R2.id.tv_cancel)
            TextView tvCancel;
            //数字 键盘
            NumItemHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void setData(Integer data, int position) {
                tvRound.setText(String.valueOf(data));
                // Each bind starts with cancel hidden, then positions 11 and 9 override it.
                tvCancel.setVisibility(View.GONE);
                // Position 11 shows only cancel, so its value 12 is never displayed.
                if (position == 11) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvRound.setVisibility(View.GONE);
                } else if (position == DEFAULT_NUM_EMPTY_VALUE) {
                    // INVISIBLE keeps the blank cell's space, so 0 stays in the middle column.
                    tvCancel.setVisibility(View.INVISIBLE);
                    tvRound.setVisibility(View.INVISIBLE);
                }
                // Both labels report clicks to the holder; the item listener in intEvents compares
                // view ids to tell them apart.
                tvRound.setOnClickListener(this);
                tvCancel.setOnClickListener(this);
            }

            @Override
            protected void onRelease() {
                // Drops the view references when the holder is released.
                tvRound=null;
                tvCancel =null;
            }
        }
    }

    /**
     * Dot adapter over the flag list, one dot per password position.
     */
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
            return R.layout.fourinone_layout_password_round_item;
        }

        /**
         * Replaces the contents with six false flags and redraws; it returns at once if the
         * adapter holds no list.
         */
        public void clearPasswordContent() {
            if (null == mInfos) return;
            List<Boolean> passwordList = new ArrayList<>();
            for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
                passwordList.add(false);
            }
            mInfos.clear();
            mInfos.addAll(passwordList);
            notifyDataSetChanged();
        }

        static class PasswordItemHolder extends BaseHolder<Boolean> {
            @BindView(R2.id.iv_round)
            ImageView ivRound;

            //密码输入框
            PasswordItemHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void setData(Boolean data, int position) {
                // A selected dot marks a position that has been typed.
                ivRound.setSelected(data);
            }

            @Override
            protected void onRelease() {
                ivRound=null;
            }
        }

    }
}
