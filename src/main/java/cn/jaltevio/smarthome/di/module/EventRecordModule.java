/*
 * Declares activity-scoped bindings for event records: two empty lists, a count of zero, and two
 * adapters that each wrap one of those lists. It also binds EventRecordContract.Model to
 * EventRecordModel. Because the lists and the adapters share activity scope, within one component
 * each adapter wraps the same list instance that other classes injecting that list type receive.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.EventRecordContract;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.model.EventRecordModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class EventRecordModule {

	@ActivityScope
	@Provides
	static List<EventRecordEntity> provideTodayEventRecordList(){
		return new ArrayList<>();
	}

	@ActivityScope
	@Provides
	static List<UserRecordEntity> provideUserEventRecordList(){
		return new ArrayList<>();
	}

	@ActivityScope
	@Provides
	static int provideUserEventCount(){
		// The Integer is unboxed to the primitive int return type, so the count always starts at
		// 0.
		return new Integer(0);
	}

	@ActivityScope
	@Provides
	static EventRecordTodayAdapter provideTodayEventRecordAdapter(List<EventRecordEntity> list){
		return new EventRecordTodayAdapter(list);
	}

	@ActivityScope
	@Provides
	static UserRecordAdapter provideUserRecordAdapter(List<UserRecordEntity> list){
		return new UserRecordAdapter(list);
	}

	/**
	 * Lets Dagger hand out EventRecordModel wherever EventRecordContract.Model is requested,
	 * without a provider body.
	 */
	@Binds
	abstract EventRecordContract.Model bindEventRecordModel(EventRecordModel model);
}
