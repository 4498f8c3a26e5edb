/*
 * Sets up AutoSize screen adaptation when the application is created, through the framework's
 * AppLifecycles hooks that GlobalConfiguration registers. onCreate initializes AutoSize for
 * several processes and applies the global settings with a logging listener. It then registers
 * fixed, width-based design sizes for four activities. attachBaseContext and onTerminate do
 * nothing.
 */
package cn.com.jaltevio.effector.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsInputActivity;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * ================================================
 * <p>
 * 应用声明周期
 * <p>
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // Initializes AutoSize in a way that also works when the app runs in more than one
        // process.
        AutoSize.initCompatMultiProcess(application);
        // Fragments get no separate adaptation, and the system font scale is ignored, so text
        // sizes follow the design size only.
        AutoSizeConfig.getInstance()
                .setCustomFragment(false)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        // Logs the class of each target before and after AutoSize adapts it; the
                        // Activity argument is not used.
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
        customAdaptForExternal();
    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * 为指定 Activity 设置 AutoSize 适配的设计图尺寸 (按宽度适配)
     */
    private void customAdaptForExternal() {
        // Each entry adapts by width. MajorActivity treats the screen width as 1920 design units
        // and the other three treat it as 1080, so a 540-unit view spans half the width in those
        // three.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addExternalAdaptInfoOfActivity(MajorActivity.class, new ExternalAdaptInfo(true, 1920))
                .addExternalAdaptInfoOfActivity(ModelCloudActivity.class, new ExternalAdaptInfo(true, 1080))
                .addExternalAdaptInfoOfActivity(ModelCommentsActivity.class, new ExternalAdaptInfo(true, 1080))
                .addExternalAdaptInfoOfActivity(ModelCommentsInputActivity.class, new ExternalAdaptInfo(true, 1080))
        ;
    }
}
