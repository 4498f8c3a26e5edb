/*
 * Binds TimeLineModel as the TimeLineContract.Model and provides the today and tomorrow timeline
 * lists and adapters. Every provider here is ActivityScope, so within one scope each list is built
 * once. The adapter for that entity type receives that same list instance, as does any other class
 * that injects it.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.model.TimeLineModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract  class  TimeLineModule  {


    /**
     * Binds only maps the interface to the concrete class, so TimeLineModel must itself be
     * obtainable from the graph.
     */
    @Binds
    abstract TimeLineContract.Model bindTimeLineModel(TimeLineModel timeLineModel);

    @ActivityScope
    @Provides
    static List<TimeLineEntity> provideTodayTimeLineList(){
        // The list starts empty. Because of the scope, this body runs once per scope, not once per
        // injection.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static TimeLineTodayAdapter provideTodayTimeLineAdapter(List<TimeLineEntity> todayTimeLineList){
        return new TimeLineTodayAdapter(todayTimeLineList);
    }

    @ActivityScope
    @Provides
    static List<TimeLineTomorrowEntity> provideTomorrowTimeLineList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static TimeLineTomorrowAdapter provideTomorrowTimeLineAdapter(List<TimeLineTomorrowEntity> tomorrowTimeLineList){
        return new TimeLineTomorrowAdapter(tomorrowTimeLineList);
    }
}
