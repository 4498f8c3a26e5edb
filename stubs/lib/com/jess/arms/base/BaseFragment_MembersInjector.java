/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: the injector the checked-in
 * Dagger components call to set BaseFragment's presenter.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
