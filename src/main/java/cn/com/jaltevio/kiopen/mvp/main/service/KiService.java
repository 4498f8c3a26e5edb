/*
 * A bound service that hands clients in the same process a LocalBinder, whose getService returns
 * this same service instance. Its create, bind and destroy callbacks only log, and onStartCommand
 * reads the intent action and then returns the superclass's default start mode.
 */
package cn.com.jaltevio.kiopen.mvp.main.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.RemoteViews;

import timber.log.Timber;

public class KiService extends Service {

	private static NotificationManager notificationManager;
	/**
	 * One binder is created per service instance, so every bind call receives the same object.
	 */
	private final IBinder mBinder = new LocalBinder();
	private RemoteViews remoteViews;

	@Override
	public void onCreate() {
		Timber.e("service onCreate");
		super.onCreate();
	}

	public class LocalBinder extends Binder {
		public KiService getService() {
			return KiService.this;
		}
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or a null action skips the switch.
		if (intent != null && intent.getAction() != null) {
			switch (intent.getAction()) {
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		Timber.e("thread onBind");
		return mBinder;
	}

	@Override
	public void onDestroy() {
		Timber.e("thread destroy");
		super.onDestroy();
	}
}
