/*
 * Shows a full-screen, transparent confirm/cancel dialog with a caller-given title and reports the
 * choice through a callback. The factory stores the title as an argument. onCreate reads it back,
 * and onActivityCreated sizes the window, binds the views and sets the title. Taps are passed to a
 * ResultChooseEventCallBack supplied through a setter. The dialog never dismisses itself, so the
 * callback decides what happens next.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * description 结果确认/取消选择对话框
 */
public class ResultChooseDialogFragment extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;
    /**
     * Held only in this field and not in the arguments, so it must be set through
     * setChooseEventCallBack before the user taps. While it is null, cancel and confirm taps have
     * no visible effect.
     */
    private ResultChooseEventCallBack chooseEventCallBack;
    private static final String PARAMS1 = "PARAMS1";
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    private String panelTitle;

    /**
     * A null title leaves the layout's own title text in place.
     */
    public static ResultChooseDialogFragment newInstance(String panelTitle) {
        ResultChooseDialogFragment fragment = new ResultChooseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS1, panelTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            panelTitle = arguments.getString(PARAMS1);
        }
        // setStyle must run before the dialog is created for the full-screen style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.managerh301_DialogFragment_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.managerh301_fragment_result_choose_diglog, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen, no dim and a transparent background, so only the layout's own
                // visuals show.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Binding targets the dialog's views and only runs when a window exists; initViews
                // relies on tvTitle being filled here.
                unbinder = ButterKnife.bind(this, dialog);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        initViews();
    }


    private void initViews() {
        // The layout text is replaced only when a title was passed.
        if (panelTitle != null)
            tvTitle.setText(panelTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 这里调用了autoSize提供的方法，传入外部设计图的总宽度和对齐方向
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        // The 375dp width-based conversion runs after the global one, so it is the one that stays
        // in effect.
        AutoSizeCompat.autoConvertDensity(getResources(), 375, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait re-applies the 375dp density; a change to landscape keeps the current
        // density.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //如果设备是竖屏状态
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AutoSize.autoConvertDensity(activity, 375, true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if no window was found, because binding was skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * A tap on the background and a tap on cancel both map to cancel(); ll_content's empty branch
     * keeps taps on the panel from doing anything.
     */
    @OnClick({R2.id.tv_confirm, R2.id.tv_cancel, R2.id.ll_content, R2.id.iv_background})
    public void onClickViews(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (R.id.ll_content == id) {
            /* 内容项/无功能 */
        } else if (R.id.iv_background == id || R.id.tv_cancel == id) {
            /* 背景图片/取消 */
            if (chooseEventCallBack != null)
                chooseEventCallBack.cancel();
        } else if (R.id.tv_confirm == id) {
            /* 确定 */
            Utils.setNewCentralDeviceMainActivityOnResume(true);
            // The flag is set before the callback runs, and even when no callback is set.
            if (chooseEventCallBack != null)
                chooseEventCallBack.confirm();
        }
    }

    /**
     * Replaces any earlier callback; passing null turns cancel and confirm taps into no-ops for
     * the callback.
     */
    public void setChooseEventCallBack(ResultChooseEventCallBack chooseEventCallBack) {
        this.chooseEventCallBack = chooseEventCallBack;
    }

    /**
     * 返回值为正数，含义为以 design 为准的目标 dp 值，这里表示宽以375dp为标准图
     * 返回值为 0 或负数，则 Android Auto Size 不进行自定义的屏幕适配逻辑，还是以系统原生的方式渲染
     */
    @Override
    public float getSizeInDp() {
        // Must stay equal to the 375 used in onResume and onConfigurationChanged.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * cancel() fires for taps on the background or cancel, and confirm() fires for taps on
     * confirm. Neither one dismisses the dialog on its own.
     */
    public interface ResultChooseEventCallBack {
        void cancel();

        void confirm();
    }

}
