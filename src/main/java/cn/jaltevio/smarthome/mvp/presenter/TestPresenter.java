/*
 * Passes the model and view to BasePresenter and receives an rxErrorHandler by field injection; it
 * defines no methods of its own that start requests.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import cn.jaltevio.smarthome.mvp.contract.TestContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of TestFragment, which asks nothing of it.
 */
@FragmentScope
public class TestPresenter extends BasePresenter<TestContract.Model, TestContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public TestPresenter(TestContract.Model model, TestContract.View rootView) {
        super(model, rootView);
    }
}
