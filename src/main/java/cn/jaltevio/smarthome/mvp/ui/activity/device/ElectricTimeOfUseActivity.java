/*
 * Lets the user edit the time-of-use price periods, each with a start and end in seconds of the
 * day and a price, and submits them through the presenter. The list comes from the "data_list"
 * extra and is shown in a RecyclerView whose footer adds an empty period, up to four in all.
 * Tapping a row's start or end opens a bottom-sheet hour picker, a long press deletes the row, and
 * typed prices are parsed into the beans. The picker's confirm writes to electricTimeOfUseBean at
 * adapterPosition, so it relies on an earlier row tap to set both. Submitting requires that the
 * periods cover each of the 24 hours exactly once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonres.widget.date.HourWheelView;
import cn.com.jaltevio.commonres.widget.date.MinuterWheelView;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerElectricSetComponet;
import cn.jaltevio.smarthome.di.module.ElectricSetModule;
import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.ElectricTimeOfUseAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 电价设置 开始结束时间选择
 */
public class ElectricTimeOfUseActivity extends BaseSupportActivity<ElectricSetPresenter>
    implements ElectricSetContract.View, View.OnClickListener {

  /**
   * Built once in initSunBottomDialog and shown again for every start or end edit.
   */
  private BottomSheetDialog mBottomSheetDialog;

  @BindView(R2.id.toolbar_title_black)
  TextView toolbarTitleBlack;

  @BindView(R2.id.toobal_sure_black)
  TextView toobalSureBlack;

  @BindView(R2.id.toolbar)
  Toolbar toolbar;

  @BindView(R2.id.rv_electric_time_quantum)
  RecyclerView rvElectricTimeQuantum;

  private ElectricTimeOfUseAdapter mElectricTimeOfUseAdapter;
  /**
   * Replaced in initData by the intent's list and handed to the adapter; the footer handler later
   * reassigns it from the adapter's getData.
   */
  private List<ElectricPriceBean> mElectricPriceBeanList = new ArrayList<>();
  /**
   * Row index of the last child click; the picker confirm writes back at this index.
   */
  private int adapterPosition;

  private DatePickView datePickView;
  /**
   * Holds "startTime" or "endTime"; it is emptied after each confirm, so neither write branch runs
   * until setCurrentTime sets it again.
   */
  private String timeType = "startTime";

  /**
   * Bean of the last clicked row, changed in place by toggles and picker confirms.
   */
  private ElectricPriceBean electricTimeOfUseBean;
  /**
   * Rebuilt on each submit as hours 0–23; covered hours are removed, so an empty list means every
   * hour was covered.
   */
  private List<Integer> timeList;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerElectricSetComponet.builder()
        .appComponent(appComponent)
        .electricSetModule(new ElectricSetModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.smarthome_activity_electric_time_of_use;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    toolbarTitleBlack.setText(R.string.smarthome_time_of_use_price_set);
    toobalSureBlack.setVisibility(View.VISIBLE);
    toobalSureBlack.setTextColor(
        ContextCompat.getColor(ElectricTimeOfUseActivity.this, R.color.public_color_3193FF));
    // The cast is unchecked, so the caller must put a list of ElectricPriceBean under "data_list".
    mElectricPriceBeanList = (List<ElectricPriceBean>) getIntent().getSerializableExtra("data_list");
    Timber.d("mElectricPriceBeanList------0%s", mElectricPriceBeanList);
    // Runs after the list is read, because the adapter is created over that list.
    initRecycleView();
    initSunBottomDialog();
    InitImmersionbar();
  }

  /** 初始化时间弹框 */
  private void initSunBottomDialog() {
    mBottomSheetDialog = new BottomSheetDialog(this, R.style.smarthome_bottomSheetDialog);
    View view = getLayoutInflater().inflate(R.layout.smarthome_bottom_time_of_use, null);

    mBottomSheetDialog.setContentView(view);
    TextView tv_bottom_cancel = view.findViewById(R.id.tv_bottom_cancel);
    TextView tv_bottom_confirm = view.findViewById(R.id.tv_bottom_confirm);

    tv_bottom_cancel.setOnClickListener(this);
    tv_bottom_confirm.setOnClickListener(this);

    datePickView = view.findViewById(R.id.date_pickview);
    initDatePickView(datePickView);

    datePickView.setOnDateSelectedListener(
        (pickerView, year, month, day, hourIntvl, minuteIntvl) -> {
          // Pins the minute wheel to 59 for hour 23 and to 0 otherwise, since only whole hours are
          // picked.
          if (datePickView.getSelectedHourRepeat() == 23) {
            datePickView.setSelectedMinuteRepeat(59);
          } else {
            datePickView.setSelectedMinuteRepeat(0);
          }
        });
  }

  /**
   * Styling only: a curved, cyclic wheel showing three rows, with no dividers.
   */
  private void initDatePickView(DatePickView datePickView) {
    datePickView.setTextSize(18, true);
    datePickView.setShowDivider(false);
    datePickView.setDividerType(0);
    datePickView.setDividerColor(
        ContextCompat.getColor(ElectricTimeOfUseActivity.this, R.color.public_color_F4F4F4));
    datePickView.setCyclic(true);
    datePickView.setVisibleItems(3);
    datePickView.setLineSpacing(30, true);
    datePickView.setSelectedItemTextColor(
        ContextCompat.getColor(ElectricTimeOfUseActivity.this, R.color.public_color_575757));
    datePickView.setCurvedArcDirection(1);
    datePickView.setNormalItemTextColor(
        ContextCompat.getColor(ElectricTimeOfUseActivity.this, R.color.public_color_98a0a9));
    datePickView.setCurved(true);
  }

  /**
   * 设置当前时间 hour 对应的数值
   *
   * @param type 开始时间和结束时间
   */
  private void setCurrentTime(String type, ElectricPriceBean electricTimeOfUseBean) {
    // Records the bound being edited before the sheet opens, so the confirm handler knows which
    // field to write.
    this.timeType = type;
    mBottomSheetDialog.show();

    Integer time = 0;
    if (type.equals("startTime")) {
      time = electricTimeOfUseBean.getStartTime();
    } else if (type.equals("endTime")) {
      time = electricTimeOfUseBean.getEndTime();
    }
    // A bound that is unset opens the picker at hour 0.
    if (time == null) {
      time = 0;
    }

    // 24:00 在选择器上显示为 23 点
    if (time == 86400) {
      // For example, 86400 becomes 82800 and selects hour 23; other values are floored, so 5400
      // (1:30) shows as hour 1.
      time = 3600 * 23;
    }
    datePickView.setSelectedHourRepeat(time / 3600);
    datePickView.setSelectedMinuteRepeat(0);

    HourWheelView hourView = datePickView.getHourRepeatWv();
    MinuterWheelView minuterWheelView = datePickView.getMinuterRepeatWv();

    hourView.setIntegerNeedFormat("%02d");
    minuterWheelView.setIntegerNeedFormat("%02d");
    minuterWheelView.setSelected(false);
    // The minute wheel is disabled, so the user can change only the hour.
    minuterWheelView.setEnabled(false);
  }

  /** 初始化 RecycleView */
  private void initRecycleView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    ArmsUtils.configRecyclerView(rvElectricTimeQuantum, linearLayoutManager);
    mElectricTimeOfUseAdapter =
        new ElectricTimeOfUseAdapter(mElectricPriceBeanList, ElectricTimeOfUseActivity.this);
    rvElectricTimeQuantum.setAdapter(mElectricTimeOfUseAdapter);
    View footerView =
        getFooterView(
            view -> {
              // A new period starts with both bounds at 0, so submitting fails (start must be
              // below end) until both are picked.
              ElectricPriceBean electricPriceBean = new ElectricPriceBean("");
              electricPriceBean.setStartTime(0);
              electricPriceBean.setEndTime(0);
              mElectricPriceBeanList = mElectricTimeOfUseAdapter.getData();
              // A tap when four periods already exist only shows a toast, which keeps the list to
              // at most four.
              if (mElectricPriceBeanList.size() >= 4) {
                ToastUtil.shortToast(this, R.string.smarthome_electric_four_time_of_use);
              } else {
                mElectricPriceBeanList.add(electricPriceBean);
                mElectricTimeOfUseAdapter.setNewData(mElectricPriceBeanList);
              }
            });
    mElectricTimeOfUseAdapter.addFooterView(footerView);
    mElectricTimeOfUseAdapter.setOnItemChildClickListener(
        (adapter, view, position) -> {
          adapterPosition = position;
          // Indexes the activity's list with the adapter position, so that list must stay in step
          // with the adapter's data.
          electricTimeOfUseBean = mElectricPriceBeanList.get(position);
          Timber.d("electricTimeOfUseBean------%s", electricTimeOfUseBean);
          if (view.getId() == R.id.im_conditions_is_open) {
            electricTimeOfUseBean.setItemOpen(!electricTimeOfUseBean.isItemOpen());
            // Change animations are switched off before the row is updated, so the toggle redraws
            // at once; the cast needs a SimpleItemAnimator.
            Objects.requireNonNull(rvElectricTimeQuantum.getItemAnimator()).setChangeDuration(0);
            ((SimpleItemAnimator) rvElectricTimeQuantum.getItemAnimator())
                .setSupportsChangeAnimations(false);
            mElectricTimeOfUseAdapter.setData(position, electricTimeOfUseBean);
          } else if (view.getId() == R.id.tv_start_time) {
            setCurrentTime("startTime", electricTimeOfUseBean);
          } else if (view.getId() == R.id.tv_end_time) {
            setCurrentTime("endTime", electricTimeOfUseBean);
          }
        });

    mElectricTimeOfUseAdapter.setOnItemLongClickListener(
        (adapter, view, position) -> {
          DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(this);
          dialogSureAndCancel.setTitle(R.string.public_again_prompt);
          dialogSureAndCancel.setContent(R.string.smarthome_electric_timing_del);
          dialogSureAndCancel.getSureView().setOnClickListener(v -> {
            // The row is removed only if the position is still inside the list; either way the
            // adapter is refreshed and the dialog closed.
            if (!Utils.isNullOrEmpty(mElectricPriceBeanList)) {
              if (mElectricPriceBeanList.size() > position) {
                mElectricPriceBeanList.remove(position);
              }
            }
            mElectricTimeOfUseAdapter.setNewData(mElectricPriceBeanList);
            dialogSureAndCancel.cancel();
          });
          dialogSureAndCancel.getCancelView().setOnClickListener(v -> {
            dialogSureAndCancel.cancel();
          });
          dialogSureAndCancel.show();
          // Returning false leaves the long press unconsumed.
          return false;
        });

    mElectricTimeOfUseAdapter.setElectricTimeOfUseListener(
        (editText, position) -> {
          // Empty text is ignored, so clearing the field keeps the last parsed price.
          if (!TextUtils.isEmpty(editText)) {
            Timber.d("editText------ %s %s", editText, position);
            try {
              mElectricPriceBeanList.get(position).setElePrice(Double.parseDouble(editText));
            } catch (NumberFormatException e) {
              // Text that is not yet a number leaves the stored price as it was.
              Timber.d(e);
            }
          }
        });
  }

  private View getFooterView(View.OnClickListener listener) {
    // Inflated against the RecyclerView's parent to get layout params, without attaching it; a tap
    // runs the given listener.
    View view =
        getLayoutInflater()
            .inflate(
                R.layout.smarthome_electric_time_add_btn,
                (ViewGroup) rvElectricTimeQuantum.getParent(),
                false);
    view.setOnClickListener(listener);
    return view;
  }

  private void InitImmersionbar() {
    // Adds toolbar padding under the status bar and sets a white navigation bar, which turns black
    // on devices that report a navigation bar.
    ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
    if (ImmersionBar.hasNavigationBar(this)) {
      ImmersionBar.with(this).navigationBarColor(R.color.black).init();
    }
  }

  @Override
  public void showMessage(String message) {}

  @Override
  public void showLoading() {
    DialogProgressHelper.getInstance(this).showProgressDialog(this);
  }

  @Override
  public void hideLoading() {
    // Every time loading ends, a peakValleyPrice event is posted on EventBus before the progress
    // dialog closes.
    EventBus.getDefault().post(new ElectricPriceBean("peakValleyPrice"));
    DialogProgressHelper.getInstance(this).dismissProgressDialog();
  }

  @Override
  public void post(Runnable runnable) {}

  @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
  @Override
  public void onClick(View view) {
    // Handles both the toolbar areas and the bottom-sheet buttons.
    if (view.getId() == R.id.rl_leftsure_black) {
      finish();
    } else if (view.getId() == R.id.rl_rightsure_black) {
      // Starts from hours 0–23; each period removes the hours it spans.
      timeList = new ArrayList<>();
      for (int i = 0; i < 24; i++) {
        timeList.add(i);
      }
      Timber.d("mElectricPriceBeanList------%s", mElectricPriceBeanList);
      boolean flag = true;

      // 判断时间设置的是否有遗漏差错
      for (ElectricPriceBean priceBean : mElectricPriceBeanList) {
        // Marked before validation, so even a rejected submit leaves every bean marked.
        priceBean.setValMethod("peakValleyPrice"); // 选择峰谷价格
        Integer start = priceBean.getStartTime();
        Integer end = priceBean.getEndTime();
        Timber.d("startInt1-----0%s   %s", start, end);
        // Each period needs start < end; a zero-length or reversed period rejects the whole list.
        if (start < end && flag) {
          // If every hour is already used, any further period counts as an overlap.
          if (Utils.isNullOrEmpty(timeList)) {
            flag = false;
            break;
          }
          // Floors the bounds to hours: 0 to 28800 covers hours 0–7, and an end of 86400 gives 24,
          // which includes hour 23.
          int startInt = start / 3600;
          int endInt = end / 3600;
          Timber.d("startInt1-----%s   %s", startInt, endInt);
          // Uses up the hours in [startInt, endInt) one at a time; an hour missing from a
          // non-empty timeList leaves flag false and ends the check.
          while (startInt < endInt && flag) {
            for (int i = 0; i < timeList.size(); i++) {
              if (startInt == timeList.get(i)) {
                timeList.remove(i);
                flag = true;
                break;
              } else {
                flag = false;
              }
            }
            startInt += 1;
          }
          Timber.d("list----1%s", timeList);
        } else {
          flag = false;
          break;
        }
      }

      // Saves only if no period failed and all 24 hours were used; 0–8h, 8–20h and 20–24h pass,
      // while a gap at 7–8h leaves 7 behind.
      if (flag && Utils.isNullOrEmpty(timeList)) {
        Timber.d("mElectricPriceBeanList------%s", mElectricPriceBeanList);
        // The presenter is injected, so this check skips the save when it is absent.
        if (mPresenter != null) {
          mPresenter.electricSetPrice(mElectricPriceBeanList, this);
        }
        mElectricTimeOfUseAdapter.setNewData(mElectricPriceBeanList);
      } else {
        ToastUtil.shortToast(this, "添加电价时间区间有误");
      }
    } else if (view.getId() == R.id.tv_bottom_cancel) {
      mBottomSheetDialog.cancel();
    } else if (view.getId() == R.id.tv_bottom_confirm) {
      // For example, hour 7 gives 25200 and hour 23 gives 86400, the end of the day.
      int mTime = datePickView.getSelectedHourRepeat() * 3600;
      // 选择 23 点时按 24:00 计算
      if (datePickView.getSelectedHourRepeat() == 23) {
        mTime += 3600;
      }
      if (timeType.equals("startTime")) {
        Integer endTime = electricTimeOfUseBean.getEndTime();
        // A start is accepted only if it is below the current end; a new row has end 0, which
        // rejects every start, so its end must be picked first.
        if (endTime != null && mTime >= endTime) {
          // 结束时间小于开始时间
          ToastUtil.shortToast(this, R.string.smarthome_electric_start_over_end);
        } else {
          electricTimeOfUseBean.setStartTime(mTime);
        }
      }

      if (timeType.equals("endTime")) {
        Integer startTime = electricTimeOfUseBean.getStartTime();
        // An end needs a start that is set and strictly lower, so picking hour 0 as an end always
        // fails.
        if (startTime != null && startTime < mTime) {
          electricTimeOfUseBean.setEndTime(mTime);
        } else {
          // 开始时间大于结束时间
          ToastUtil.shortToast(this, R.string.smarthome_electric_start_over_end);
        }
      }
      timeType = "";
      Objects.requireNonNull(rvElectricTimeQuantum.getItemAnimator()).setChangeDuration(0);
      ((SimpleItemAnimator) rvElectricTimeQuantum.getItemAnimator())
          .setSupportsChangeAnimations(false);
      // The row is refreshed and the list entry replaced even when a toast rejected the change; in
      // that case the bean is unchanged.
      mElectricTimeOfUseAdapter.setData(adapterPosition, electricTimeOfUseBean);
      mElectricPriceBeanList.set(adapterPosition, electricTimeOfUseBean);
      mBottomSheetDialog.cancel();
    }
  }

  @Override
  public void getDevicePower(ElectricPriceBean resBean) {}

  @Override
  public void electricGetPrice(List<ElectricPriceBean> list) {}
}
