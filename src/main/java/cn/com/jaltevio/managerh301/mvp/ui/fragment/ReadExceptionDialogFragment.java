/*
 * Shows a full-screen, transparent dialog that compares a current value with a value that was
 * read, under a title. The factory stores three strings as arguments. onCreate copies them into
 * fields. onActivityCreated sizes the window, binds the views to the dialog and fills the three
 * text views. Tapping the background dismisses the dialog, and tapping the content does nothing.
 * The AutoSize hooks scale the layout to a 375dp-wide design.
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

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public class ReadExceptionDialogFragment extends DialogFragment implements CustomAdapt {

    private Unbinder unbinder;
    /**
     * Key order matters: PARAMS1 is the current value, PARAMS2 the read value and PARAMS3 the
     * title.
     */
    private static final String PARAMS1 = "PARAMS1";
    private static final String PARAMS2 = "PARAMS2";
    private static final String PARAMS3 = "PARAMS3";
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_original)
    TextView tvOriginal;
    @BindView(R2.id.tv_read)
    TextView tvRead;

    /**
     * param1 is shown after "当前:", param2 after "读取:", and param3 becomes the title prefix. Any of
     * them may be null, in which case that text view keeps its layout text.
     */
    public static ReadExceptionDialogFragment newInstance(String param1, String param2, String param3) {
        ReadExceptionDialogFragment fragment = new ReadExceptionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS1, param1);
        bundle.putString(PARAMS2, param2);
        bundle.putString(PARAMS3, param3);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies of the arguments, filled in onCreate and used only by initViews.
     */
    private String mOriginal, mRead, mTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOriginal = arguments.getString(PARAMS1);
            mRead = arguments.getString(PARAMS2);
            mTitle = arguments.getString(PARAMS3);
        }
        // setStyle must run before the dialog is created for the full-screen style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.managerh301_DialogFragment_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.managerh301_fragment_read_exception_diglog, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen, no dim and a transparent background, so the layout draws its own
                // backdrop.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Binding targets the dialog's views and only happens when a window exists;
                // initViews relies on the three text views it fills.
                unbinder = ButterKnife.bind(this, dialog);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        initViews();
    }


    private void initViews() {
        if (mTitle != null) {
            // The title is the caller's text followed by a fixed string resource. For example, a
            // title of "A" shows "A" followed by that resource's text.
            tvTitle.setText(mTitle.concat(getResources().getString(R.string.managerh301_read_exception)));
        }
        if (mOriginal != null) {
            // Each value gets a fixed label, so the user sees which value is current and which was
            // read.
            tvOriginal.setText("当前:" + mOriginal);
        }
        if (mRead != null) {
            tvRead.setText("读取:" + mRead);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 这里调用了autoSize提供的方法，传入外部设计图的总宽度和对齐方向
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        // The width-based 375dp conversion runs last, so it overrides the global one.
        AutoSizeCompat.autoConvertDensity(getResources(), 375, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait triggers re-conversion; landscape keeps whatever density was already set.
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
        // unbinder stays null when no window was found, because binding never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R2.id.ll_content, R2.id.iv_background})
    public void onClickViews(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // ll_content's listener does nothing, so a tap inside the panel does not dismiss; only
        // iv_background does.
        if (R.id.ll_content == id) {
            /* 内容项/无功能 */

        } else if (R.id.iv_background == id) {
            /* 背景图片 */
            dismiss();
        }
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
}
