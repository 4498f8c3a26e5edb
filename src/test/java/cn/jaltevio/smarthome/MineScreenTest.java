package cn.jaltevio.smarthome;

import android.os.Looper;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeMineActivity;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine page of the shell (HomeMineActivity with its PersonalFragment) shows the signed-in
 * user's current house as the cloud server has it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreenTest {

    interface SignIn {
        @POST("sh/login/smsCode")
        Observable<Response<Object>> login(@Body Map<String, Object> body);
    }

    @Test
    public void minePageShowsTheCurrentHouseOfTheServer() throws InterruptedException {
        CloudServer server = LocalServerApplication.server;
        IRepositoryManager repository = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
        String mobile = "13900000001";
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("requestBizId", repository.obtainRetrofitService(LoginService.class).sendSms(body).blockingFirst().getData());
        body.put("smsCode", server.state().smsCode(mobile));
        String cookie = repository.obtainRetrofitService(SignIn.class).login(body).blockingFirst().headers().get("Set-Cookie");
        SpUtils.saveString("token", cookie.split(";")[0]);
        CloudState.House house = server.state().addHouse(server.state().userByMobile(mobile).userId, "我的家");
        SpUtils.saveString("houseId", house.houseId);

        HomeMineActivity activity = Robolectric.buildActivity(HomeMineActivity.class).setup().get();
        TextView houseName = activity.findViewById(R.id.person_house);
        for (int i = 0; i < 100 && !"我的家".contentEquals(houseName.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("我的家", houseName.getText().toString());
        assertEquals("0个智能设备", ((TextView) activity.findViewById(R.id.person_device)).getText().toString());
        assertEquals(house.houseCode, SpUtils.getString("houseCode", ""));
    }
}
