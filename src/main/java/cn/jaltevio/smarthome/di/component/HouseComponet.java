/*
 * Declares a Dagger component for the personal page and the house, member, control and device
 * study screens. Each inject method fills the target's injectable members from HouseModule and the
 * AppComponent dependency.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceStudyLoadingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.CenterControlActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.ConfirmChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.PersonalFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Scoped bindings from HouseModule are created once per component instance and shared by the
 * fragment and any activities it injects.
 */
@FragmentScope
@Component(
    modules = HouseModule.class,
    dependencies = AppComponent.class)
public interface HouseComponet {

    void inject(PersonalFragment fragment);

    void inject(HouseActivity activity);

    void inject(HouseUpdateActivity activity);

    void inject(HouseChangeActivity activity);

    void inject(MemberManagerActivity activity);

    void inject(MemberAddActivity activity);

    /**
     * This is the personal-package CenterControlActivity, not the device-package class of the same
     * name that DeviceTypeComponet injects.
     */
    void inject(CenterControlActivity activity);

    void inject(ConfirmChangeActivity activity);

    void inject(DeviceStudyLoadingActivity activity);
}
