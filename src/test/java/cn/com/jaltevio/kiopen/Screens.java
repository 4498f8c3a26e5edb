package cn.com.jaltevio.kiopen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.model.api.service.LoginService;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.com.jaltevio.kiopen.mvp.main.service.KiService;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the kiopen tests share: waiting for the app's asynchronous work, and a user signed in at
 * the cloud stand-in with the settings the login screen stores.
 */
final class Screens {

    private Screens() {
    }

    static CloudServer server() {
        return LocalServerApplication.server;
    }

    /**
     * Runs the main looper until the condition holds (at most fifty seconds: the app retries a
     * failed request three times, two seconds apart, each try with a ten-second timeout).
     */
    static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Clicks the view and lets the main looper run what the click posted. ButterKnife takes one
     * click at a time and re-arms through a Handler it made on the first test's main looper, which
     * a later test's looper never runs; a user's next click comes after it re-armed, so it is
     * re-armed here as it would have been.
     */
    static void click(android.view.View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view once the app's guard against double clicks (two seconds since the last guarded
     * click, CommonUtils.isFastDoubleClick) lets it through.
     */
    static void tap(android.view.View view) {
        long until = System.currentTimeMillis() + 2100;
        waitFor("the double-click guard", () -> System.currentTimeMillis() > until);
        click(view);
    }

    /** The next screen of the app that the activity started (system requests skipped), waited for. */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(), () -> {
            do {
                next[0] = shadowOf(activity).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null);
            return next[0] != null;
        });
        return next[0];
    }

    /** Opens the activity the intent names. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Binds KiService as the system does for the main shells: the service's own binder. */
    static void serviceBindsAsTheSystemDoes() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        KiService service = Robolectric.buildService(KiService.class).create().get();
        Intent intent = new Intent(app, KiService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(app, KiService.class), service.onBind(intent));
    }

    /**
     * Signs a user in through the app's own LoginService at the cloud stand-in and stores what
     * LoginActivity stores after a login (the first house too), with the privacy terms agreed.
     */
    static CloudState.User signIn(String mobile) {
        IRepositoryManager repository = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
        LoginService service = repository.obtainRetrofitService(LoginService.class);
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        String requestBizId = (String) service.sendSms(body).blockingFirst().getData();
        body.put("smsCode", server().state().smsCode(mobile));
        body.put("requestBizId", requestBizId);
        BaseResponse<UserBean> login = service.getUserinfo(body).blockingFirst();
        UserBean user = login.getData();
        SpUtils.saveBoolean("UserPrivateAgree", true);
        SpUtils.saveString("token", user.getToken().substring(0, user.getToken().indexOf(";")));
        SpUtils.saveString("userId", user.getUserId());
        SpUtils.saveString("mobile", mobile);
        SpUtils.saveBoolean("mainActivityType", user.isMainWithHome());
        CloudState.User account = server().state().userByMobile(mobile);
        if (server().state().houses(account.userId).isEmpty()) {
            server().state().addHouse(account.userId, "我的家");
        }
        CloudState.House house = server().state().houses(account.userId).get(0);
        SpUtils.saveString("houseId", house.houseId);
        SpUtils.saveString("houseCode", house.houseCode);
        SpUtils.saveString("housename", house.houseName);
        return account;
    }
}
