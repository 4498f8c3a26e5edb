package cn.jaltevio.smarthome.mvp.presenter;

/**
 * Presenter of the member screens.
 */
public class MemberManagerUserPresenter {
}
