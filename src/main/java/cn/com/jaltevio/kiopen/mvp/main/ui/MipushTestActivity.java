/*
 * Extends Umeng's notification-click activity: onCreate shows a fixed layout, and onMessage logs
 * the body extra of each message passed to it.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.content.Intent;
import android.os.Bundle;

import cn.com.jaltevio.kiopen.R;

import com.umeng.message.UmengNotifyClickActivity;

import timber.log.Timber;

public class MipushTestActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_um_push_onclick);
        Timber.d("UmPushOnclickActivity--UmPushOnclickActivity---");
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // getStringExtra returns null when the intent has no body extra, so the log then shows
        // null.
        String body = intent.getStringExtra("body");
        Timber.d("body---" + body);
        Timber.d("body---" + "000000000");

    }
}
