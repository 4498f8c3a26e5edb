/*
 * Dagger module for the scene screens: it holds the SceneContract.View passed in at construction
 * and provides the model, the view, five new empty lists and four adapters built on those lists.
 * Each provider is marked @FragmentScope, so within one component each list is made once, and the
 * adapter that takes that list type receives that same instance. The timing and device-add
 * adapters also need SceneTimingActivity and DeviceAddActivity, which this module does not
 * provide, so the component must bind them elsewhere.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.model.ScenesModel;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceAddAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceZuHeAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SceneModule {
    /**
     * Set only by the constructor and returned unchanged by provideView; a null passed in is
     * rejected later by the view factory's null check.
     */
    private SceneContract.View view;

    /**
     * 构建SceneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SceneModule(SceneContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public List<SceneBean> provideSceneBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<TbDevice.TimingBean<TbDevice>> provideTimingBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<DeviceBySceneBean> provideDeviceZuHeBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<ScenePresetOutSideVO> provideScenePresetOutSideVO() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<DeviceAddBean> provideDeviceAddBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public SceneAdapter provideSceneAdapter(List<SceneBean> list, Application application) {
        return new SceneAdapter(list);
    }

    @FragmentScope
    @Provides
    public TimingAdapter provideTimingAdapter(List<TbDevice.TimingBean<TbDevice>> list, SceneTimingActivity activity) {
        return new TimingAdapter(list, activity);
    }

    @FragmentScope
    @Provides
    public DeviceZuHeAdapter provideDeviceZuHeAdapter(List<DeviceBySceneBean> list, Application application) {
        return new DeviceZuHeAdapter(list);
    }

    @FragmentScope
    @Provides
    public DeviceAddAdapter provideDeviceAddAdapter(DeviceAddActivity activity, List<DeviceAddBean> list) {
        return new DeviceAddAdapter(activity, list);
    }

    @FragmentScope
    @Provides
    public SceneContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new ScenesModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public SceneContract.View provideView() {
        return this.view;
    }
}
