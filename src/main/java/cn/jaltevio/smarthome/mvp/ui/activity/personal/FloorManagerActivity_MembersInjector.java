/*
 * Dagger members injector that fills three fields of a FloorManagerActivity from providers held
 * since construction: the presenter, the adapter and the floor list. Each call to injectMembers
 * asks every provider for a value once. Whether several activities share the same adapter or list
 * therefore depends on how those providers are scoped, not on this class.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.presenter.FloorPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.FloorManagerAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FloorManagerActivity_MembersInjector implements MembersInjector<FloorManagerActivity> {
    private final Provider<FloorPresenter> mPresenterProvider;

    private final Provider<FloorManagerAdapter> adapterProvider;

    private final Provider<List<FloorListBean>> floorListBeanProvider;

    public FloorManagerActivity_MembersInjector(Provider<FloorPresenter> mPresenterProvider,
            Provider<FloorManagerAdapter> adapterProvider,
            Provider<List<FloorListBean>> floorListBeanProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
        this.floorListBeanProvider = floorListBeanProvider;
    }

    public static MembersInjector<FloorManagerActivity> create(
            Provider<FloorPresenter> mPresenterProvider, Provider<FloorManagerAdapter> adapterProvider,
            Provider<List<FloorListBean>> floorListBeanProvider) {
        return new FloorManagerActivity_MembersInjector(mPresenterProvider, adapterProvider, floorListBeanProvider);
    }

    @Override
    public void injectMembers(FloorManagerActivity instance) {
        // The presenter is written through the base activity's injector rather than here. Then the
        // adapter and the list are set, in that order, each straight from its provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectFloorListBean(instance, floorListBeanProvider.get());
    }

    /**
     * Static, so other injection code can set a single field without building an injector. It
     * assigns the field directly, which needs the activity's field to be visible from this
     * package.
     */
    public static void injectAdapter(FloorManagerActivity instance, FloorManagerAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Stores the provider's list reference as is, so the activity and anything else given the same
     * instance see the same list.
     */
    public static void injectFloorListBean(FloorManagerActivity instance, List<FloorListBean> floorListBean) {
        instance.floorListBean = floorListBean;
    }
}
