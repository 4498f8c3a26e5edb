/*
 * Shows a sharing screen for one device. It reads an optional device name from the launching
 * Intent and builds the title from it. A fixed two-entry friends list fills the RecyclerView
 * through LifeShareFriendsAdapter. The scan icon opens LifeShareDeviceManageActivity and passes
 * the same device name under the same "LifeDeviceName" key, and the back icon closes the screen.
 * initView returns the layout that holds the views the @BindView fields refer to.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.content.Intent;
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
import cn.com.jaltevio.kiopen.mvp.life.model.entity.LifeShareWeChatFriendsEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeShareFriendsAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class LifeShareActivity extends BaseActivity {


    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.fl_input_box)
    FrameLayout inputBox;
    @BindView(R.id.iv_scan_device)
    ImageView scanDevice;
    @BindView(R.id.rv_friends_list)
    RecyclerView rvFriendsList;
    /**
     * Default title, kept when the launching Intent carries no device name.
     */
    private String titleStr = "共享设备";
    /**
     * Null until initData reads the extra, and it stays null when the extra is absent. It is then
     * forwarded to the next screen as null.
     */
    private String lifeDeviceName = null;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Runs before the layout id is returned, so the bar styling applies to this activity's
        // window.
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_life_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //接收数据
        lifeDeviceName = getIntent().getStringExtra("LifeDeviceName");
        if (lifeDeviceName != null) {
            // For example, the name "Lamp" gives "共享Lamp设备": the name is wrapped between the two
            // fixed parts.
            titleStr = "共享".concat(lifeDeviceName).concat("设备");
        }


        // The shared title layout has both a title text and an input box, and this screen shows
        // only the title.
        tvTitleContent.setVisibility(View.VISIBLE);
        inputBox.setVisibility(View.GONE);
        tvTitleContent.setText(titleStr);
        List<LifeShareWeChatFriendsEntity> list = new ArrayList<>();
        LifeShareWeChatFriendsEntity bean = new LifeShareWeChatFriendsEntity();
        bean.setFriendName("大明");
        list.add(bean);

        bean = new LifeShareWeChatFriendsEntity();
        bean.setFriendName("小鹿");
        list.add(bean);
        rvFriendsList.setAdapter(new LifeShareFriendsAdapter(list));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Both ids route here; any other id falls to default and does nothing.
     */
    @OnClick({R.id.iv_scan_device, R.id.iv_back_life})
    public void onClickViews(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_device:
                Intent intent = new Intent(this,
                        LifeShareDeviceManageActivity.class);
                // Passes the name on even when it is null, in which case the next screen keeps its
                // default title.
                intent.putExtra("LifeDeviceName", lifeDeviceName);
                startActivity(intent);
                break;
            case R.id.iv_back_life:
                finish();
                break;
            default:
                break;
        }
    }
}
