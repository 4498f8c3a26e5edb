package cn.jaltevio.smarthome.mvp.presenter;

/**
 * Presenter of TestFragment.
 */
public class TestPresenter {
}
