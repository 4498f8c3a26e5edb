/*
 * Lets the user choose how a timer repeats (once, at a fixed interval, on chosen weekdays or every
 * day) and sends the choice back to the calling screen. initData reads the incoming cron
 * expression, timer type and external-scene flag. initDatas turns them into ten selectable rows,
 * and the list click handler keeps those rows consistent while updating timingType. On save,
 * combinnationCron turns the selected rows into display text and a comma list of weekday numbers,
 * which onViewClicked packs into the result intent. mList, timingType, week and repeat_type are
 * shared by these steps, so combinnationCron has to run before the result map is read.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.ChooseRepeatBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeRepetAdapter;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TimeRepeatActivity extends BaseActivity {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycleview)
    RecyclerView recycleview;
    @BindView(R2.id.rl_update_timing)
    RelativeLayout rlUpdateTiming;

    /**
     * Row labels in display order: index 0 once, 1 fixed interval, 2 to 7 Monday to Saturday, 8
     * Sunday, 9 every day. The preselection, click and cron logic below all depend on these
     * indices.
     */
    private static final String[] WEEKS = {"仅此一次", "固定间隔", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六", "每周日", "每天"};
    /**
     * Rows currently shown. The click handler replaces it with a new list that holds the same bean
     * objects, so it mirrors the adapter's data.
     */
    private List<ChooseRepeatBean> mList;
    /**
     * Set by the single-weekday branch of the click handler when any row is still selected; when
     * it is false the selection falls back to once.
     */
    private boolean weekChoose;
    private List<Map<String, Object>> data;
    private int mDayFlag;
    private TimeRepetAdapter mAdapter;
    private String cron_expression;  //cron 表达式
    /**
     * Timer type as a string: "1" once, "2" fixed interval, "0" weekday-based.
     */
    private String timingType ;
    /**
     * Display text built by combinnationCron from the selected rows.
     */
    private StringBuffer week = new StringBuffer();
    /**
     * Weekday numbers each followed by a comma, or "?" for once and fixed interval, built by
     * combinnationCron.
     */
    private StringBuffer repeat_type = new StringBuffer();
    /**
     * When true, weekdays are numbered Sunday=1 to Saturday=7 instead of Sunday=0 to Saturday=6,
     * both when reading the cron field and when building repeat_type.
     */
    private boolean outSideScene;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_time_repeat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarTitleBlack.setText(R.string.public_repeat);

        cron_expression = getIntent().getStringExtra("cronExpression");

        timingType = getIntent().getStringExtra("type");
        outSideScene = getIntent().getBooleanExtra("externalType", false);
        // A missing type is treated as once, so the once row starts selected.
        if (TextUtils.isEmpty(timingType)){
            timingType = "1";
        }
        Timber.d("cron_expression  "+cron_expression +"   timingType  "+timingType);
        // The rows must exist before initRecycleview hands mList to the adapter.
        initDatas("0");
        initRecycleview();
        InitImmersionbar();
    }

    /**
     * Builds the ten rows when given "0", then preselects rows from timingType and, for weekday
     * timers, from the sixth space-separated field of the cron expression.
     */
    private void initDatas(String s) {
        if ("0".equals(s)) {
            mList = new ArrayList<>();
            for (int i = 0; i < WEEKS.length; i++) {
                ChooseRepeatBean bean = new ChooseRepeatBean();
                bean.setIndex(i);
                bean.setName(WEEKS[i]);
                bean.setSelect(false);
                mList.add(bean);
            }

        }

        if (!TextUtils.isEmpty(timingType)){
            if ("2".equals(timingType)){
                mList.get(1).setSelect(true);
            }else if ("0".equals(timingType)){
                if (TextUtils.isEmpty(cron_expression)){
                }else {
                    // The weekday field is index 5; a shorter expression leaves nothing selected
                    // for type "0".
                    String[] split = cron_expression.split(" ");
                    if (split.length > 5){
                        String cronWeek = split[5];
                        if (!TextUtils.isEmpty(cronWeek)){
                            // Each digit is matched with contains. For example, "1,3,5" selects
                            // Monday, Wednesday and Friday (rows 2, 4, 6) in normal mode, but
                            // Sunday, Tuesday and Thursday (rows 8, 3, 5) in external mode.
                            if (outSideScene){
                                if (cronWeek.contains("1")) {
                                    mList.get(8).setSelect(true);
                                }
                                if (cronWeek.contains("2")) {
                                    mList.get(2).setSelect(true);
                                }
                                if (cronWeek.contains("3")) {
                                    mList.get(3).setSelect(true);
                                }
                                if (cronWeek.contains("4")) {
                                    mList.get(4).setSelect(true);
                                }
                                if (cronWeek.contains("5")) {
                                    mList.get(5).setSelect(true);
                                }
                                if (cronWeek.contains("6")) {
                                    mList.get(6).setSelect(true);
                                }
                                if (cronWeek.contains("7")) {
                                    mList.get(7).setSelect(true);
                                }
                            }else {
                                if (cronWeek.contains("0")) {
                                    mList.get(8).setSelect(true);
                                }
                                if (cronWeek.contains("1")) {
                                    mList.get(2).setSelect(true);
                                }
                                if (cronWeek.contains("2")) {
                                    mList.get(3).setSelect(true);
                                }
                                if (cronWeek.contains("3")) {
                                    mList.get(4).setSelect(true);
                                }
                                if (cronWeek.contains("4")) {
                                    mList.get(5).setSelect(true);
                                }
                                if (cronWeek.contains("5")) {
                                    mList.get(6).setSelect(true);
                                }
                                if (cronWeek.contains("6")) {
                                    mList.get(7).setSelect(true);
                                }
                            }
                            // Seven single digits plus six commas make 13 characters, e.g.
                            // "0,1,2,3,4,5,6", and that is read as every day.
                            if (cronWeek.length() == 13){
                                mList.get(9).setSelect(true);
                            }
                            Timber.d("repeatType.length()--- " + cronWeek.length());
                        }
                    }
                }
            }else if ("1".equals(timingType)){
                mList.get(0).setSelect(true);
            }
        }
    }

    /**
     * Sets up the list and its click handler. Each click edits the beans in place, rebuilds mList
     * from them, updates timingType and pushes the list back with setNewData.
     */
    private void initRecycleview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleview, manager);

        mAdapter = new TimeRepetAdapter(mList, this);
        recycleview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position0) {
                List<ChooseRepeatBean> list0  = new ArrayList();
                // list0 is the adapter's own data list; each branch below fills the fresh mList
                // from it.
                list0 = mAdapter.getData();
                mList = new ArrayList<>();
                Timber.d("position0  "+position0+"  mList  "+list0);
                 // Once and fixed interval exclude everything else: adaperChoose clears all other
                 // rows.
                 if (position0 == 0 || position0 == 1){
                    //仅此一次/固定间隔
                    mList = adaperChoose(position0,list0);
                }else if (position0 == 9) {
                    //每天
                    if (list0.get(position0).isSelect()) {
                        //已选中---> 全部取消，恢复仅此一次
                        timingType = "1";
                        // Tapping every day while it is selected clears rows 2 to 9 and falls back
                        // to once.
                        for (int i = 2; i < list0.size(); i++) {
                            list0.get(i).setSelect(false);
                        }
                        mList.addAll(list0);
                        mList.get(0).setSelect(true);
                    } else {
                        //没有选中---全部都选上
                        timingType = "0";
                        list0.get(0).setSelect(false);
                        list0.get(1).setSelect(false);
                        // Tapping every day while it is unselected selects rows 2 to 9 and clears
                        // once and fixed interval.
                        for (int i = 2; i < list0.size(); i++) {
                            list0.get(i).setSelect(true);
                        }
                        mList.addAll(list0);
                    }
                    mAdapter.setNewData(mList);
                    Timber.d("mList-------- "+String.valueOf(mList));

                }else {
                    //其他
                    timingType = "0";
                    // Toggling a single weekday always clears once and fixed interval before the
                    // checks below.
                    list0.get(0).setSelect(false);
                    list0.get(1).setSelect(false);
                    boolean select = list0.get(position0).isSelect();
                    list0.get(position0).setSelect(!select);
                    Timber.d("----list0-- " + list0);

                    boolean allSelect = true;
                    mList.addAll(list0);
                    weekChoose = false;

                    // Only rows 2 to 8 count for allSelect; the bound size minus one leaves out
                    // row 9.
                    for (int i = 2; i < list0.size() - 1; i++) {
                        if (!list0.get(i).isSelect()){
                            allSelect = false;
                        }
                    }
                    for (ChooseRepeatBean bean : mList) {
                        if (bean.isSelect()) {
                            weekChoose = true;
                            break;
                        }
                    }
                    Timber.d("weekChoose00 " + weekChoose);
                    // Clearing the last weekday returns to once, e.g. unticking Monday when Monday
                    // was the only row selected.
                    if (!weekChoose) {
                        //只有一次
                        mList.get(0).setSelect(true);
                        timingType = "1";
                    }
                    // Every day follows the weekday rows: ticking the seventh weekday selects it,
                    // and unticking any weekday clears it.
                    mList.get(9).setSelect(allSelect);
                }
                Timber.d("----list1-- " + String.valueOf(mList));

                mAdapter.setNewData(mList);
            }
        });
    }

    /**
     * Clears every row, selects the tapped one and sets timingType to "1" for row 0 or "2" for row
     * 1. It returns a new mList that wraps the same beans.
     */
    private List<ChooseRepeatBean> adaperChoose(int position, List<ChooseRepeatBean> list0) {
        for (ChooseRepeatBean bean : list0) {
            bean.setSelect(false);
        }
        mList = new ArrayList<>();
        mList.addAll(list0);
        mList.get(position).setSelect(true);
        if (position == 0){
            timingType = "1";
        }else if (position == 1){
            timingType = "2";
        }
        return mList;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_update_timing})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Going back finishes the screen without setting a result.
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_update_timing) {
            // Has to run first so that week and repeat_type reflect the current rows.
            combinnationCron();
            Intent intent = new Intent();
            Map<String, Object> map = new HashMap<>(3);
            Timber.d("week-- "+week+"   timeType "+timingType+"---repeat_type "+repeat_type);
            map.put("week", week);
            map.put("type", timingType);
            String repeatUnit = null;
            // Drops the trailing comma, e.g. "1,3,0," becomes "1,3,0". For once or fixed interval
            // ("?"), or when nothing was built, the value stays null.
            if (!TextUtils.isEmpty(repeat_type) && !"?".contentEquals(repeat_type)){
                repeatUnit = repeat_type.substring(0, repeat_type.length() - 1);
            }
            map.put("重复,每", repeatUnit);
            // HashMap and StringBuffer are Serializable, so the map travels in the intent under
            // "result" and the caller receives it with result code 3.
            intent.putExtra("result", (Serializable) map);
            setResult(3,intent);
            finish();
        }
    }

    /**
     * 周日使用 0 表示（外部场景使用 1）
     */
    private void combinnationCron() {
        // Both buffers are recreated on every call, so repeated saves don't pile up text.
        week = new StringBuffer();
        repeat_type = new StringBuffer();
        if(!Utils.isNullOrEmpty(mList)){
            //仅此一次
            if(mList.get(0).isSelect()){
                repeat_type.append("?");
                week.append(getString(R.string.smarthome_timing_once));
            }
            //固定间隔
            if(mList.get(1).isSelect()){
                repeat_type.append("?");
                week.append(getString(R.string.smarthome_timing_interval));
            }
            // Rows 2 to 7 give Monday to Saturday as 1 to 6, or as 2 to 7 in external mode. Sunday
            // (row 8) is skipped here, and every day (row 9) lies outside the loop because the
            // seven weekday rows already express it.
            for (int i = 2; i < mList.size() - 1; i++) {
                if(mList.get(i).isSelect()){
                    if (i != 8){
                        week.append(DominateCode.timeWeekDecribe.get(i));
                        int repeatType = i - 1;
                        if (outSideScene){
                            repeatType = i;
                        }
                        repeat_type.append(repeatType + "").append(",");
                    }
                }
            }
            Timber.d("repeat_type------%s", repeat_type);
            // Sunday goes last as 0 in normal mode but first as 1 in external mode. For example,
            // Monday, Wednesday and Sunday give "1,3,0," normally and "1,2,4," in external mode.
            if(mList.get(8).isSelect()){
                if (outSideScene){
                    repeat_type = new StringBuffer().append("1").append(",").append(repeat_type);
                }else{
                    repeat_type.append("0").append(",");
                }
                week.append(getString(R.string.smarthome_sun));
            }
            Timber.d("combinnationCron week " + week+"---repeat_type "+repeat_type);
        }
    }


    /**
     * 沉浸状态初始化 :设置标题栏和导航栏颜色
     */
    private void InitImmersionbar() {
        // Makes the toolbar the title bar and sets the navigation bar to white.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        //获取是否存在虚拟导航键
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(this);
        // When on-screen navigation keys exist, a second init turns the navigation bar black,
        // replacing the white set above.
        if (hasNavigationBar) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }
}
