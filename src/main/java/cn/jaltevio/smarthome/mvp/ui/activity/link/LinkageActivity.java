/*
 * Shows the linkage list screen and wires it to LinkagePresenter through the LinkageContract.View
 * callbacks. Dagger fills the presenter, adapter, layout manager and bean list in
 * setupActivityComponent. ButterKnife binds the toolbar and RecyclerView fields from the layout
 * that initView returns. initData then configures the list, attaches the adapter and asks the
 * presenter for the linkage list. The two toolbar clicks are handled in onClickViews: the back
 * area finishes the screen and the right-hand button shows a toast.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerLinkageComponet;
import cn.jaltevio.smarthome.di.module.LinkageModule;
import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

public class LinkageActivity extends BaseSupportActivity<LinkagePresenter> implements LinkageContract.View {

    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitle;
    @BindView(R.id.toobal_sure_black)
    TextView toolbarSure;

    @BindView(R.id.recycle_linkage)
    RecyclerView mRecyclerView;
    @Inject
    List<LinkageBean> mLinkageBeans;
    @Inject
    LinkageItemAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLinkageComponet
                .builder()
                .appComponent(appComponent)
                .linkageModule(new LinkageModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_linkage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        toolbarTitle.setText(R.string.smarthome_link);
        // The shared black toolbar layout carries a right-hand text button; here it is made
        // visible and labelled with the storage string.
        toolbarSure.setVisibility(View.VISIBLE);
        toolbarSure.setText(R.string.public_storage);

        // The injected layout manager is applied before the adapter is attached, so the adapter
        // never runs without a layout manager.
        ArmsUtils.configRecyclerView(mRecyclerView,mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // With no presenter nothing is requested and the list stays as the adapter starts.
        if (mPresenter != null) {
            mPresenter.getLinkageList();
        }

    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the adapter's view holders are released while
        // mRecyclerView is still set.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Both ids come through the ViewBinding's debouncing listeners. The id of the clicked view
     * picks the action, and a view with any other id does nothing.
     */
    @OnClick({R.id.rl_leftsure_black,R.id.toobal_sure_black})
    public void onClickViews(View v){
        int id = v.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.toobal_sure_black) {
            // Shows a short toast with the storage label.
            Toast.makeText(this, R.string.public_storage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWeather(Weather weather) {
    }

    @Override
    public void getLinkListByDomain(List<LinkageBean> linkList) {

    }

    @Override
    public void getSceneLsitByDomain(List<SceneBean> secneList) {

    }

    @Override
    public void getDeviceListByDomain(List<DeviceBySceneBean> deviceList) {

    }
    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceList) {

    }

    @Override
    public void getSceneByHouseId(List<SceneBean> scenes) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> devices) {

    }

    @Override
    public void getLinkByHouseId(List<LinkageBean> links) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> presetsForScene) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> deviceLinkInfos) {

    }

    @Override
    public void getLinkDetail(LinkageBean linkageBean) {

    }

    @Override
    public void getLinkageDetail(LinkageBean linkageBean) {

    }

}
