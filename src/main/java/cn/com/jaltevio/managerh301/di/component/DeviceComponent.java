/*
 * Dagger component that wires the device screens: each inject method fills the @Inject members of
 * one activity or fragment from DeviceModule bindings, the view passed to the builder, and
 * whatever AppComponent exposes. A screen builds the component through Builder, supplying itself
 * as DeviceContract.View plus the app-wide AppComponent, then calls inject on itself. Because the
 * component carries @FragmentScope, scoped bindings such as the shared device list and adapter are
 * made once per built component, so two screens that each build their own component get separate
 * instances.
 */
package cn.com.jaltevio.managerh301.di.component;

import cn.com.jaltevio.managerh301.di.module.DeviceModule;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddNewDeviceBleActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.AddTransmitActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.CentralDeviceInfoActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.CentralDeviceMainActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsBleActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.EditThirdDeviceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.FirmwareUpgradeActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H101ReplaceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H101ReplaceProgressActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H101ReplaceSketchActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H301AddSwitchActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.H501ReplaceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.NewCentralDeviceMainActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.ProjectInstallActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.SecondDeviceInfoConfigActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.SmartManagerActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.TransmitActivity;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment2;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DeviceModule.class, dependencies = AppComponent.class)
public interface DeviceComponent {
    @Component.Builder
    interface Builder {

        /**
         * Puts the caller's view into the graph, which is how DeviceModule's providers reach
         * getBaseActivity.
         */
        @BindsInstance
        Builder view(DeviceContract.View view);

        /**
         * AppComponent is a declared dependency, so it must be set before build(), and only what
         * AppComponent exposes through its methods can be injected here.
         */
        Builder appComponent(AppComponent appComponent);

        DeviceComponent build();
    }

    /**
     * Each overload injects only the members known for the parameter's static type, so a screen
     * must call it with its own class, not a supertype.
     */
    void inject(CentralDeviceMainActivity activity);

    void inject(DeviceConfigActivity activity);

    void inject(SecondDeviceDetailFragment fragment);

    void inject(SecondDeviceDetailFragment2 fragment);

    void inject(CentralDeviceInfoActivity activity);

    void inject(SecondDeviceInfoConfigActivity activity);

    void inject(SmartManagerActivity activity);

    void inject(AddNewDeviceActivity activity);

    void inject(AddNewDeviceBleActivity activity);

    void inject(DeviceConfigDetailsActivity activity);

    void inject(DeviceConfigDetailsBleActivity activity);

    void inject(H101ReplaceActivity activity);

    void inject(NewCentralDeviceMainActivity activity);

    void inject(H301AddSwitchActivity activity);

    void inject(TransmitActivity activity);

    void inject(AddTransmitActivity activity);

    void inject(EditThirdDeviceActivity activity);

    void inject(FirmwareUpgradeActivity activity);

    void inject(ProjectInstallActivity activity);

    void inject(H501ReplaceActivity activity);

    void inject(H101ReplaceSketchActivity activity);

    void inject(H101ReplaceProgressActivity activity);
}
