/*
 * Lets the user set one fixed electricity price covering the whole day. initData prefills the
 * input from the first entry of a price list passed in the intent. The confirm button checks that
 * the text parses as a number and sends a one-entry "fixedPrice" list to the presenter. The
 * presenter drives showLoading and hideLoading around the request, and hideLoading also posts a
 * "fixedPrice" ElectricPriceBean on the default EventBus, so subscribers elsewhere can react after
 * each finished request.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerElectricSetComponet;
import cn.jaltevio.smarthome.di.module.ElectricSetModule;
import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *   固定电价
 */
public class ElectricPriceFixedActivity extends BaseSupportActivity<ElectricSetPresenter> implements ElectricSetContract.View {
    /**
     * Replaced in initData by the intent's list, which may be null; it is only read when
     * non-empty.
     */
    private List<ElectricPriceBean> mElectricPriceBeanList = new ArrayList<>();
    /**
     * Price of the first incoming entry, used only to prefill the input; null leaves the field
     * blank.
     */
    private Double elePrice;

    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.rl_unit)
    RelativeLayout rlUnit;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.et_electric_price)
    EditText etElectricPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElectricSetComponet
                .builder()
                .appComponent(appComponent)
                .electricSetModule(new ElectricSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_electric_price_fixed;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_fixed_price_set);
        toobalSureBlack.setVisibility(View.VISIBLE);
        // The confirm text is hidden by default in the shared toolbar, so it is made visible and
        // recolored here.
        toobalSureBlack.setTextColor(ContextCompat.getColor(this, R.color.public_color_3193FF));

        Intent intent = getIntent();
        // Unchecked cast: the "data_list" extra must be a serialized List of ElectricPriceBean, or
        // a ClassCastException follows on use.
        mElectricPriceBeanList = (List<ElectricPriceBean>) intent.getSerializableExtra("data_list");
        if(!Utils.isNullOrEmpty(mElectricPriceBeanList)){
            // Only the first entry is read, because a fixed price is a single period.
            elePrice = mElectricPriceBeanList.get(0).getElePrice();
            if (elePrice != null) {
                // Uses Double's string form, so 0.5 prefills as "0.5" and 1 as "1.0".
                etElectricPrice.setText(elePrice + "");
            }
        }
        InitImmersionbar();
    }

    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog held by DialogProgressHelper.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        // Posts the notification before closing the dialog. Because it is posted here, it goes out
        // every time loading ends, whatever the result.
        EventBus.getDefault().post(new ElectricPriceBean("fixedPrice"));
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_unit, R.id.rl_rightsure_black})
    public void onClick(View view) {
        int cid = view.getId();
        if(cid == R.id.rl_leftsure_black){
            finish();
        }else if(cid == R.id.rl_unit){

        }else if(cid == R.id.rl_rightsure_black){
            // Trimmed so an input of only spaces counts as empty and shows the prompt toast.
            String s = etElectricPrice.getText().toString().trim();
            if(TextUtils.isEmpty(s)){
                ToastUtil.shortToast(ElectricPriceFixedActivity.this,R.string.smarthome_electric_fix_price);
                return;
            }
            double price;
            // Example: "0.65" gives 0.65. "abc" throws, which shows the same prompt toast and
            // sends nothing. Double.parseDouble also accepts forms such as "1e3" (1000.0).
            try {
                price = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                ToastUtil.shortToast(ElectricPriceFixedActivity.this,R.string.smarthome_electric_fix_price);
                return;
            }
            if(mPresenter != null){
                List<ElectricPriceBean> list = new ArrayList<>();
                // The constructor argument here is empty; the pricing method is set by
                // setValMethod on the next line.
                ElectricPriceBean electricPriceBean = new ElectricPriceBean("");
                electricPriceBean.setValMethod("fixedPrice");
                electricPriceBean.setElePrice(price);
                // Start 0 and end 86400 cover one day in seconds (24 × 3600), so this single entry
                // applies at all hours.
                electricPriceBean.setStartTime(0);
                electricPriceBean.setEndTime(86400);
                list.add(electricPriceBean);
                // The whole list replaces the device's pricing through the presenter; the activity
                // is passed as the second argument.
                mPresenter.electricSetPrice(list,this);
            }
        }
    }

    @Override
    public void getDevicePower(ElectricPriceBean mPowerBean) {

    }

    @Override
    public void electricGetPrice(List<ElectricPriceBean> elePriceList) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
