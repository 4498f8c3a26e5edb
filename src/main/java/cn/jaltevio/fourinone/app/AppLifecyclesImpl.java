/*
 * Sets up AutoSize screen adaptation when the application is created, as the app-level lifecycle
 * hook. onCreate applies global options and a logging listener first, then registers per-activity
 * design widths. The two other lifecycle callbacks do nothing.
 */
package cn.jaltevio.fourinone.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCloudActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCommentsActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCommentsInputActivity;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void onCreate(Application application) {
        // Multi-process compatible init, so adaptation also works in activities running in another
        // process.
        AutoSize.initCompatMultiProcess(application);
        // Fragments are not adapted on their own, and the system font-scale setting is ignored
        // when scaling text.
        AutoSizeConfig.getInstance()
                .setCustomFragment(false)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        // Logs the class of each adapted target before and after AutoSize changes
                        // its density.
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
     * Gives these activities their own width-based design size in place of the global one: 1920
     * for MajorActivity and 1080 for the three model screens.
     */
    private void customAdaptForExternal() {
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addExternalAdaptInfoOfActivity(MajorActivity.class, new ExternalAdaptInfo(true,1920f))
                .addExternalAdaptInfoOfActivity(ModelCloudActivity.class, new ExternalAdaptInfo(true,1080f))
                .addExternalAdaptInfoOfActivity(ModelCommentsActivity.class, new ExternalAdaptInfo(true,1080f))
                .addExternalAdaptInfoOfActivity(ModelCommentsInputActivity.class, new ExternalAdaptInfo(true,1080f))
                ;
    }

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onTerminate(Application application) {

    }
}
