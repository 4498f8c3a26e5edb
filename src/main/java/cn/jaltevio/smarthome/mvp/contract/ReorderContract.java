/*
 * Declares the reorder Model, which sends ReorderBean lists for scenes or devices as RxJava
 * Observables of raw BaseResponse; the View declares nothing beyond IView.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ReorderBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 排序
 */
public interface ReorderContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    // 使用IModel解藕
    interface Model extends IModel {

        Observable<BaseResponse> sceneReorder(List<ReorderBean> list);

        Observable<BaseResponse> deviceReorder(List<ReorderBean> list);
    }
}
