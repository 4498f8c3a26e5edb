package cn.com.jaltevio.kiopen.mvp.life.ui.reactnative;

import com.facebook.react.ReactActivity;

/**
 * A screen of the Life tab drawn by a React Native component.
 */
public class BaseNativeActivity extends ReactActivity {
}
