/*
 * Tells Dagger how to build the user screen's dependencies. The model interface is bound to
 * UserModel, and the providers build objects from the injected view's activity. Every provided
 * object is activity-scoped, so one component instance hands the same list, adapter, layout
 * manager and permissions object to every consumer.
 */
package cn.com.jaltevio.effector.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.effector.mvp.model.UserModel;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;
import cn.com.jaltevio.effector.mvp.ui.adapter.UserAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of UserComponent: the user model, and the permissions, list and adapter that the
 * UserModule_Provide*Factory classes hand out.
 */
@Module
public abstract class UserModule {

    /**
     * Binds rather than provides: Dagger builds UserModel through its own injectable constructor
     * and serves it wherever UserContract.Model is asked for.
     */
    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // Casts the view's activity, so a view whose getActivity() is not a FragmentActivity fails
        // here with ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<User> provideUserList() {
        // Starts empty. Because it is scoped, the same list goes to the adapter below and to the
        // presenter, so items the presenter adds are what the adapter shows.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        return new UserAdapter(list);
    }
}
