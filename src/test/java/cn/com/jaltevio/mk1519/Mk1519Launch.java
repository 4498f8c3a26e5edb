package cn.com.jaltevio.mk1519;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.jess.arms.base.App;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.cloud.CloudState;

import cn.com.jaltevio.mk1519.app.service.SppConnectService;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens mk1519 the way the kiopen shell's Life tab does: the /mk1519/MajorActivity route with the
 * aRouterBundle of a device, the user granting the permissions asked for, and the system binding
 * the module's service.
 */
final class Mk1519Launch {

    static final String DEVICE_CODE = "883900001";

    private static ServiceController<SppConnectService> service;

    private Mk1519Launch() {
    }

    /** Closes the screen, and the service the way the system does once it is unbound. */
    static void close(ActivityController<MajorActivity> controller) {
        // the screen's pending work (the connecting mask's one second) runs while it is alive
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop().destroy();
        service.get().onUnbind(new Intent());
        service.destroy();
    }

    /** The bundle LifeFragment.jumpModule passes for a device reached by Wi-Fi (type 2), with an update waiting. */
    static Bundle wifiBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("aRouterBundleMacStr", "11:22:33:44:55:66");
        bundle.putString("aRouterBleStr", "iOS_COK X5");
        bundle.putString("aRouterBtStr", "COK X5");
        bundle.putString("aRouterUserIdStr", "token-1");
        bundle.putInt("aRouterBundleConnectType", 2);
        bundle.putString("aRouterDeviceBundle", DEVICE_CODE);
        bundle.putString("aRouterDeviceNameBundle", "KTV");
        bundle.putString("aRouterDeviceTypeIdBundle", "8839");
        bundle.putString("aRouterDeviceStatusBundle", "WAITING");
        bundle.putString("aRouterDeviceLatestVersionBundle", "1.1");
        bundle.putString("aRouterDeviceCurrentVersionBundle", "1.0");
        return bundle;
    }

    static ActivityController<MajorActivity> open(Bundle aRouterBundle) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the Bluetooth devices the console binds the service with (none for Wi-Fi)
        Intent bind = new Intent(app, SppConnectService.class).putExtra("data", (Parcelable) aRouterBundle.getParcelable("data"))
                .putExtra("map", (Parcelable) aRouterBundle.getParcelable("map"));
        service = Robolectric.buildService(SppConnectService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SppConnectService.class),
                service.get().onBind(bind));
        // The route resolves as ARouter's navigation resolves it; the intent it would start is
        // started here (ARouter's own start call needs the support library's ActivityCompat).
        Postcard postcard = ARouter.getInstance().build("/mk1519/MajorActivity").withBundle("aRouterBundle", aRouterBundle);
        LogisticsCenter.completion(postcard);
        Intent started = new Intent(app, postcard.getDestination()).putExtras(postcard.getExtras());
        return Robolectric.buildActivity(MajorActivity.class, started).setup();
    }

    interface SignIn {
        @POST("sh/sms/send")
        Observable<BaseResponse<String>> sendSms(@Body Map<String, Object> body);

        @POST("sh/login/smsCode")
        Observable<Response<Object>> login(@Body Map<String, Object> body);
    }

    /** Signs in with an SMS code as the shell does; the app keeps the cookie and the user's id. */
    static CloudState.User signIn(String mobile) {
        CloudState state = LocalServerApplication.server.state();
        SignIn service = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(SignIn.class);
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("requestBizId", service.sendSms(body).blockingFirst().getData());
        body.put("smsCode", state.smsCode(mobile));
        SpUtils.saveString("token", service.login(body).blockingFirst().headers().get("Set-Cookie").split(";")[0]);
        CloudState.User user = state.userByMobile(mobile);
        SpUtils.saveString("userId", user.userId);
        return user;
    }

    /** Runs the main looper until the condition holds or the time is up. */
    static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
