/*
 * Sets up AndroidAutoSize screen adaptation when the application starts. onCreate initializes the
 * library for multi-process use, sets its global options and a logging listener, then registers
 * fixed design sizes for individual activities. GlobalConfiguration adds an instance of this class
 * to the framework's lifecycle list. attachBaseContext and onTerminate do nothing.
 */
package cn.com.jaltevio.mk1519.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCommentsInputActivity;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * 展示 {@link AppLifecycles} 的用法
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        AutoSize.initCompatMultiProcess(application);
        // Fragments are not adapted on their own, and the system font scale is ignored when text
        // is scaled. The listener only logs the class name of each adapted target, once before and
        // once after adaptation.
        AutoSizeConfig.getInstance()
                .setCustomFragment(false)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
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
     * Registers four activities with the external adapt manager. MajorActivity is scaled against a
     * width of 1920 and the three model screens against a width of 1080; the first constructor
     * argument, true, bases the scaling on width.
     */
    private void customAdaptForExternal() {
        AutoSizeConfig.getInstance()
                .getExternalAdaptManager()
                .addExternalAdaptInfoOfActivity(MajorActivity.class, new ExternalAdaptInfo(true,1920))
        .addExternalAdaptInfoOfActivity(ModelCloudActivity.class, new ExternalAdaptInfo(true,1080))
        .addExternalAdaptInfoOfActivity(ModelCommentsActivity.class, new ExternalAdaptInfo(true,1080))
        .addExternalAdaptInfoOfActivity(ModelCommentsInputActivity.class, new ExternalAdaptInfo(true,1080));
    }

    @Override
    public void onTerminate(Application application) {

    }

}
