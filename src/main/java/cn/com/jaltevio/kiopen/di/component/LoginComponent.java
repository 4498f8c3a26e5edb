/*
 * Declares the injector for the login, splash, main, promotion-code, phone-binding and about
 * screens. The graph is fed by a LoginModule and the AppComponent and scoped to ActivityScope.
 */
package cn.com.jaltevio.kiopen.di.component;

import cn.com.jaltevio.kiopen.di.module.LoginModule;
import cn.com.jaltevio.kiopen.mvp.main.ui.BindPhoneNumActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.PromotionCodeActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.SplashActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.AboutActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * No custom Builder is declared, so the builder takes the LoginModule and AppComponent as separate
 * setters and build requires both.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity loginActivity);

    void inject(BindPhoneNumActivity bindPhoneNumActivity);

    void inject(PromotionCodeActivity promotionCodeActivity);

    void inject(MainActivity mainActivity);

    void inject(MainWithoutHomeActivity mainWithoutHomeActivity);

    void inject(SplashActivity splashActivity);

    void inject(AboutActivity aboutActivity);

}
