/*
 * Robolectric tests that boot the App and call Retrofit services built by its AppComponent against
 * the local server held by LocalServerApplication. The ping tests register a route whose handler
 * records the incoming request. The assertions then read that request: the host and path it
 * reached, and the cookie, version header and query parameters added to it. The last test expects
 * getUserInfo to answer with code 401, then checks that the stored token and userId are cleared
 * while the stored base URL stays.
 */
package cn.com.jaltevio.commonsdk;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import io.reactivex.Observable;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.GET;
import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Application started with commonsdk's ConfigModule: ARouter, the Retrofit base URL, the header
 * interceptor and the global HTTP handler, against the cloud-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    /**
     * The relative path resolves against the Retrofit base URL that the app configured.
     */
    interface UserService {
        @GET("sh/user/getUserInfo")
        Observable<BaseResponse<Object>> getUserInfo();
    }

    private AppComponent appComponent;

    @Before
    public void setUp() {
        // Each test reaches the repository through the component of the application Robolectric
        // created.
        appComponent = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    private BaseResponse<Object> getUserInfo() {
        // blockingFirst holds the test thread until the service emits its first response.
        return appComponent.repositoryManager().obtainRetrofitService(UserService.class).getUserInfo().blockingFirst();
    }

    @Test
    public void applicationBootsWithTheConfigModules() {
        assertNotNull(ARouter.getInstance().build("/app/LoginActivity"));
        AtomicReference<RecordedRequest> seen = new AtomicReference<>();
        // The handler stores the request so the assertions can read it after blockingFirst
        // returns.
        LocalServerApplication.server.route("GET", "sh/app/ping", false, call -> {
            seen.set(call.request);
            return CloudServer.ok("pong");
        });
        BaseResponse<Object> answer = appComponent.repositoryManager()
                .obtainRetrofitService(PingService.class).ping().blockingFirst();
        assertEquals("pong", answer.getData());
        // The Host header carries host and port, so equality with baseUrl shows the request went
        // to the local server.
        assertEquals(LocalServerApplication.server.baseUrl(), seen.get().getHeader("Host"));
        // The leading slash shows the relative path was appended straight after the base URL.
        assertEquals("/sh/app/ping", seen.get().getRequestUrl().encodedPath());
    }

    interface PingService {
        @GET("sh/app/ping")
        Observable<BaseResponse<Object>> ping();
    }

    @Test
    public void headerInterceptorSendsIdentityAndCookie() {
        AtomicReference<RecordedRequest> seen = new AtomicReference<>();
        LocalServerApplication.server.route("GET", "sh/app/ping", false, call -> {
            seen.set(call.request);
            return CloudServer.ok("pong");
        });
        // Saved before the call, so the interceptor can read this token for the request that
        // follows.
        SpUtils.saveString("token", "remember-me=abc");
        appComponent.repositoryManager().obtainRetrofitService(PingService.class).ping().blockingFirst();
        RecordedRequest request = seen.get();
        assertEquals("remember-me=abc", request.getHeader("Cookie"));
        assertEquals("v2.8.18", request.getHeader("version"));
        assertEquals("android", request.getRequestUrl().queryParameter("os"));
        assertEquals("ki", request.getRequestUrl().queryParameter("companySign"));
    }

    @Test
    public void unauthorisedAnswerClearsTheSessionButKeepsTheServer() {
        SpUtils.saveString("token", "remember-me=stale");
        SpUtils.saveString("userId", "10001");
        BaseResponse<Object> answer = getUserInfo();
        // Runs anything the global handler posted to the main looper before the session is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("401", answer.getCode());
        // The token is left as an empty string, while userId is removed, which is why its default
        // "none" comes back.
        assertEquals("", SpUtils.getString("token", "none"));
        assertEquals("none", SpUtils.getString("userId", "none"));
        assertEquals(LocalServerApplication.server.baseUrl(), SpUtils.getString("baseurl", ""));
    }
}
