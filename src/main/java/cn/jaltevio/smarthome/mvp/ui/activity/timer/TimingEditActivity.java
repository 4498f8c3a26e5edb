/*
 * Screen for editing one stored timer. It reads a TimingSecondEntity from the launching intent and
 * shows its time, weekday choice and on/off action, which the user changes through a time-picker
 * overlay, a row of week buttons and an action toggle. The picker writes into chooseTimeHour and
 * chooseTimeMinute only when the user confirms, and weekStr is rebuilt after each week-button
 * click. Saving turns those fields into a six-field cron string (seconds, minutes, hours, day of
 * month, month, day of week). Deleting asks the injected presenter to remove the timer by id, and
 * the screen closes when actionSuccessful is called.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.di.component.DaggerTimeLineComponent;
import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineDeviceEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSecondEntity;
import cn.jaltevio.smarthome.mvp.http.entity.WeekBeans;
import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingWeeksAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Of the contract callbacks, only actionSuccessful does anything here; the others are empty.
 * Through CustomAdapt, the layout is scaled against a design height rather than a width.
 */
public class TimingEditActivity extends BaseActivity<TimeLinePresenter> implements TimeLineContract.View, CustomAdapt {

    @BindView(R2.id.tv_action_name)
    TextView tvActionName;
    @BindView(R2.id.tv_action)
    TextView tvActionOpen;
    @BindView(R2.id.tv_time_edit)
    TextView tvTimeEdit;
    @BindView(R2.id.tv_time_week)
    TextView tvTimeWeek;

    @BindView(R2.id.rv_week)
    RecyclerView rvWeek;

    @BindView(R2.id.fl_timer_mask)
    ViewGroup flTimerMask;
    @BindView(R2.id.fl_time_choose)
    ViewGroup flTimingChooseTime;

    @BindView(R2.id.acc_hour)
    TimePicker mTimePicker;

    @BindView(R2.id.cv_delete_timer)
    CardView cvDeleteTimer;

    /**
     * Whether the timer's action is on. It is loaded from the entity status, flipped by tv_action
     * clicks and mirrored on screen by setTvAction.
     */
    private boolean actionIsOpen = false;
    /**
     * The chosen time in 24-hour form. The picker copies into these only on confirm, so cancelling
     * keeps the previous values.
     */
    private int chooseTimeHour;
    private int chooseTimeMinute;
    private TimingSecondEntity mEntity;
    /**
     * Weekday text. It holds the every-day literal, the one-off literal, or selected names joined
     * by a separator, and saveTimingConfirm parses it by substring.
     */
    private String weekStr;
    /**
     * The list order, from index 0 to 6, matches the day-of-week numbers that saveTimingConfirm
     * writes into the cron string.
     */
    private List<WeekBeans> mWeekBeans;
    private TimingWeeksAdapter mWeeksAdapter;

    /**
     * Separator between cron fields.
     */
    private static final String SPACE = " ";

