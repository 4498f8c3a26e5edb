/*
 * Supplies the cloud-model screens with their list objects, adapters, permission helper and layout
 * manager, and binds the model contract to ModelModel. Most providers are fragment-scoped, so one
 * component instance creates each of them once and reuses it. Each adapter is built around the
 * list of its element type, so an injected list and its adapter are the same object pair.
 */
package cn.jaltevio.mk1517.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.mk1517.mvp.model.ModelModel;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 云端模型的依赖注入模块
 */
@dagger.Module
public abstract class ModelModule {

    /**
     * Both this and the layout manager take their activity from the bound view, so they cannot be
     * created before the view is given to the builder.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(ModelContract.View view) {
        return new RxPermissions(view.getFragmentActivity());
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ModelContract.View view) {
        return new LinearLayoutManager(view.getFragmentActivity());
    }

    /**
     * Within one component the adapter receives this exact list, so adding to an injected
     * List<ModelCloudBean> changes what the adapter holds.
     */
    @FragmentScope
    @Provides
    static List<ModelCloudBean> provideModelList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static ModelCloudAdapter provideModelAdapter(List<ModelCloudBean> list) {
        return new ModelCloudAdapter(list);
    }

    /**
     * Any List<String> injected through this component resolves to this one scoped list, since the
     * key is just the type.
     */
    @FragmentScope
    @Provides
    static List<String> provideModelPersonList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static ModelPersonAdapter provideModelPersonAdapter(List<String> list) {
        return new ModelPersonAdapter(list);
    }

    /**
     * The binding carries no scope, so how often ModelModel is created depends on its own
     * declaration.
     */
    @Binds
    abstract ModelContract.Model bindCloudModel(ModelModel model);

    @FragmentScope
    @Provides
    static List<ModelCommentsBean> provideModelCommentsList() {
        return new ArrayList<>();
    }

    /**
     * The Application comes from the AppComponent dependency, not from the view's activity as the
     * other providers use.
     */
    @FragmentScope
    @Provides
    static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list,
                                                            Application application) {
        return new ModelCommentsAdapter(list,application);
    }

}
