/*
 * Supplies the bindings behind ModelComponent: the Model contract resolves to ModelModel, and each
 * list provider yields a fresh empty ArrayList that its paired adapter provider wraps. Because
 * every provider here is FragmentScope, one component instance hands the same list object to the
 * adapter and to any field that injects that list type.
 */
package cn.com.jaltevio.mk1519.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.ModelModel;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class ModelModule {

    /**
     * Binds lets Dagger hand out ModelModel wherever ModelContract.Model is requested, with no
     * factory method body.
     */
    @Binds
    abstract ModelContract.Model bindCloudModel(ModelModel userModel);


    /**
     * Permissions and the layout manager both need the hosting FragmentActivity, taken from the
     * bound view, so the view must be bound first.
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
     * List<String> is a broad key; any other List<String> request in this component resolves to
     * this same list.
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

    /**
     * Unlike the other adapters, the comments adapter also receives the Application from
     * AppComponent.
     */
    @FragmentScope
    @Provides
    static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list, Application application) {
        return new ModelCommentsAdapter(list, application);
    }


}
