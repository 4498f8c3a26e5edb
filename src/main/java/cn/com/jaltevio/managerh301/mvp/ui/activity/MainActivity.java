/*
 * Shows a list of seven device types and opens DeviceConfigActivity for the one tapped. initData
 * reads the house id, builds one map per type from two parallel arrays, and hands the maps to
 * DeviceTypeAdapter. The arrays hold an icon resource and a type code, and a display name is
 * looked up from the code. A click forwards the house id, code and name.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.DeviceUtils;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceTypeAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * H301主页面
 * */
public class MainActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.rv_device_types)
    RecyclerView rvDeviceTypes;

    /**
     * Comes from the "houseId" extra and stays null if the caller sent none, in which case it is
     * forwarded as null.
     */
    private String houseId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar below the status bar and sets the bar colours with dark status text.
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.public_color_F4F5F7).navigationBarColor(R.color.public_black).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).init();
        houseId = getIntent().getStringExtra("houseId");

        int[] deviceIconRes = {R.drawable.managerh301_dieve_icon_collect_power_swich, R.drawable.managerh301_device_body_valou_icon, R.drawable.managerh301_dieve_icon_collect_power_socket, R.drawable.managerh301_device_wind_valou_icon, R.drawable.managerh301_device_rainsnow_icon, R.drawable.managerh301_device_switch_kanghui, R.drawable.managerh301_device_soil_icon};
        // Indexed in step with deviceIconRes, and the loop runs to the icon array's length, so
        // both arrays must keep the same length and order; for example, index 1 pairs the body
        // valou icon with "5322".
        String[] deviceNameRes = {"0205", "5322", "0206", "5524", "5625", "0104", "0432"};
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i=0;i<deviceIconRes.length;i++){
            Map<String, Object> map = new HashMap<>(2);
            map.put("images", deviceIconRes[i]);
            map.put("name", DeviceUtils.getNameByDeviceType(deviceNameRes[i]));
            map.put("code", deviceNameRes[i]);
            data.add(map);
        }
        DeviceTypeAdapter deviceTypeAdapter = new DeviceTypeAdapter(data);
        // Takes the code from deviceNameRes by position instead of from the clicked map, which
        // holds because data keeps the maps in array order.
        deviceTypeAdapter.setOnItemClickListener((view, viewType, data1, position) -> {
            startActivity(new Intent(MainActivity.this, DeviceConfigActivity.class).putExtra("houseId", houseId).putExtra("deviceTypeCode", deviceNameRes[position]).putExtra("deviceName", DeviceUtils.getNameByDeviceType(deviceNameRes[position])));
        });
        rvDeviceTypes.setAdapter(deviceTypeAdapter);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
