/*
 * Shows the management list for a shared device. An optional device name from the launching Intent
 * is put in front of the default title. A fixed two-entry list with names, a time string and one
 * accepted flag is shown through LifeShareDeviceManageAdapter. LifeShareActivity opens this screen
 * and passes the "LifeDeviceName" extra. Back is the only click handled, and it closes the screen.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.LifeShareDeviceManageEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeShareDeviceManageAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class LifeShareDeviceManageActivity extends BaseActivity {


    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.fl_input_box)
    FrameLayout inputBox;
    @BindView(R.id.iv_scan_device)
    ImageView scanDevice;
    @BindView(R.id.rv_device_list)
    RecyclerView rvDeviceList;
    /**
     * Default title; a device name that arrives is put in front of it.
     */
    private String titleStr = "设备共享管理";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_life_share_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //接收数据
        String lifeDeviceName = getIntent().getStringExtra("LifeDeviceName");
        if (lifeDeviceName != null) {
            // Prepends rather than wraps, so "Lamp" gives "Lamp设备共享管理".
            titleStr = lifeDeviceName.concat(titleStr);
        }
        // The scan icon is bound but hidden here, and no click handler is attached to it.
        scanDevice.setVisibility(View.GONE);
        tvTitleContent.setVisibility(View.VISIBLE);
        inputBox.setVisibility(View.GONE);
        tvTitleContent.setText(titleStr);
        List<LifeShareDeviceManageEntity> list = new ArrayList<>();
        LifeShareDeviceManageEntity bean = new LifeShareDeviceManageEntity();
        bean.setFriendName("大明");
        bean.setDateTime("2020/5/9 20:59");
        list.add(bean);

        bean = new LifeShareDeviceManageEntity();
        bean.setFriendName("小鹿");
        bean.setDateTime("2020/5/9 20:59");
        // Only the second entry sets the accepted flag; the first keeps the entity's default.
        bean.setAccept(true);
        list.add(bean);
        rvDeviceList.setAdapter(new LifeShareDeviceManageAdapter(list));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_back_life})
    public void onClickViews(View view) {
        // The id check limits the action to the back view, the only id registered for this
        // handler.
        if (view.getId() == R.id.iv_back_life) {
            finish();
        }
    }
}
