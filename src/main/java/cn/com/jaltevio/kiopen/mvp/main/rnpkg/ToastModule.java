/*
 * Exposes Android toasts and closing the current screen to React Native JavaScript under the
 * module name "ToastExample". getConstants hands JavaScript the SHORT and LONG toast durations,
 * which it can pass back into show.
 */
package cn.com.jaltevio.kiopen.mvp.main.rnpkg;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;
import java.util.Map;

public class ToastModule extends ReactContextBaseJavaModule {

  private static final String DURATION_SHORT_KEY = "SHORT";
  private static final String DURATION_LONG_KEY = "LONG";

  /**
   * Static, so it holds whichever context the most recently built module received.
   */
  private static ReactApplicationContext reactContext;

  public ToastModule(ReactApplicationContext reactContext) {
    super(reactContext);
    ToastModule.reactContext = reactContext;
  }

  @Override
  public String getName() {
    return "ToastExample";
  }

  @Override
  public Map<String, Object> getConstants() {
    final Map<String, Object> constants = new HashMap<>();
    constants.put(DURATION_SHORT_KEY, Toast.LENGTH_SHORT);
    constants.put(DURATION_LONG_KEY, Toast.LENGTH_LONG);
    return constants;
  }

  @ReactMethod
  public void show(String message, int duration) {
    // The duration is passed to Toast unchecked, so JavaScript should send one of the SHORT or
    // LONG constants.
    Toast.makeText(getReactApplicationContext(), message, duration).show();
  }

  //退出页面
  @ReactMethod
  public void onBack() {
    // When no activity is currently attached, the call does nothing.
    Activity activity = this.getCurrentActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
