package cn.jaltevio.smarthome.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a smarthome fragment, as the checked-in Dagger components call it.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenter);
    }
}
