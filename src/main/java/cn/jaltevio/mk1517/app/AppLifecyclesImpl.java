/*
 * Hooks app startup into the AutoSize screen-adaptation library. onCreate sets global adaptation
 * options, attaches a listener that logs each adaptation, then registers fixed design sizes for
 * four activities. attachBaseContext and onTerminate do nothing.
 */
package cn.jaltevio.mk1517.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCloudActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsInputActivity;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // The multi-process-compatible initialisation lets adaptation also apply in processes
        // other than the main one.
        AutoSize.initCompatMultiProcess(application);
        // Custom fragment parameters are turned off, and the system font scale is ignored, so text
        // sizes stay the same whatever the user's font setting is.
        AutoSizeConfig.getInstance()
                //是否让框架支持自定义 Fragment 的适配参数
                .setCustomFragment(false)
                //是否屏蔽系统字体大小对 APP 字体大小的影响
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        // Only logs through AutoSizeLog, so neither callback changes adaptation;
                        // target is the object being adapted.
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
        customAdaptForExternal();
    }
    /**
     * 为指定的 {@link Activity} 配置外部适配信息
     */
    private void customAdaptForExternal() {
        // Each ExternalAdaptInfo adapts by width. MajorActivity uses a 1920-wide design and the
        // three model activities use a 1080-wide design, so one design unit is 1/1920 or 1/1080 of
        // the screen width.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                //加入的 Activity 将会起到适配作用
                .addExternalAdaptInfoOfActivity(MajorActivity.class,
                        new ExternalAdaptInfo(true, 1920))
                .addExternalAdaptInfoOfActivity(ModelCloudActivity.class,
                        new ExternalAdaptInfo(true, 1080))
                .addExternalAdaptInfoOfActivity(ModelCommentsActivity.class,
                        new ExternalAdaptInfo(true, 1080))
                .addExternalAdaptInfoOfActivity(ModelCommentsInputActivity.class,
                        new ExternalAdaptInfo(true, 1080));
    }

    @Override
    public void onTerminate(Application application) {

    }
}
