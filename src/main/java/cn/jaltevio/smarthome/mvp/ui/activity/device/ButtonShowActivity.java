/*
 * Reads the device from the "map" extra and builds one row per entry of
 * DominateCode.electricButtonTypeMap, marking the row whose key matches the device's current
 * buttonDisplay. Tapping a row moves the single selection, and the right toolbar button sends the
 * deviceId and the chosen key through the presenter. The screen closes only when showMessage
 * receives "200"; the left button closes it without saving, and the contract's price, power and
 * post callbacks do nothing here.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerElectricSetComponet;
import cn.jaltevio.smarthome.di.module.ElectricSetModule;
import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.ChooseRepeatBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeRepetAdapter;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

/**
 * Picks the reading an air switch shows on its button (power, daily, weekly or monthly use...):
 * the keys of DominateCode.electricButtonTypeMap, saved as the device's buttonDisplay.
 */
public class ButtonShowActivity extends BaseSupportActivity<ElectricSetPresenter> implements ElectricSetContract.View {

    /**
     * keys and items are parallel: index i of each comes from the same map entry, which lets save
     * look the key up by row position.
     */
    private final List<String> keys = new ArrayList<>();
    private final List<ChooseRepeatBean> items = new ArrayList<>();
    private TimeRepetAdapter mAdapter;
    private String deviceId;
    /**
     * Row index of the chosen key; it stays 0 when no key matches buttonDisplay, so saving without
     * a tap then sends the first key in the map's iteration order.
     */
    private int selected;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElectricSetComponet.builder().appComponent(appComponent)
                .electricSetModule(new ElectricSetModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_button_show;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title_black)).setText(R.string.smarthome_button_show);
        // The extra is required; without it device is null and the next line throws.
        DeviceBySceneBean device = (DeviceBySceneBean) getIntent().getSerializableExtra("map");
        deviceId = device.getDeviceId();
        for (Map.Entry<String, String> entry : DominateCode.electricButtonTypeMap.entrySet()) {
            ChooseRepeatBean bean = new ChooseRepeatBean();
            bean.setName(entry.getValue());
            bean.setSelect(entry.getKey().equals(device.getButtonDisplay()));
            if (bean.isSelect()) {
                // keys.size() before the add below is the index this entry is about to take, so
                // selected points at its row.
                selected = keys.size();
            }
            keys.add(entry.getKey());
            items.add(bean);
        }
        RecyclerView recyclerView = findViewById(R.id.rv_button_show);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        mAdapter = new TimeRepetAdapter(items, this);
        recyclerView.setAdapter(mAdapter);
        // Each click rewrites every row so exactly one stays selected, then hands the same list
        // back to the adapter to redraw.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            selected = position;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelect(i == position);
            }
            mAdapter.setNewData(items);
        });
        findViewById(R.id.rl_leftsure_black).setOnClickListener(v -> finish());
        findViewById(R.id.rl_rightsure_black).setOnClickListener(this::save);
    }

    private void save(View view) {
        // Guarded against a missing presenter and an empty map, so keys.get(selected) stays in
        // range: selected is either an index taken while building keys or a clicked row of the
        // list of the same size.
        if (mPresenter != null && !keys.isEmpty()) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("deviceId", deviceId);
            map.put("buttonDisplay", keys.get(selected));
            mPresenter.electricDeviceButton(map, this);
        }
    }

    /**
     * Price and power results are not used by this screen, so these contract callbacks are empty.
     */
    @Override
    public void electricGetPrice(List<ElectricPriceBean> electricPriceList) {
    }

    @Override
    public void getDevicePower(ElectricPriceBean electricPriceList) {
    }

    /**
     * The presenter hands on the answer's code; "200" means saved.
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Any other message, a server error text included, is dropped and the screen stays open
        // with no notice.
        if (!TextUtils.isEmpty(message) && "200".equals(message)) {
            finish();
        }
    }

    @Override
    public void post(Runnable runnable) {
    }
}
