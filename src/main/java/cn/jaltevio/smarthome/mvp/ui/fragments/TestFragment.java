/*
 * Skeleton fragment typed to the test presenter and view contract. Every callback has an empty
 * body. initView returns null, so the fragment supplies no view of its own, and
 * setupFragmentComponent injects nothing, so no presenter reaches it through that method.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jaltevio.smarthome.app.base.BaseSupportFragment;
import cn.jaltevio.smarthome.mvp.contract.TestContract;
import cn.jaltevio.smarthome.mvp.presenter.TestPresenter;

import com.jess.arms.di.component.AppComponent;

public class TestFragment extends BaseSupportFragment<TestPresenter> implements TestContract.View {

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }

}
