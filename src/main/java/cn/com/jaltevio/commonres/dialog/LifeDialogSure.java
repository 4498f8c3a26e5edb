/*
 * Builds a full-screen confirm dialog whose layout holds a title, content and button plus several
 * hint blocks and text lines. initView runs from the constructor and looks up each view once,
 * storing it in a field. Callers then reach the views through the getters and choose which hint
 * blocks to show or fill. The class sets no text or visibility of its own, and touches outside the
 * dialog don't close it.
 */
package cn.com.jaltevio.commonres.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.jaltevio.commonres.R;

/**
 * 自定义对话框
 */
public class LifeDialogSure extends RxDialog {

    //标题
    private TextView mTvTitle;
    //内容
    private TextView mTvContent;
    //按钮
    private TextView mTvSure;
    /**
     * Hint containers from the layout; each is bound to one id in initView and stays null if the
     * inflated layout has no view with that id.
     */
    private LinearLayout llCleanWifiTips;
    private LinearLayout llCleanWifiTipsX5;
    private LinearLayout llCleanWifiTips4in1;
    private LinearLayout llCleanWifiTips15171519;
    private LinearLayout llH101ReplaceHint;
    private TextView tvDeviceConnectUnusual;

    /**
     * Step and hint text views that callers can restyle or refill; they are bound the same way as
     * the containers above.
     */
    private TextView tvStepThree;
    private TextView tvH301AddSwitchOne;
    private LinearLayout llH301AddSwitch;
    private TextView tvH101Replace;


    public LifeDialogSure(Context context) {
        super(context);
        initView();
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public TextView getContentView() {
        return mTvContent;
    }

    public TextView getmTvSure() {
        return mTvSure;
    }

    public LinearLayout getLlCleanWifiTips() {
        return llCleanWifiTips;
    }

    public LinearLayout getLlCleanWifiTipsX5() {
        return llCleanWifiTipsX5;
    }

    public LinearLayout getLlCleanWifiTips4in1() {
        return llCleanWifiTips4in1;
    }

    public LinearLayout getLlCleanWifiTips15171519() {
        return llCleanWifiTips15171519;
    }

    /**
     * Replacing the field does not swap the view shown in the dialog's layout; it only changes
     * what the matching getter returns afterwards. The same holds for the other setters.
     */
    public void setLlCleanWifiTips15171519(LinearLayout llCleanWifiTips15171519) {
        this.llCleanWifiTips15171519 = llCleanWifiTips15171519;
    }

    public LinearLayout getLlH101ReplaceHint() {
        return llH101ReplaceHint;
    }

    public TextView getTvDeviceConnectUnusual() {
        return tvDeviceConnectUnusual;
    }

    public TextView getTvStepThree() {
        return tvStepThree;
    }

    public void setTvStepThree(TextView tvStepThree) {
        this.tvStepThree = tvStepThree;
    }

    public TextView getTvH301AddSwitchOne() {
        return tvH301AddSwitchOne;
    }

    public void setTvH301AddSwitchOne(TextView tvH301AddSwitchOne) {
        this.tvH301AddSwitchOne = tvH301AddSwitchOne;
    }

    public LinearLayout getLlH301AddSwitch() {
        return llH301AddSwitch;
    }

    public void setLlH301AddSwitch(LinearLayout llH301AddSwitch) {
        this.llH301AddSwitch = llH301AddSwitch;
    }

    public TextView getTvH101Replace() {
        return tvH101Replace;
    }

    public void setTvH101Replace(TextView tvH101Replace) {
        this.tvH101Replace = tvH101Replace;
    }

    /**
     * Every lookup goes through the inflated root, which is the only reference to the tree.
     * Inflating with a null parent means the root element's own layout_ attributes from the XML
     * are not applied.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.public_dialog_true_layout, null);
        mTvTitle = view.findViewById(R.id.dialog_title);
        mTvContent = view.findViewById(R.id.dialog_content);
        mTvSure = view.findViewById(R.id.dialog_btn_sure);
        llCleanWifiTips = view.findViewById(R.id.ll_clean_wifi_tips);
        tvDeviceConnectUnusual = view.findViewById(R.id.tv_device_connect_unusual);
        llCleanWifiTipsX5 = view.findViewById(R.id.ll_clean_wifi_tips_x5);
        llCleanWifiTips4in1 = view.findViewById(R.id.ll_clean_wifi_tips_4in1);
        llCleanWifiTips15171519 = view.findViewById(R.id.ll_clean_wifi_tips_15171519);
        llH101ReplaceHint = view.findViewById(R.id.ll_h101_replace_hint);
        tvH301AddSwitchOne = view.findViewById(R.id.tv_h301_add_switch_one);
        tvStepThree = view.findViewById(R.id.tv_step_three);
        llH301AddSwitch = view.findViewById(R.id.ll_h301_add_switch);
        tvH101Replace = view.findViewById(R.id.tv_h101_replace);

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}
