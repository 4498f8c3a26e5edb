/*
 * Supplies the Model screens' objects: permission helpers and linear layout managers built on the
 * view's FragmentActivity, three empty lists, and one adapter built from each list. Every provider
 * is FragmentScope. Within one component, the adapter's constructor and any other request for the
 * same list type therefore receive a single shared list instance.
 */
package cn.jaltevio.fourinone.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.ModelModel;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ModelModule {

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(ModelContract.View view) {
        // getFragmentActivity() is read when this binding is first requested, so the view must
        // already be able to return its activity by then.
        return new RxPermissions(view.getFragmentActivity());
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ModelContract.View view) {
        return new LinearLayoutManager(view.getFragmentActivity());
    }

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
     * The binding is keyed only by the unqualified type List<String>, so any other List<String>
     * request in this graph also receives this person list.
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

    @FragmentScope
    @Provides
    static List<ModelCommentsBean> provideModelCommentsList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list, Application application) {
        return new ModelCommentsAdapter(list, application);
    }

    /**
     * Requests for ModelContract.Model are answered with ModelModel, and Dagger resolves
     * ModelModel's own construction separately.
     */
    @Binds
    abstract ModelContract.Model bindCloudModel(ModelModel model);
}
