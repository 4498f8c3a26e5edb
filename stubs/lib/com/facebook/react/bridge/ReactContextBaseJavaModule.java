/*
 * Stand-in for React Native (com.facebook.react): a native module that JS finds by getName().
 */
package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

/**
 * Keeps the context it is built with; getCurrentActivity reads that context's activity, null until
 * onHostResume sets one.
 */
public abstract class ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public abstract String getName();

    public Map<String, Object> getConstants() {
        return null;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    protected final Activity getCurrentActivity() {
        return reactContext.getCurrentActivity();
    }
}
