/*
 * Declares MajorActivity's Dagger bindings: four activity-scoped providers and a binding from
 * UserContract.Model to UserModel. DaggerUserComponent caches each provided instance, so the
 * adapter is built over the same list the presenter receives.
 */
package cn.jaltevio.fourinone.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.UserModel;
import cn.jaltevio.fourinone.mvp.model.entity.User;
import cn.jaltevio.fourinone.mvp.ui.adapter.UserAdapter;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // Throws ClassCastException unless the view's activity is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        // A grid with two columns.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    static List<User> provideUserList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        // Wraps the scoped list that is passed in, so the adapter and the list's other holders
        // share one list.
        return new UserAdapter(list);
    }

    /**
     * A request for UserContract.Model is served by the injected UserModel; no construction code
     * is written here.
     */
    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);
}
