/*
 * A BaseNativeActivity subclass that adds nothing, so the base behaviour runs unchanged.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.ui.reactnative.BaseNativeActivity;

public class TestActivity extends BaseNativeActivity {
}
