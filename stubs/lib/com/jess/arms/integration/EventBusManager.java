/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves. Registers a subscriber on
 * AndroidEventBus (org.simple.eventbus), and on greenrobot's EventBus when it has @Subscribe
 * methods, since the app uses both.
 */
package com.jess.arms.integration;

import java.lang.reflect.Method;

public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        org.simple.eventbus.EventBus.getDefault().register(subscriber);
        if (hasGreenrobotSubscriber(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        org.simple.eventbus.EventBus.getDefault().unregister(subscriber);
        if (hasGreenrobotSubscriber(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasGreenrobotSubscriber(Object subscriber) {
        for (Class<?> clazz = subscriber.getClass(); clazz != null && !isSystemClass(clazz.getName());
             clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)
                        && method.getParameterTypes().length == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }
}
