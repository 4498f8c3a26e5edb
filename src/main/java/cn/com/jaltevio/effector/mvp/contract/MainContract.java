/*
 * The MVP contract for the main screen. Its view provides RxPermissions, its Activity, and start
 * and end hooks for loading more items; its model declares nothing beyond IModel.
 */
package cn.com.jaltevio.effector.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MainContract {

    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void startLoadMore();
        void endLoadMore();
    }

    interface Model extends IModel {
    }

}
