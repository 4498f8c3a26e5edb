/*
 * Declares the main screen contract: the view offers load-more start and end hooks, an
 * RxPermissions instance and its Activity; the model adds nothing.
 */
package cn.jaltevio.fourinone.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void startLoadMore();

        void endLoadMore();
        RxPermissions getRxPermissions();
        Activity getActivity();

    }

    interface Model extends IModel {

    }
}
