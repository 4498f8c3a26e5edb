/*
 * Dagger module for a fragment-scoped component built around MineContract.View. It creates
 * RxPermissions and a LinearLayoutManager from the view's activity. It also supplies an empty
 * MessageCenterEntity list, an adapter built on that list, and binds MineModel as the contract's
 * Model.
 */
package cn.com.jaltevio.kiopen.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.MineModel;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MineModule {

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(MineContract.View view) {
        // The activity comes from the view at the moment this binding is resolved.
        return new RxPermissions(view.getBaseActivity());
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MineContract.View view) {
        // The vertical linear layout manager is the only kind this module returns for
        // RecyclerView.LayoutManager.
        return new LinearLayoutManager(view.getBaseActivity());
    }

    @FragmentScope
    @Provides
    static List<MessageCenterEntity> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static MessageCenterAdapter provideUserAdapter(List<MessageCenterEntity> list) {
        // The adapter receives the list provided above, so items added to that list within the
        // scope are the adapter's data.
        return new MessageCenterAdapter(list);
    }

    /**
     * Binds the Model interface to MineModel; the method name is used as it stands.
     */
    @Binds
    abstract MineContract.Model bindLifeModel(MineModel model);
}
