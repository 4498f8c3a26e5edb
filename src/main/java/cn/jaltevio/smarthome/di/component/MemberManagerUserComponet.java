/*
 * Dagger component that injects the member-management and role-management activities, resolving
 * their @Inject fields from MemberManagerUserModule and from whatever the required AppComponent
 * exposes.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.MemberManagerUserModule;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerUserActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoleManagementActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MemberManagerUserModule.class)
public interface MemberManagerUserComponet {
    void inject(MemberManagerUserActivity activity);
    void inject(RoleManagementActivity activity);
}
