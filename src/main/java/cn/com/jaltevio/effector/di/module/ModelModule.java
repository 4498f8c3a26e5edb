/*
 * Declares the objects the model screens get from ModelComponent: permission helper, layout
 * manager, three backing lists, their adapters and the model binding. Every provider is
 * FragmentScope, so within one component instance each list is created once. That same list object
 * is handed both to its adapter and to any class that injects it. Code that fills an injected list
 * therefore changes what the adapter shows once the adapter is notified.
 */
package cn.com.jaltevio.effector.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.effector.mvp.model.ModelModel;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ModelModule {

    /**
     * Needs the view's FragmentActivity, so the view must already be attached to an activity when
     * this is first requested.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(ModelContract.View view){
        return new RxPermissions(view.getFragmentActivity());
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ModelContract.View view){
        return new LinearLayoutManager(view.getFragmentActivity());
    }

    /**
     * Starts empty. Being scoped, the same ArrayList is passed to ModelCloudAdapter below and to
     * any injection point asking for List<ModelCloudBean>.
     */
    @FragmentScope
    @Provides
    static List<ModelCloudBean> provideModelList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static ModelCloudAdapter provideModelAdapter(List<ModelCloudBean> beans){
        return new ModelCloudAdapter(beans);
    }

    /**
     * This is the only List<String> binding here, so any List<String> injected from this component
     * is the ModelPersonAdapter's list.
     */
    @FragmentScope
    @Provides
    static List<String> provideModelPersonList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static ModelPersonAdapter provideModelPersonAdapter(List<String> list){
        return new ModelPersonAdapter(list);
    }

    @FragmentScope
    @Provides
    static List<ModelCommentsBean> provideModelCommentsList(){
        return new ArrayList<>();
    }

    /**
     * Application comes from AppComponent, not from this module.
     */
    @FragmentScope
    @Provides
    static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list, Application application){
        return new ModelCommentsAdapter(list,application);
    }


    /**
     * Requests for ModelContract.Model are satisfied with a ModelModel instance, which Dagger must
     * be able to construct.
     */
    @Binds
    abstract ModelContract.Model bindCloudModel(ModelModel model);
}
