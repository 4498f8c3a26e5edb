/*
 * Stand-in for React Native (com.facebook.react), whose engine no registry here serves and which
 * is not rebuilt: the activity hands its life to the delegate that createReactActivityDelegate
 * gives, as React Native's does.
 */
package com.facebook.react;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ReactActivity extends AppCompatActivity {

    private final ReactActivityDelegate delegate;

    public ReactActivity() {
        delegate = createReactActivityDelegate();
    }

    /** The name of the JS component shown; null in the base class. */
    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }
}