    /**
     * Builds the Dagger component with this screen as the view and injects mPresenter through
     * TimingEditActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTimeLineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_timing_edit; //设置布局id
    }

    /**
     * Dark status-bar font over transparent bars; the navigation bar is set to black only on
     * devices that have one.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).barColor(R.color.picture_color_transparent).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
        initViews();
    }

    private void initViews() {
        // This is null when the intent carries no such extra, and initDatas then closes the
        // screen.
        mEntity = (TimingSecondEntity) getIntent().getSerializableExtra("TimingSecondEntity");
        setTimePicker();
        // setWeekView must run before initDatas, because initDatas walks mWeekBeans and would fail
        // on a null list.
        setWeekView();
        initDatas();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setSceneListByDomain(@NonNull List<SceneBean> sceneBeans) {

    }

    @Override
    public void setDeviceListByDomain(@NonNull List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void showTimingSceneList(@NonNull List<TimingSceneFirstEntity> datas) {

    }

    @Override
    public void showTimingDeviceList(@NonNull List<TimingDeviceFirstEntity> datas) {

    }

    @Override
    public void actionSuccessful() {
        // Reached after the presenter reports success, for example after a delete, and leaves the
        // screen.
        finish();
    }

    @Override
    public void getDeviceLsitByDomain(@NonNull List<DeviceBySceneBean> typeBeanList) {

    }

    @Override
    public void showTimingSceneListByFloorOrRoom(@NonNull List<TimingSceneFirstEntity> datas) {

    }

    @Override
    public void showTimingDeviceListByFloorOrRoom(@NonNull List<TimingDeviceFirstEntity> datas) {

    }

    @Override
    public void showFloorList(@NonNull List<FloorListBean> floorListBeans) {

    }

    @Override
    public void showRoomList(@NonNull List<RoomBean> roomBeans) {

    }

    @Override
    public void showTimingDeviceDetailsList(@NonNull List<TimeLineDeviceEntity> timeLineEntities) {

    }

    @Override
    public void showDeviceTypeList(@NonNull List<SearchDeviceTypeBean> searchDeviceTypeBeans) {

    }

    @Override
    public void timeLineIsEmpty() {

    }

    @Override
    public void showTodayTimeLine() {

    }

    @Override
    public void showTomorrowTimeLine() {

    }

    public void onViewClicksTitle(@NonNull View view) {
        int id = view.getId();
        // Back leaves without saving; save builds the cron string from the current fields.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_save) {
            saveTimingConfirm();
        }
    }

    public void onViewClicksAction(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.acc_hour) {
        } else if (id == R.id.cv_delete_timer) {
        } else if (id == R.id.fl_timer_mask) {
            hideTimingMask();
        } else if (id == R.id.tv_time_choose_chanel) {
            hideTimingMask();
        } else if (id == R.id.tv_time_choose_confirm) {
            // On API 23 and later the picker is read with getHour/getMinute, and before that with
            // the older getCurrentHour/getCurrentMinute.
            hideTimingMask();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                chooseTimeHour = mTimePicker.getHour();
                chooseTimeMinute = mTimePicker.getMinute();
            } else {
                chooseTimeHour = mTimePicker.getCurrentHour();
                chooseTimeMinute = mTimePicker.getCurrentMinute();
            }
            // false only formats the label. It does not push the values back into the picker,
            // which already shows them.
            setChooseTime(false);
        } else if (id == R.id.tv_time_delete_chanel) {
            hideTimingMask();
        } else if (id == R.id.tv_time_delete_confirm) {
            // The mask stays visible here; the screen closes once the presenter calls
            // actionSuccessful.
            deleteTimingConfirm();
        } else if (id == R.id.tv_time_edit) {
            // Loads the stored time into the picker first, so the panel opens on the current
            // choice and not on the picker's last state.
            setChooseTimeByPicker();
            flTimerMask.setVisibility(View.VISIBLE);
            flTimingChooseTime.setVisibility(View.VISIBLE);
            cvDeleteTimer.setVisibility(View.GONE);
        } else if (id == R.id.tv_action) {
            actionIsOpen = !actionIsOpen;
            setTvAction();
        } else if (id == R.id.tv_timing_delete) {
            // Opens the mask with only the delete card, hiding the time panel.
            flTimerMask.setVisibility(View.VISIBLE);
            flTimingChooseTime.setVisibility(View.GONE);
            cvDeleteTimer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the entity's hour, minute, weekday text and status into the screen state. Each week
     * button is selected if its name occurs in the entity's weekday text, or if that text is the
     * every-day literal.
     */
    private void initDatas() {
        if (mEntity != null) {
            chooseTimeHour = mEntity.getCronHour();
            chooseTimeMinute = mEntity.getCronMinutes();
            weekStr = mEntity.getCronWeekStr();
            // The weekday text is shown exactly as stored. The loop below only matches names as
            // substrings of it.
            tvTimeWeek.setText(weekStr);
            for (WeekBeans weekBean : mWeekBeans) {
                if (mEntity.getCronWeekStr()!=null&&(mEntity.getCronWeekStr().contains("\u6bcf\u5929")||weekBean.getName()!=null&&mEntity.getCronWeekStr().contains(weekBean.getName()))) {
                    weekBean.setSelect(true);
                } else {
                    weekBean.setSelect(false);
                }
            }
            // Lets the week buttons redraw with the select flags that were just set.
            if (mWeeksAdapter != null) {
                mWeeksAdapter.notifyDataSetChanged();
            }
            actionIsOpen = mEntity.isStatus();
        } else {
            // Execution goes on after finish(), so the label and time below are still set from the
            // defaults: off and 00:00.
            finish();
        }
        setTvAction();
        // true first writes the loaded hour and minute into the picker, then formats the label.
        setChooseTime(true);
    }

