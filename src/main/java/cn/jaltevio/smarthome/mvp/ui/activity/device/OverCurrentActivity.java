/*
 * Lets the user choose a device's overcurrent limit from a fixed list and save it. initData takes
 * a DeviceBySceneBean from the "map" extra and keeps its overcurrent value and deviceId. It then
 * builds the list so that the entry equal to that value plus "A" starts selected. adapterPosition
 * tracks the chosen row and is updated by taps. On confirm, the entry at that position is trimmed
 * and sent with the deviceId through the presenter's electricDeviceAttr. The presenter reports
 * success as the message "200", which closes the screen.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerElectricSetComponet;
import cn.jaltevio.smarthome.di.module.ElectricSetModule;
import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.ChooseRepeatBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeRepetAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * description ：过流值
 */
public class OverCurrentActivity extends BaseSupportActivity<ElectricSetPresenter> implements ElectricSetContract.View {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_over_current)
    RecyclerView rvOverCurrent;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    /**
     * Row models for the adapter; each holds an entry's text and a selected flag, and the code
     * keeps one row selected at a time.
     */
    private List<ChooseRepeatBean> overCurrentList = new ArrayList<>();
    private TimeRepetAdapter mAdapter;
    /**
     * Entries from the string array in display order. Confirm reads the chosen value from here by
     * adapterPosition, so this list must stay in step with the adapter's rows.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private DeviceBySceneBean mDeviceBySceneBean;
    private String overcurrent;
    private String deviceId;
    /**
     * Index of the selected row in both mList and the adapter; it starts at 0.
     */
    private int adapterPosition;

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
        return R.layout.smarthome_activity_over_current;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_over_current);
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setTextColor(ContextCompat.getColor(this, R.color.public_color_3193FF));
        // The "map" extra must hold a DeviceBySceneBean; if it is missing, the next line throws a
        // NullPointerException.
        mDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("map");
        overcurrent = mDeviceBySceneBean.getOvercurrent();
        deviceId = mDeviceBySceneBean.getDeviceId();
        initRecycleView();
        InitImmersionbar();
    }

    private void initRecycleView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvOverCurrent, mLinearLayoutManager);
        Resources resources = getResources();
        // An empty array would make the fallback selection below throw, since it reads index 0.
        String[] value = resources.getStringArray(R.array.smarthome_over_current_values);
        mList = new ArrayList<>(Arrays.asList(value));
        boolean matched = false;
        for (String values : mList) {
            ChooseRepeatBean bean = new ChooseRepeatBean();
            bean.setName(values);
            bean.setSelect(false);
            // A stored value matches when it plus "A" equals the entry text; for example, a stored
            // 16 matches an entry 16A. An empty or unmatched value leaves every row unselected in
            // this loop.
            if (!TextUtils.isEmpty(overcurrent) && overcurrent.concat("A").equals(values)) {
                bean.setSelect(true);
                matched = true;
                // confirming without a tap keeps the current value
                adapterPosition = overCurrentList.size();
            }
            overCurrentList.add(bean);
        }
        // With no stored or matching value, the first entry is shown selected, which matches
        // adapterPosition's initial 0.
        if (!matched) {
            overCurrentList.get(0).setSelect(true);
        }
        Timber.d("overCurrentList-----%s", overCurrentList);
        mAdapter = new TimeRepetAdapter(overCurrentList, this);
        rvOverCurrent.setAdapter(mAdapter);
        // A tap moves adapterPosition, clears every flag and selects the tapped row. setNewData
        // then redraws the list with a single selection.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            adapterPosition = position;
            overCurrentList = mAdapter.getData();
            for (ChooseRepeatBean bean : overCurrentList) {
                bean.setSelect(false);
            }
            overCurrentList.get(position).setSelect(true);
            mAdapter.setNewData(overCurrentList);
        });
    }

    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    /**
     * The loading dialog is shown and dismissed through the shared DialogProgressHelper instance
     * for this context.
     */
    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void electricGetPrice(@NotNull List<ElectricPriceBean> bean) {
    }

    @Override
    public void getDevicePower(@Nullable ElectricPriceBean bean) {
    }

    /**
     * The presenter reports a successful save as "200"; an empty or different message leaves the
     * screen open.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("200".equals(message)) {
                finish();
            }
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            // Rebuilds the value from the selected entry by calling Utils.subStrings with bounds 0
            // and length minus one; for a three-character entry such as 16A, those bounds are 0
            // and 2. If there is no presenter, no request is sent.
            overcurrent = Utils.subStrings(mList.get(adapterPosition), 0, mList.get(adapterPosition).length() - 1);
            if (mPresenter != null) {
                // Body for electricDeviceAttr, sized for its two keys; the response arrives
                // through showMessage.
                Map<String, Object> map = new HashMap<>(2);
                map.put("deviceId", deviceId);
                map.put("overcurrent", overcurrent);
                mPresenter.electricDeviceAttr(map, this);
            }
        }
    }

    /**
     * Empty; the given runnable is not run.
     */
    @Override
    public void post(@NotNull Runnable runnable) {
    }
}
