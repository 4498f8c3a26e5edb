/*
 * Shows a full-screen rename dialog whose text field starts with the name passed to newInstance.
 * The name travels through the fragment arguments and is read in onCreate. It is written into the
 * field in onActivityCreated, after ButterKnife has bound the views from the dialog. Confirm hands
 * the non-empty text to the ChangeNameListener, while cancel or a tap on the background closes the
 * dialog. AutoSize callbacks keep the layout scaled to a 375dp-wide design.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public class ChangeNameDialogFragment extends DialogFragment implements CustomAdapt {

    private static final String PARAMS1 = "PARAMS1";

    @BindView(R2.id.ed_msg_input_name)
    EditText etName;
    @BindView(R2.id.iv_msg_edit_clear)
    ImageView ivClear;

    private String paramsName;

    private Unbinder unbinder;
    private ChangeNameListener mChangeNameListener;

    /**
     * The name goes into the arguments rather than a field, so onCreate can read it back from
     * getArguments even after the fragment is recreated.
     */
    public static ChangeNameDialogFragment newInstance(String param1) {
        ChangeNameDialogFragment fragment = new ChangeNameDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            paramsName = arguments.getString(PARAMS1);
        }
        // Applies the full-screen dialog style before the dialog is created. With no arguments,
        // paramsName stays null and the field starts empty.
        setStyle(STYLE_NORMAL, R.style.managerh301_DialogFragment_FullScreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.managerh301_fragment_chang_name_input_diglog, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // The window is stretched to fill the screen. A zero dimAmount and a transparent
                // background let the layout's own background show instead of the system dim.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Views are looked up in the dialog, not in a fragment view, and only when a
                // window exists. initViews below relies on etName being bound here.
                unbinder = ButterKnife.bind(this, dialog);
                // Keeps the soft keyboard hidden when the dialog window takes focus, even though
                // the dialog holds a text field.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        initViews();
    }

    private void initViews() {
        etName.setText(paramsName);
    }

    /**
     * Together with isBaseOnWidth, tells AutoSize to scale this screen so its full width equals
     * 375dp.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Density is reapplied on every resume, first globally and then for these resources on the
        // same 375dp width basis, so the dialog returns to the design scale.
        AutoSizeCompat.autoConvertDensityOfGlobal((getResources()));
        AutoSizeCompat.autoConvertDensity(getResources(), 375, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to portrait reapplies the 375dp width scaling; other orientation changes
        // leave the density as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AutoSize.autoConvertDensity(activity, 375, true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if no window existed when binding was attempted, and then unbinding
        // is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.iv_background, R2.id.tv_confirm, R2.id.iv_msg_edit_clear})
    public void onClickViews(View view) {
        if (null == view) return;
        int id = view.getId();
        // Background and cancel both close the dialog. Confirm does not dismiss it here.
        if (R.id.iv_background == id || R.id.tv_cancel == id) {
            dismiss();
        } else if (R.id.tv_confirm == id) {
            String s = etName.getText().toString();
            // TextUtils.isEmpty rejects only an empty string. A name made only of spaces, such as
            // two blanks, passes and reaches the listener unchanged.
            if (TextUtils.isEmpty(s)) {
                ToastUtil.show(getContext(), "名称不能为空～");
                return;
            }
            // The listener is optional. When none is set, confirm does nothing beyond the check
            // above.
            if (mChangeNameListener != null) {
                mChangeNameListener.confirm(s);
            }
        } else if (R.id.iv_msg_edit_clear == id) {
            // Clearing only empties the field; the listener is not told.
            etName.setText("");
        }
    }

    /**
     * Can be set before or after the dialog is shown, because onClickViews reads it at click time.
     */
    public void setChangeNameListener(ChangeNameListener changeNameListener) {
        mChangeNameListener = changeNameListener;
    }

    public interface ChangeNameListener {
        void confirm(String name);
    }

}