    private void setWeekView() {
        // Default state: every-day text with all seven buttons selected, which initDatas
        // overwrites when an entity is present.
        weekStr="\u6bcf\u5929";
        tvTimeWeek.setText("\u6bcf\u5929");
        mWeekBeans = new ArrayList<>();//初始化所有按钮为选中
        mWeekBeans.add(new WeekBeans("\u65e5", "\u5468\u65e5", true));
        mWeekBeans.add(new WeekBeans("\u4e00", "\u5468\u4e00", true));
        mWeekBeans.add(new WeekBeans("\u4e8c", "\u5468\u4e8c", true));
        mWeekBeans.add(new WeekBeans("\u4e09", "\u5468\u4e09", true));
        mWeekBeans.add(new WeekBeans("\u56db", "\u5468\u56db", true));
        mWeekBeans.add(new WeekBeans("\u4e94", "\u5468\u4e94", true));
        mWeekBeans.add(new WeekBeans("\u516d", "\u5468\u516d", true));
        mWeeksAdapter = new TimingWeeksAdapter(mWeekBeans);
        rvWeek.setAdapter(mWeeksAdapter);
        // Rebuilds the weekday text from the select flags of all beans, in list order, with a
        // separator after each name.
        mWeeksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String weekTitle = "";
            for (int i = 0; i < mWeekBeans.size(); i++) {
                WeekBeans weekBean = mWeekBeans.get(i);
                if (weekBean.isSelect()) {
                    weekTitle=weekTitle.concat(weekBean.getName()).concat("\u3001");
                }
            }
            if (!TextUtils.isEmpty(weekTitle)){
                // Drops the trailing separator. With all seven selected, seven two-character names
                // plus six separators give 7*2 + 6 = 20 characters, so the text becomes the
                // every-day literal.
                weekTitle=weekTitle.substring(0, weekTitle.length() - 1);
                if (weekTitle.length()==20){
                    weekTitle="\u6bcf\u5929";
                }
                weekStr=weekTitle;
            }else {
                // No day selected gives the one-off literal, which saveTimingConfirm turns into a
                // single-date cron through combinationCron.
                weekTitle="\u4e00\u6b21";
                weekStr="\u4e00\u6b21";
            }
            tvTimeWeek.setText(weekTitle);
        });

    }

    private void setTimePicker() {
        // Keeps the spinners' inner text fields from taking focus, so values change only by
        // scrolling.
        mTimePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        // In 24-hour mode the picker's hour is 0–23 and is stored directly in chooseTimeHour.
        mTimePicker.setIs24HourView(true);
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {

            }
        });
        Resources systemResources = Resources.getSystem();
        // Looks up the framework's internal hour and minute NumberPickers by their system ids.
        // This depends on the spinner-style picker layout that contains them.
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
        NumberPicker hourNumberPicker = mTimePicker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = mTimePicker.findViewById(minuteNumberPickerId);
        // NumberPicker.setTextSize exists only from API 29. On older platforms the call throws
        // NoSuchMethodError, which is logged, and the default size stays.
        try {
            hourNumberPicker.setTextSize(50);
            minuteNumberPicker.setTextSize(50);
        } catch (NoSuchMethodError e) {
            Timber.e(e);
        }
        // Each value change triggers the picker's own click handling through performClick.
        hourNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> picker.performClick());
        minuteNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> picker.performClick());
        setNumberPickerDivider(hourNumberPicker);
        setNumberPickerDivider(minuteNumberPicker);
        // Walks into the picker's child views to reach the row that holds the spinners. The child
        // at index 1 is made invisible, but its space is kept.
        ViewGroup mSpinners = (ViewGroup) ((ViewGroup) mTimePicker.getChildAt(0)).getChildAt(1);
        mSpinners.getChildAt(1).setVisibility(View.INVISIBLE);
        TextView tv1 = new TextView(mSpinners.getContext());
        tv1.setTextSize(12);
        tv1.setLayoutParams(new ViewGroup.LayoutParams(60, ViewGroup.LayoutParams.MATCH_PARENT));
        tv1.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        tv1.setText("\u65f6");
        TextView tv2 = new TextView(mSpinners.getContext());
        tv2.setTextSize(12);
        tv2.setLayoutParams(new ViewGroup.LayoutParams(60, ViewGroup.LayoutParams.MATCH_PARENT));
        tv2.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        tv2.setText("\u5206");
        // getColor with a Theme argument exists from API 23; earlier versions use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv1.setTextColor(getResources().getColor(R.color.public_color_575757, null));
            tv2.setTextColor(getResources().getColor(R.color.public_color_575757, null));
        } else {
            tv1.setTextColor(getResources().getColor(R.color.public_color_575757));
            tv2.setTextColor(getResources().getColor(R.color.public_color_575757));
        }
        // Inserting tv1 at index 1 places it right after the first child and shifts the hidden
        // view to index 2; tv2 goes at the end of the row.
        mSpinners.addView(tv1, 1);
        mSpinners.addView(tv2);
    }


    private void setTvAction() {
        if (actionIsOpen) {
            tvActionOpen.setText(R.string.public_open);
        } else {
            tvActionOpen.setText(R.string.public_close);
        }
        // The selected state follows the same flag as the text.
        tvActionOpen.setSelected(actionIsOpen);
    }

    private void setChooseTime(boolean is) {
        if (is) {
            setChooseTimeByPicker();
        }
        String hh;
        // Pads each part to two digits. Hour 7 and minute 5 give "07:05"; hour 13 and minute 45
        // give "13:45".
        if (chooseTimeHour > 9) {
            hh = String.valueOf(chooseTimeHour);
        } else {
            hh = "0".concat(String.valueOf(chooseTimeHour));
        }
        String mm;
        if (chooseTimeMinute > 9) {
            mm = String.valueOf(chooseTimeMinute);
        } else {
            mm = "0".concat(String.valueOf(chooseTimeMinute));
        }
        String time = hh.concat(":").concat(mm);
        tvTimeEdit.setText(time);
    }

    /**
     * Writes the stored fields into the picker, splitting on API 23 in the same way as the reads
     * on confirm.
     */
    private void setChooseTimeByPicker() {
        //设置当前的小时和分钟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimePicker.setHour(chooseTimeHour);
            mTimePicker.setMinute(chooseTimeMinute);
        } else {
            mTimePicker.setCurrentHour(chooseTimeHour);
            mTimePicker.setCurrentMinute(chooseTimeMinute);
        }
    }

    private void deleteTimingConfirm() {
        // Without an entity there is no timer id, and without a presenter nothing can be sent, so
        // both cases do nothing.
        if (mEntity == null) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.delSceneTiming(mEntity.getTimingId());
        }
    }

    private void saveTimingConfirm() {
        if (mEntity == null || weekStr == null) {
            return;
        }
        // Seconds are always 0, and minute and hour are not padded: 08:05 gives "0 5 8".
        String cron = "0".concat(SPACE).concat(String.valueOf(chooseTimeMinute)).concat(SPACE).concat(String.valueOf(chooseTimeHour));
        // The one-off literal leads to a single date. Any other text gives "? *", that is, no
        // fixed day of month and every month, followed by a day-of-week list.
        if (weekStr.contains("\u4e00\u6b21")) {
            cron = combinationCron(cron);
        } else {
            cron = cron.concat(SPACE).concat("?").concat(SPACE).concat("*");
            if (weekStr.contains("\u6bcf\u5929")) {
                cron = cron.concat(SPACE).concat("0,1,2,3,4,5,6");
            } else {
                // Adds each weekday index whose name occurs in weekStr, always in order 0 to 6.
                // Text holding the names at indexes 1 and 3 gives ",1,3", then "1,3", and at 08:30
                // the cron string is "0 30 8 ? * 1,3".
                String week = "";
                if (weekStr.contains("\u5468\u65e5")) {
                    week = week.concat(",").concat("0");
                }
                if (weekStr.contains("\u5468\u4e00")) {
                    week = week.concat(",").concat("1");
                }
                if (weekStr.contains("\u5468\u4e8c")) {
                    week = week.concat(",").concat("2");
                }
                if (weekStr.contains("\u5468\u4e09")) {
                    week = week.concat(",").concat("3");
                }
                if (weekStr.contains("\u5468\u56db")) {
                    week = week.concat(",").concat("4");
                }
                if (weekStr.contains("\u5468\u4e94")) {
                    week = week.concat(",").concat("5");
                }
                if (weekStr.contains("\u5468\u516d")) {
                    week = week.concat(",").concat("6");
                }
                // No weekday name matched, so there is no day field and the method returns without
                // going on.
                if ("".equals(week)) {
                    return;
                } else {
                    week = week.substring(1);
                }
                cron = cron.concat(SPACE).concat(week);
            }
        }
        if (mPresenter == null) {
            return;
        }
        if ("linkage".equals(mEntity.getType())) {
            mEntity.getTypeId();
        }
    }

    /**
     * Hides both panels and the mask together, so no panel is left showing without its mask.
     */
    private void hideTimingMask() {
        cvDeleteTimer.setVisibility(View.GONE);
        flTimingChooseTime.setVisibility(View.GONE);
        flTimerMask.setVisibility(View.GONE);
    }


    private void setNumberPickerDivider(@NonNull NumberPicker numberPicker) {
        // Uses reflection on NumberPicker's private fields to recolour the selection divider, set
        // its height to 0 and enlarge the inner text field to 30.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            //设置分割线的颜色值
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.public_color_white_transparent));
                try {
                    pf.set(numberPicker, colorDrawable);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            //设置分割线的高度
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ends the scan once the height field is set; fields that the array lists after it
                // are not checked.
                break;
            }
            //设置文字大小
            if (pf.getName().equals("mInputText")) {
                pf.setAccessible(true);
                try {
                    EditText editText = ((EditText) pf.get(numberPicker));
                    if (editText != null) {
                        editText.setTextSize(30);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            // Redraws the picker after each field is examined.
            numberPicker.invalidate();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // false together with 667 means the layout is scaled so that the screen height matches 667
        // dp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        // Gives the presenter contract this screen as its activity.
        return this;
    }

    /**
     * One-shot schedule. Appends a day-of-month and a month field, then "?" for the day of week,
     * to the "0 m h" prefix. When the condition holds, the next day is used, wrapping to day 1
     * when the current day is not below the current month's actual day count.
     */
    private String combinationCron(String cron) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to get the cron month 1–12. leastDays is the
        // real day count of the current month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int leastDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // A chosen time equal to the current minute also counts as passed. With the current day 15
        // of month 3 at 10:00, choosing 10:00 gives "0 0 10 16 3 ?".
        if (chooseTimeHour < currentHour || (chooseTimeHour == currentHour && chooseTimeMinute <= currentMinute)) { //当前时间已过。
            if (currentDay < leastDays) {//当前日还没到最后
                cron = cron.concat(SPACE).concat(String.valueOf(currentDay + 1)).concat(SPACE).concat(String.valueOf(month));
            } else {//当前日是最后就判断月份
                // Last day of the month: the day becomes 1 and the month moves forward. From month
                // 12 it goes to month 1, so choosing 08:00 late on day 31 of month 12 gives "0 0 8
                // 1 1 ?".
                cron = cron.concat(SPACE).concat(String.valueOf(1));
                if (month < 12) {
                    cron = cron.concat(SPACE).concat(String.valueOf(month + 1));
                } else {//当前月是最后就重置到为1月
                    cron = cron.concat(SPACE).concat(String.valueOf(1));
                }
            }
            cron = cron.concat(SPACE).concat("?");
        } else {
            // The time is still ahead today, so the cron string uses today's day and month.
            // Choosing 09:30 at 09:00 on day 15 of month 3 gives "0 30 9 15 3 ?".
            cron = cron.concat(SPACE).concat(String.valueOf(currentDay)).concat(SPACE).concat(String.valueOf(month)).concat(SPACE).concat("?");
        }
        return cron;
    }

}
