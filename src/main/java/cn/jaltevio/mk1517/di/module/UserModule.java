/*
 * Each provider here is activity-scoped, so one component creates each object once; the view
 * supplies the activity for the permission helper and layout manager, and the adapter wraps the
 * list provided beside it.
 */
package cn.jaltevio.mk1517.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.UserModel;
import cn.jaltevio.fourinone.mvp.model.entity.User;
import cn.jaltevio.mk1517.mvp.ui.adapter.UserAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * What UserComponent hands MajorActivity and MajorPresenter: the model, the permission helper, and
 * the template's user list with its adapter.
 */
@Module
public abstract class UserModule {

    /**
     * Requests for UserContract.Model are satisfied with UserModel.
     */
    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // The cast throws ClassCastException unless the view's activity is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        // The single-argument LinearLayoutManager lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<User> provideUserList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        // Receives the same scoped list provided above.
        return new UserAdapter(list);
    }
}
