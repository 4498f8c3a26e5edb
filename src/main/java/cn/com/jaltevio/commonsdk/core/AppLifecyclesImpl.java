/*
 * Sets up application-wide services when the app starts: onCreate initializes ARouter and SpUtils,
 * then, only if the stored isreported preference is set, plants a Timber tree that forwards every
 * log call to an SLS log store. The SLS client is a static field created in that same branch, so
 * the tree and the client appear together or not at all. Each log call becomes one LogGroup
 * holding a single Log with build data, device model, priority, tag, message and the stored
 * userId, posted asynchronously. Process-name helpers read /proc and fall back to ActivityManager.
 */
package cn.com.jaltevio.commonsdk.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.jaltevio.commonsdk.BuildConfig;
import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.SLSDatabaseManager;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.jess.arms.base.delegate.AppLifecycles;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import timber.log.Timber;

/**
 * ================================================
 * 实现 {@link AppLifecycles} 可以完成对 {@link Application} 的生命周期的管理
 * <p>
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Created only when reporting is on; CrashReportingTree reads it and is planted in that same
     * branch.
     */
    private static LOGClient logClient;
    /**
     * Caches the process name so lookups stop once a non-empty name is found.
     */
    private static String sCurProcessName = null;
    private static String endpoint = "https://cn-qingdao.sls.aliyuncs.com";
    private static String project = "kicloudapp";
    private static String logStore = "kicloudapp_logstore";

    private static String AK = "YOUR_ACCESS_KEY_ID";
    private static String SK = "YOUR_ACCESS_KEY_SECRET";
    /**
     * Built once at class load from the two key fields above and handed to the client.
     */
    private static PlainTextAKSKCredentialProvider credentialProvider = new PlainTextAKSKCredentialProvider(AK, SK);
    private String processName;
    private String packageName;

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        //arouter 初始化
        ARouter.init(application);

        // Must run before the isreported lookup below, which reads through SpUtils.
        SpUtils.init(application);

        //sls 日志上传
        ClientConfiguration conf = new ClientConfiguration();
        // Values are in milliseconds, so 15 * 1000 is 15 seconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后重试次数
        conf.setCachable(true);  // 是否缓存
        // With WIFI_ONLY, uploads are sent only over a Wi-Fi connection.
        conf.setConnectType(ClientConfiguration.NetworkPolicy.WIFI_ONLY);  // 网络环境设置
        // Reporting is on only when a value other than the default has been stored under
        // isreported.
        boolean isreported = !"".equals(SpUtils.getString("isreported",""));

        if (isreported){
            // From here on every Timber call in the app, including the fragment lifecycle logs, is
            // also sent to SLS.
            Timber.plant(new CrashReportingTree());
            // The SLS database is set up before the client is built from the configuration above.
            SLSDatabaseManager.getInstance().setupDB(application);

            SLSLog.enableLog();
            logClient = new LOGClient(application, endpoint, credentialProvider, conf);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    /**
     * This tree will log to sls
     */
    private static class CrashReportingTree extends Timber.DebugTree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            LogGroup logGroup = new LogGroup("sls test", TextUtils.isEmpty("") ? " no ip " : "");
            Log log1 = new Log();
            log1.PutContent("version", BuildConfig.VERSION_NAME);
            log1.PutContent("versionCode", String.valueOf(BuildConfig.VERSION_CODE));
            log1.PutContent("buildType", BuildConfig.BUILD_TYPE);
            // Seconds since the epoch, from integer division of milliseconds by 1000.
            log1.PutContent("current time ", System.currentTimeMillis() / 1000 + "");
            log1.PutContent("content", message + "");
            log1.PutContent("model",Build.MODEL);
            log1.PutContent("applicationid",BuildConfig.APPLICATION_ID);
            log1.PutContent("priority", String.valueOf(priority));
            // Sends both the numeric priority and its letter from priorityToStr.
            log1.PutContent("level", priorityToStr(priority));
            log1.PutContent("tag", tag);
            // Falls back to the string 2 when no userId is stored.
            log1.PutContent("userId",SpUtils.getString("userId","2"));
            logGroup.PutLog(log1);
            try {
                PostLogRequest request = new PostLogRequest(project, logStore, logGroup);
                // Both callbacks are empty, so the result of an upload, success or failure, is not
                // handled here.
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onSuccess(PostLogRequest request, PostLogResult result) {
                    }

                    @Override
                    public void onFailure(PostLogRequest request, LogException exception) {
                    }
                });
            } catch (LogException e) {
                // Only a LogException from building or posting the request is caught; it is
                // printed, not rethrown.
                e.printStackTrace();
            }
        }
    }

    private static String priorityToStr(int priority) {
        // Maps Android log priorities to letters: 2 VERBOSE to V, 3 DEBUG to D, up to 7 ASSERT to
        // A; any value not listed gets D.
        switch (priority) {
            case 1:
                return "V1";
            case 2:
                return "V";
            case 3:
                return "D";
            case 4:
                return "I";
            case 5:
                return "W";
            case 6:
                return "E";
            case 7:
                return "A";
            default:
                return "D";
        }
    }

    private static String getCurProcessName(Context context) {
        // Tries the cached name, then /proc for this pid, then the running-process list from
        // ActivityManager; whatever is found, possibly null, is kept in sCurProcessName.
        if (!TextUtils.isEmpty(sCurProcessName)) {
            return sCurProcessName;
        }

        sCurProcessName = getProcessName(android.os.Process.myPid());
        if (!TextUtils.isEmpty(sCurProcessName)) {
            return sCurProcessName;
        }

        try {
            int pid = android.os.Process.myPid();
            sCurProcessName = getProcessName(pid);
            if (!TextUtils.isEmpty(sCurProcessName)) {
                return sCurProcessName;
            }

            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return sCurProcessName;
            }

            // Matches this process by pid; if no entry matches, the last /proc result is returned.
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    sCurProcessName = processInfo.processName;
                    return sCurProcessName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sCurProcessName;
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!processName.isEmpty()) {
                // String.trim also strips the NUL characters that separate and pad the cmdline
                // contents.
                processName = processName.trim();
            }

            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        return null;
    }
}
