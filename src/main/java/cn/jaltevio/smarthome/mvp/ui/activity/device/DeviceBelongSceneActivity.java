/*
 * Shows the scenes or linkages a device belongs to, using the intent's "type" extra both as the
 * toolbar title and to choose which of two fragment panels to show. After the chosen fragment is
 * added and committed, the activity posts the device id and type over EventBus. Tapping the back
 * area closes the screen. When the screen is destroyed, it posts a domain refresh event built from
 * the stored domain id and domain type.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongSceneEvent;
import cn.jaltevio.smarthome.mvp.http.event.DomainRushEvent;
import cn.jaltevio.smarthome.mvp.ui.fragments.LinkageFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.SceneFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeviceBelongSceneActivity extends BaseSupportActivity {
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rl_fragment_link)
    RelativeLayout rlFragmentLink;
    @BindView(R2.id.rl_fragment_scene)
    RelativeLayout rlFragmentScene;
    /**
     * Intent extra that sets the title, picks the panel and travels in the posted event.
     */
    private String type;

    /**
     * Read only when type is non-empty, and passed on unchanged even if the extra is absent.
     */
    private String deviceId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id instead of inflating a view here.
        return R.layout.smarthome_activity_device_belong_scene;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // With a missing or empty type, no fragment is added and no event is posted, so both
        // panels keep the layout's visibility.
        if (!TextUtils.isEmpty(type)){
            toolbarTitleBlack.setText(type);
            FragmentManager fm = getSupportFragmentManager();
            deviceId = getIntent().getStringExtra("deviceId");
            FragmentTransaction transaction = fm.beginTransaction();
            // Only an exact match with this literal shows the linkage panel. Any other non-empty
            // value, such as "X", falls through to the scene panel.
            if (type.equals("所属联动")){
                rlFragmentScene.setVisibility(View.GONE);
                rlFragmentLink.setVisibility(View.VISIBLE);
                LinkageFragment linkageFragment = new LinkageFragment();
                // The tag lets the fragment manager find this fragment again with
                // findFragmentByTag.
                transaction.add(R.id.fragment_link,linkageFragment,"LinkageFragment");
            }else {
                rlFragmentScene.setVisibility(View.VISIBLE);
                rlFragmentLink.setVisibility(View.GONE);
                SceneFragment sceneFragment = new SceneFragment();
                transaction.add(R.id.fragment_scene,sceneFragment,"SceneFragment");
            }
            // Committed at once, so the panel's fragment is there to take the event below.
            transaction.commitNow();
            // Carries the possibly null deviceId together with the type that chose the panel.
            EventBus.getDefault().post(new DeviceBelongSceneEvent(deviceId, type));
        }
        // Runs whether or not a type was supplied.
        InitImmersionbar();
    }

    @OnClick({R2.id.rl_leftsure_black})
    public void onClickViews(View view) {
        // Only one view is bound to this handler, but the id is still checked before finishing.
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected void onDestroy() {
        // The base teardown runs first, and the refresh request is posted afterwards.
        super.onDestroy();
        // ask for a refresh of the current domain's data
        Map<String, Object> parmes = new HashMap<>(2);
        // Missing preference values are sent as empty strings because of the "" defaults.
        parmes.put("domainId", SpUtils.getString("domainId", ""));
        parmes.put("domainType", SpUtils.getString("domainType", ""));
        EventBus.getDefault().post(new DomainRushEvent(parmes, "onCreate"));
    }

    private void InitImmersionbar() {
        // init status bar
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE).init();
        // A second init runs only on devices with a navigation bar, and its black colour replaces
        // the white set just above.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

}
