package cn.jaltevio.smarthome.mvp.presenter;

/**
 * Presenter of the device permission screens.
 */
public class PermissionPresenter {
}
