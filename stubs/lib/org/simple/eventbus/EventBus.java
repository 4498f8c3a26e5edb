/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: a dispatcher
 * that finds a subscriber's @Subscriber methods by reflection and delivers each posted event to
 * the methods whose tag matches and whose parameter type accepts it, on the thread their mode
 * names. A method that takes a primitive matches no event.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "EventBus-async");
        thread.setDaemon(true);
        return thread;
    });

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        List<String> seen = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                // An overriding method is called once, not once for each class that declares it.
                String key = method.getName() + method.getParameterTypes()[0].getName() + annotation.tag();
                if (seen.contains(key)) {
                    continue;
                }
                seen.add(key);
                method.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, method, method.getParameterTypes()[0],
                        annotation.tag(), annotation.mode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                mSubscriptions.remove(s);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            Log.e(TAG, "The event object is null");
            return;
        }
        for (final Subscription s : mSubscriptions) {
            // A parameter of a primitive type such as int never matches here, since isInstance is
            // false for every primitive class; AndroidEventBus itself maps such a parameter to its
            // wrapper class, so there a method taking int receives posted Integer events.
            if (!s.tag.equals(tag) || !s.eventType.isInstance(event)) {
                continue;
            }
            switch (s.mode) {
                case POST:
                    invoke(s, event);
                    break;
                case ASYNC:
                    mAsyncExecutor.execute(() -> invoke(s, event));
                    break;
                default:
                    new Handler(Looper.getMainLooper()).post(() -> invoke(s, event));
                    break;
            }
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    private void invoke(Subscription s, Object event) {
        // A subscriber unregistered after the post (its screen closed) is not called.
        if (!mSubscriptions.contains(s)) {
            return;
        }
        try {
            s.method.invoke(s.subscriber, event);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "Failed to deliver " + event + " to " + s.method, e);
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }
    }
}
