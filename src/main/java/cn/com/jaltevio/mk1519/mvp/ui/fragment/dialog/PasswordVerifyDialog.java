/*
 * Shows a full-screen six-digit keypad prompt. When the digits match a fixed constant, it may post
 * an EventBus message to switch screens, and it always closes. newInstance chooses the outcome: an
 * int sets mShowTag, while a tag string forces mShowTag to 2 and carries the tag. onCreate reads
 * those arguments, onActivityCreated sizes the window and binds the views, and onStart builds both
 * adapters through intEvents, so the views must be bound before the fragment starts. Each digit
 * tap updates passwordStr and the shared mPwList, which PasswordAdapter draws as filled or empty
 * dots.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.ui.activity.SimpleEqActivity;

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
 * 密码校验
 */
public class PasswordVerifyDialog extends DialogFragment implements CustomAdapt {

    /**
     * Set only when onActivityCreated finds both a dialog and its window; onDestroyView skips
     * unbinding while it is null.
     */
    private Unbinder unbinder;
    private static final String PARAM1 = "PARAM1";
    private static final String PARAM2 = "PARAM2";
    /**
     * Keypad cell count: in a 3-column grid, 12 cells make four rows.
     */
    private static final int DEFAULT_NUM_MAX_VALUE = 12;
    /**
     * Index of the cell that shows digit 0, placed below the 9 in the grid.
     */
    private static final int DEFAULT_NUM_ZERO_VALUE = 10;
    private static final int DEFAULT_NUM_EMPTY_VALUE = 9;
    /**
     * The entry that passes the check in the digit-tap handler.
     */
    private static final String DEFAULT_PASSWORD_STRING = "111111";
    private static final int DEFAULT_PASSWORD_MAX_NUM = 6;

    /**
     * Digits typed so far, in tap order. It is reset to empty by intEvents, by a seventh digit and
     * by a wrong entry.
     */
    private String passwordStr = "";  //输入密码的内容
    /**
     * One flag per dot, true for each position already typed.
     */
    private List<Boolean> mPwList;  //控制密码框
    /**
     * Stays 0 when no arguments are given; then a correct entry only dismisses, since
     * mShowSimpleEqTag is also null.
     */
    private int mShowTag; //1表示简单均衡器，2表示其他点位界面
    /**
     * Sent with the switch message; when it is null or empty, the non-1 branch only dismisses.
     */
    private String mShowSimpleEqTag;

    @BindView(R.id.rv_pw)
    RecyclerView rvPw;
    @BindView(R.id.rv_num)
    RecyclerView rvNum;

    public PasswordVerifyDialog(){}

