/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: the stack of live
 * activities (kept by AppDelegate), the current one, and the app-wide actions on them.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The last created activity still alive, which may not be in the foreground.
     */
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(activityClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finishes every live instance of the given activity class.
     */
    public void killActivity(Class<?> activityClass) {
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (next.getClass().equals(activityClass)) {
                    iterator.remove();
                    next.finish();
                }
            }
        }
    }

    /**
     * Finishes every live activity except those of the excluded classes.
     */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludeList = Arrays.asList(excludeActivityClasses);
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (!excludeList.contains(next.getClass())) {
                    iterator.remove();
                    next.finish();
                }
            }
        }
    }

    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Starts from the foreground (or top) activity, or from the application in a new task when
     * none is alive.
     */
    public void startActivity(Intent intent) {
        Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (activity == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void showSnackbar(String message, boolean isLong) {
        Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (activity == null) {
            Timber.w("No activity to show the snackbar: %s", message);
            return;
        }
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        });
    }
}
