/*
 * Logs each FragmentManager lifecycle callback at info level through Timber, writing the
 * fragment's toString and the callback name. Besides logging, onFragmentCreated marks every
 * created fragment as retained, so its instance survives configuration changes instead of being
 * recreated. GlobalConfiguration registers this class through injectFragmentLifecycle. When the
 * SLS reporting tree is planted, each of these lines is also uploaded.
 */
package cn.com.jaltevio.commonsdk.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * ================================================
 * 实现 {@link FragmentManager.FragmentLifecycleCallbacks} 以此来管理每个 {@link Fragment} 及
 * {@link androidx.fragment.app.DialogFragment} 的生命周期
 * ================================================
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull Context context) {
        Timber.i(fragment.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
        Timber.i(fragment.toString() + " - onFragmentCreated");
        // Applies to every fragment passed in, including dialog fragments; a retained fragment
        // keeps its fields across rotation, so it should not hold the old activity or its views.
        fragment.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull View v, @Nullable Bundle savedInstanceState) {
        Timber.i(fragment.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
        Timber.i(fragment.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull Bundle outState) {
        Timber.i(fragment.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        // With the instance retained, the view can be destroyed and rebuilt while the fragment
        // object itself lives on.
        Timber.i(fragment.toString() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        // With retainInstance set, this does not run on a configuration change, only when the
        // fragment is actually removed.
        Timber.i(fragment.toString() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentDetached");
    }
}
