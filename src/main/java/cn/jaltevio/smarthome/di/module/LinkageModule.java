/*
 * Dagger module for the linkage screens at activity scope. It holds the view given at construction
 * and supplies empty lists for linkages, first- and second-step conditions, devices, room items,
 * scenes and selected presets. It also builds the adapters that wrap some of those lists, a
 * LinkageModel on the repository manager, and a vertical-list layout manager. Each adapter
 * provider takes its list as a parameter, so the adapter and any other injection point of the same
 * list type share the scoped list object within one component. The
 * List<LinkageAddSecondConditionBean> instance feeds both the devices adapter and the conditions
 * adapter.
 */
package cn.jaltevio.smarthome.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomLinkMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.model.LinkageModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkRoomTypeAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class LinkageModule {
    /**
     * Set only by the constructor. provideView returns it, and provideLayoutManager calls
     * getActivity() on it, so it must be non-null before either runs.
     */
    private LinkageContract.View view;

    /**
     * 构建LinkageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LinkageModule(LinkageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public List<LinkageBean> provideLinkageList() {
        // Dagger distinguishes these list bindings by their full generic type. Each element type
        // here has exactly one provider, and adding a second List of the same type would be a
        // duplicate-binding error.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public List<LinkageAddSecondConditionBean> provideLinkageAddSecondConditionBean() {
        return new ArrayList<>();
    }




    @ActivityScope
    @Provides
    public LinkageItemAdapter provideAdapter(List<LinkageBean> linkageBeans) {
        // Receives the scoped List<LinkageBean> from provideLinkageList, so entries added to that
        // list object are the ones handed to this adapter.
        return new LinkageItemAdapter(linkageBeans);
    }

    @ActivityScope
    @Provides
    public LinkageContract.Model provideLinkageModel(IRepositoryManager repositoryManager) {
        return new LinkageModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public LinkageContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager() {
        // The Context comes from the view's getActivity() when the binding is first resolved.
        // Providing it before the view can return its activity would pass that value into the
        // LinearLayoutManager, whose default orientation is vertical.
        return new LinearLayoutManager(view.getActivity());
    }


    /**
     * 第一步添加条件
     *
     * @return
     */
    @ActivityScope
    @Provides
    public List<LinkageAddFirstConditionsBean> provideLinkageFirstConditionsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public List<DeviceAddBean> provideLinkageDeviceAddList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public LinkageDevicesAdapter provideDevicesAdapter(List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList) {
        // Built on the List<LinkageAddSecondConditionBean> binding, the same scoped list that
        // provideConditionsAdapter also receives. Changing that list object affects what both
        // adapters were given.
        return new LinkageDevicesAdapter(linkageAddSecondConditionBeanList);
    }


    @ActivityScope
    @Provides
    public List<RoomLinkMultipleItemBean> provideRoomDeviceMultipleItemBean() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public LinkRoomTypeAdapter provideLinkRoomTypeAdapter(List<RoomLinkMultipleItemBean> list) {
        // Wraps the scoped List<RoomLinkMultipleItemBean>. No other provider in this module
        // consumes that list.
        return new LinkRoomTypeAdapter(list);
    }

    @ActivityScope
    @Provides
    public List<LinkageConditionsBean> provideLinkageConditionsList() {
        return new ArrayList<>();
    }

    /**
     * 情景列表
     * @return
     */
    @ActivityScope
    @Provides
    public List<SceneBean> provideSceneBeanList() {
        return new ArrayList<>();
    }

    /**
     * 选中的预设列表
     * @return
     */
    @ActivityScope
    @Provides
    public List<ScenePresetOutSideVO> provideScenePresetOutSideVOList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public LinkageConditionsAdapter provideConditionsAdapter(List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList) {
        // Shares its list argument with provideDevicesAdapter, not with
        // provideLinkageConditionsList: the element type LinkageAddSecondConditionBean selects the
        // binding.
        return new LinkageConditionsAdapter(linkageAddSecondConditionBeanList);
    }


}