    public static PasswordVerifyDialog newInstance(int type){
        PasswordVerifyDialog fragment = new PasswordVerifyDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM1,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Always stores type 2, so a correct entry takes the branch that uses the tag.
     */
    public static PasswordVerifyDialog newInstance(String mSimpleEqTag){
        PasswordVerifyDialog fragment = new PasswordVerifyDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM1,2);
        bundle.putString(PARAM2,mSimpleEqTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(null != bundle){
            // getInt gives 0 and getString gives null for absent keys, so the int factory leaves
            // mShowSimpleEqTag null.
            mShowTag = bundle.getInt(PARAM1);
            mShowSimpleEqTag = bundle.getString(PARAM2);
        }
        setStyle(DialogFragment.STYLE_NORMAL,R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.mk1519_dialog_message_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if(null != dialog){
            Window window = dialog.getWindow();
            if(null != window){
                // -1 is MATCH_PARENT for width and height, so the window covers the screen.
                window.setLayout(-1,-1);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // No dimming plus a transparent background leaves the screen behind visible
                // wherever the layout itself is transparent.
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds against the dialog, whose content holds the inflated layout, to fill rvPw
                // and rvNum.
                unbinder = ButterKnife.bind(this,dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the dialog rebuilds both adapters and discards
        // any digits already typed.
        intEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        // Re-applies the 1920 dp width basis, the same one declared by getSizeInDp and
        // isBaseOnWidth, on each resume.
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape re-applies the density. requireNonNull throws if the fragment
        // has no activity.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    private void intEvents(){
        passwordStr = "";
        mPwList = new ArrayList<>();
        for(int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++){
            //默认不选中
            mPwList.add(false);
        }
        PasswordAdapter pwAdapter = new PasswordAdapter(mPwList);
        rvPw.setAdapter(pwAdapter);

        List<Integer> mNumList = new ArrayList<>();
        // Indices 0 to 9 hold 1 to 10, index 10 holds 0 and index 11 holds 12. That gives rows 1 2
        // 3 / 4 5 6 / 7 8 9 / 10 0 12, and NumItemHolder hides the 10 cell and turns the 12 cell
        // into cancel.
        for(int i = 0; i < DEFAULT_NUM_MAX_VALUE; i++){
            if(i == DEFAULT_NUM_ZERO_VALUE){
                mNumList.add(0);
            } else {
                mNumList.add(i+1);
            }
        }
        // With vertical scrolling off, the fixed four-row pad stays still under touch.
        GridLayoutManager layoutNumManager = new GridLayoutManager(getContext(),3){
            @Override
            public boolean canScrollVertically() {
                //禁止上下滑动
                return false;
            }
        };
        rvNum.setLayoutManager(layoutNumManager);
        NumAdapter numAdapter = new NumAdapter(mNumList);
        rvNum.setAdapter(numAdapter);
        // Each holder registers itself for clicks on both text views, so the clicked view's id
        // tells a digit from cancel; data is the Integer in that cell.
        numAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) { //取消
                dismiss();
            } else if (id == R.id.tv_round) { //数字
                // For example, tapping 4 after "12" gives "124", length 3.
                passwordStr = passwordStr.concat(String.valueOf(data));
                int length = passwordStr.length();
                // This resets the entry and blanks all dots.
                if (length > DEFAULT_PASSWORD_MAX_NUM) {    //若大于6直接清空
                    passwordStr = "";
                    pwAdapter.clearPasswordContent();
                } else if(length < DEFAULT_PASSWORD_MAX_NUM) {
                    // Rebuilds the flags from scratch: length 3 gives true, true, true, false,
                    // false, false. mPwList is refilled in place because the adapter was given
                    // this list object.
                    List<Boolean> newPwList = new ArrayList<>();
                    for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
                        newPwList.add(i < length);  //选中
                    }
                    mPwList.clear();
                    mPwList.addAll(newPwList);
                    pwAdapter.notifyDataSetChanged();
                } else {    //6位进行判断
                    // The sixth dot is not lit; the full entry is checked at once.
                    if(DEFAULT_PASSWORD_STRING.equals(passwordStr)){
                        // Type 1 posts a single message on the tag string and needs no SimpleEq
                        // tag.
                        if(mShowTag == 1){
                            EventBus.getDefault().post(new EventBusMessageEventInfo("simple_change_main"), "cn.com.jaltevio.effector.major.audio.tag");
                        } else if(!TextUtils.isEmpty(mShowSimpleEqTag)){
                            //修改其他点位界面
                            EventBusMessageEventInfo simpleEqInfo = new EventBusMessageEventInfo("message_simple_eq_change_simple");
                            simpleEqInfo.setSimpleEqTag(mShowSimpleEqTag);
                            EventBus.getDefault().post(simpleEqInfo,"cn.com.jaltevio.effector.major.audio.tag");

                            //关闭当前简单均衡器界面
                            SimpleEqActivity activity = ((SimpleEqActivity)getActivity());
                            // The cast above throws ClassCastException if the host is not a
                            // SimpleEqActivity. A null activity, as when the fragment is detached,
                            // is skipped.
                            if(null != activity){
                                activity.finish();
                            }
                        }
                        // Reached on every correct entry, including the one where mShowTag is not
                        // 1 and the tag is empty, which only closes the dialog.
                        dismiss();
                    } else {    //密码错误
                        // A wrong six-digit entry resets the string and the dots, so the next tap
                        // starts a fresh entry.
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
        // unbinder stays null if no window was found in onActivityCreated. Unbinding before super
        // releases the bound views before the hierarchy goes.
        if(null != unbinder){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth, this makes AutoSize scale the dialog so the screen width
        // counts as 1920 dp.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    //密码适配
    static class PasswordAdapter extends DefaultAdapter<Boolean>{

        PasswordAdapter(List<Boolean> infos) {
            super(infos);
        }

        @Override
        public BaseHolder<Boolean> getHolder(View v, int viewType) {
            return new PasswordItemHolder(v);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.mk1519_layout_password_round_item;
        }

        /**
         * 清空密码框的文字
         */
        public void clearPasswordContent(){
            // Refills the list in place with six false entries, keeping the length the dot row
            // expects; does nothing when the adapter has no list.
            if(null == mInfos){
                return;
            }
            List<Boolean> infos = new ArrayList<>();
            for (int i = 0; i < DEFAULT_PASSWORD_MAX_NUM; i++) {
                infos.add(false);
            }
            mInfos.clear();
            mInfos.addAll(infos);
            notifyDataSetChanged();
        }

        static class PasswordItemHolder extends BaseHolder<Boolean>{
            @BindView(R.id.iv_round)
            ImageView ivRound;

            PasswordItemHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void setData(Boolean data, int position) {
                // A typed position shows its dot selected; an untyped one shows it unselected.
                ivRound.setSelected(data);
            }

            @Override
            protected void onRelease() {
                // Drops the view reference when the holder is released.
                ivRound = null;
            }
        }
    }

    //0-9数字
    static class NumAdapter extends DefaultAdapter<Integer>{

        NumAdapter(List<Integer> infos) {
            super(infos);
        }

        @Override
        public BaseHolder<Integer> getHolder(View v, int viewType) {
            return new NumItemHolder(v);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.mk1519_layout_num_round_item;
        }

        static class NumItemHolder extends BaseHolder<Integer>{
            @BindView(R.id.tv_round)
            TextView tvRound;
            @BindView(R.id.tv_cancel)
            TextView tvCancel;

            NumItemHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void setData(Integer data, int position) {
                tvRound.setText(String.valueOf(data));
                // Cancel is hidden first and shown only for the last cell.
                tvCancel.setVisibility(View.GONE);
                // Position 11 is the cancel cell: the number text is hidden and the cancel text
                // shown instead.
                if(position == 11){ //取消按钮
                    tvCancel.setVisibility(View.VISIBLE);
                    tvRound.setVisibility(View.GONE);
                } else if(position == 9){
                    tvCancel.setVisibility(View.INVISIBLE);
                    tvRound.setVisibility(View.INVISIBLE);
                }
                // Both views route clicks to the holder, so the item listener in intEvents can
                // tell them apart by id.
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
