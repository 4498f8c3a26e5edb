package cn.jaltevio.smarthome;

import android.app.Application;
import android.os.Looper;

import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.cloud.AppSocket;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the shell leaves behind for smart home's screens: a user signed in to the cloud stand-in by
 * SMS code, with a house of their own as the current house in the settings, and (connect) the
 * WebSocket message manager started as the shell's main screen starts it.
 */
final class SmartHomeSession {

    interface SignIn {
        @POST("sh/login/smsCode")
        Observable<Response<Object>> login(@Body Map<String, Object> body);
    }

    final Application app = RuntimeEnvironment.getApplication();
    final CloudServer server = LocalServerApplication.server;
    final CloudState.User user;
    final CloudState.House house;

    SmartHomeSession(String mobile) {
        IRepositoryManager repository = ((App) app).getAppComponent().repositoryManager();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("requestBizId", repository.obtainRetrofitService(LoginService.class).sendSms(body).blockingFirst().getData());
        body.put("smsCode", server.state().smsCode(mobile));
        String cookie = repository.obtainRetrofitService(SignIn.class).login(body).blockingFirst().headers().get("Set-Cookie");
        user = server.state().userByMobile(mobile);
        house = server.state().addHouse(user.userId, "我的家");
        SpUtils.saveString("token", cookie.split(";")[0]);
        SpUtils.saveString("userId", user.userId);
        SpUtils.saveString("mobile", mobile);
        SpUtils.saveString("houseId", house.houseId);
        SpUtils.saveString("houseCode", house.houseCode);
        SpUtils.saveString("housename", house.houseName);
    }

    /** The message manager, once its WebSocket is authenticated with the house at this server. */
    WsMessageManager connect() {
        WsMessageManager manager = WsMessageManager.getSingleton(app);
        // a manager left from an earlier test talks to that test's server: reconnect
        manager.reAuth();
        idleUntil(() -> {
            for (AppSocket.Session session : server.socket().sessions()) {
                if (house.houseCode.equals(session.terminalId)) {
                    return true;
                }
            }
            return false;
        });
        return manager;
    }

    /** Runs the main looper, its clock going with the real one, until the condition holds (fails after 15 s). */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
