/*
 * Shows a bottom-sheet style dialog where the user picks a linkage condition value from scroll
 * pickers, then posts the choice on the default EventBus. onCreateView reads the caller's
 * arguments, onActivityCreated sizes the window and binds the views, and initView picks string
 * arrays from conditionId, dominateCode and type and hands them to getListData, which builds the
 * four picker adapters. Each picker callback stores its latest value in one of select0 to select3,
 * and the confirm click turns these into a LinkDialogFragmentEvent. The interval/numerical toggle
 * decides whether the feel picker or the min/max pair is sent, and onDetach tells the optional
 * listener that the dialog has gone.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.event.LinkDialogFragmentEvent;
import cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.LinkageViewProvider;
import cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.adapter.ScrollPickerAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.view.ScrollPickerView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LinkageTemperatureDialogFragment extends DialogFragment {

    private Unbinder unbinder;
    @BindView(R2.id.tv_interval)
    TextView tvInterval;
    @BindView(R2.id.tv_numerical)
    TextView tvNumerical;
    @BindView(R2.id.ll_temperature_feel)
    FrameLayout llTemperatureFeel;
    @BindView(R2.id.ll_temperature_range)
    LinearLayout llTemperatureRange;
    @BindView(R2.id.rv_temperature_feel)
    ScrollPickerView rvTemperatureFeel;
    @BindView(R2.id.rv_temperature_min)
    RecyclerView rvTemperatureMin;
    @BindView(R2.id.rv_temperature_max)
    RecyclerView rvTemperatureMax;
    @BindView(R2.id.tv_cancle)
    TextView tvCancle;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.ll_panel)
    LinearLayout llPanel;
    @BindView(R2.id.fl_blank)
    FrameLayout flBlank;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;
    @BindView(R2.id.img_ViewLine)
    ImageView imgViewLine;
    @BindView(R2.id.ll_change)
    LinearLayout llChange;
    @BindView(R2.id.rv_temperature_change)
    ScrollPickerView rvTemperatureChange;
    @BindView(R2.id.tv_or)
    TextView tvOr;
    @BindView(R2.id.tv_with)
    TextView tvWith;
    @BindView(R2.id.ll_orwith)
    LinearLayout llOrwith;
    @BindView(R2.id.img_Line)
    ImageView imgLine;

    /**
     * Read from the "type" argument; when it is empty, conditionId and dominateCode choose the
     * picker lists, and otherwise the device lists from conditionBean and openList are used.
     */
    private String type;
    private String dominateCode;
    private Integer conditionId;
    private onViewClickListener mListener;
    /**
     * Replaced in onCreateView by the "data" argument, so the initial empty bean only lasts until
     * the view is created.
     */
    private LinkageAddSecondConditionBean conditionBean = new LinkageAddSecondConditionBean();

    /**
     * "01" while the or option is selected and "02" for the with option; onViewClicked switches it
     * and confirm sends it unchanged.
     */
    private String relation="01";

    /**
     * The last values reported by the change, feel, min and max pickers. Each stays null until
     * its picker reports, and is posted as-is on confirm.
     */
    private String select0,select1,select2,select3;

    /**
     * Optional item list from the "DeviceList" argument; when it is non-empty and type is set, it
     * replaces the default switch values in the feel picker.
     */
    private List<String> openList;

    public void setListener(onViewClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Attaches an empty Bundle so the caller can fill the keys that onCreateView reads
     * (conditionId, dominateCode, data, DeviceList, type) through getArguments() before showing
     * the dialog.
     */
    public static LinkageTemperatureDialogFragment newInstance() {
        LinkageTemperatureDialogFragment fragment = new LinkageTemperatureDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a missing conditionId matches none of
        // the numbered branches in initView or on confirm.
        conditionId =bundle.getInt("conditionId");
        dominateCode =bundle.getString("dominateCode");
        conditionBean = (LinkageAddSecondConditionBean) bundle.getSerializable("data");
        openList = (List<String>) bundle.getSerializable("DeviceList");
        type = bundle.getString("type");
        Timber.d("联动项的条件ID  "+conditionId +"==openList=="+openList);
        Timber.d("联动项的条件conditionBean  "+conditionBean +"==dominateCode=="+dominateCode);
        return inflater.inflate(R.layout.dialog_fragment_linkage_temperature_select, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Uses the height of the visible display frame, which leaves out areas such as the
                // status bar; if it reads 0, the window falls back to MATCH_PARENT.
                Rect dialogRect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(dialogRect);
                int windowHeight = dialogRect.height();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, windowHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : windowHeight);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Turns off dimming and clears the background so that only the layout's own blank
                // area and panel show around the pickers.
                layoutParams.dimAmount = 0F;
                window.setAttributes(layoutParams);

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Binding to the dialog rather than the fragment view finds the views in the
                // dialog window, and it has to run before initView because initView and the
                // selection below use the bound fields.
                unbinder = ButterKnife.bind(this,dialog);
                // Starts in interval mode, which is the mode the confirm branch reads through
                // tvInterval.isSelected().
                tvInterval.setSelected(true);
                initView();
            }
        }
    }

    private void initView() {
        // The or/with row is hidden only when type equals this exact literal; for any other type,
        // relation stays at its current value and is still sent.
        if (!TextUtils.isEmpty(type) && type.equals("联动动作")) {
            llOrwith.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
        }
        tvOr.setSelected(true);
        List<String> dataList_change = null;
        List<String> dataList_feel = null;
        List<String> dataList_range = null;
        Resources res=getResources();
        // Without a type, the lists come from the condition: conditionId 3 to 6 use change_value
        // for the change picker, and every other id uses smarthome_change_feel_value.
        if (TextUtils.isEmpty(type)) {
            if (conditionId > 2 && conditionId < 7) { //不是设备
                dataList_change = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.change_value)));
            } else {
                dataList_change = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_change_feel_value)));
            }
            // The branches are tried in order and the first match wins, so conditionId 3 with
            // dominateCode "humidityProbe" still gets the temperature arrays. For conditionId 13,
            // 14 and 15 only the feel list is set, and dataList_range stays null.
            if (conditionId == 3 ||(!TextUtils.isEmpty(dominateCode)&&dominateCode.equals("temperatureProbe"))) {
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.temperature_feel_value)));
                dataList_range = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.temperature_value)));
            } else if (conditionId == 4 ||(!TextUtils.isEmpty(dominateCode)&&dominateCode.equals("humidityProbe"))) {
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.humidity_feel_value)));//湿度
                dataList_range = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.humidity_value)));
            } else if (conditionId == 5 ||(!TextUtils.isEmpty(dominateCode)&&dominateCode.equals("airQualityprobe"))) {//空气
                // For this branch and the conditionId 6 branch, the title is shown, the change row
                // is made invisible but keeps its space, and only the feel picker is visible.
                llTitle.setVisibility(View.VISIBLE);
                llChange.setVisibility(View.INVISIBLE);
                imgViewLine.setVisibility(View.GONE);
                llTemperatureFeel.setVisibility(View.VISIBLE);
                llTemperatureRange.setVisibility(View.GONE);
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.airqulity_feel_value)));
                dataList_range = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.humidity_value)));
            } else if (conditionId == 6) { //天气
                llTitle.setVisibility(View.VISIBLE);
                llChange.setVisibility(View.INVISIBLE);
                imgViewLine.setVisibility(View.GONE);
                llTemperatureFeel.setVisibility(View.VISIBLE);
                llTemperatureRange.setVisibility(View.GONE);
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.weather_feel_value)));//天气
                dataList_range = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.humidity_value)));
            } else if (!TextUtils.isEmpty(dominateCode)&&dominateCode.equals("illuminanceProbe")) {  //阳光
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_sun_feel_value)));//阳光
                dataList_range = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.humidity_value)));
            } else if (conditionId== 13) {//风
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_wind_feel_value)));//风
            }else if (conditionId== 14) {//雨
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_rain_feel_value)));//雨
            }else if (conditionId== 15) {//人体
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_human_feel_value)));//人体
            }
        } else {
            // With a type, the range and change rows are hidden, but their adapters are still
            // built from the lists chosen below.
            llTemperatureRange.setVisibility(View.GONE);
            llChange.setVisibility(View.GONE);
            // This local shadows the field and comes from conditionBean, not from the
            // "dominateCode" argument.
            String dominateCode = conditionBean.getDominateCode();
            dataList_change = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_device_time_change_value)));
            if (!TextUtils.isEmpty(dominateCode)) {
                // The device list is used only when the bean has a dominate code and openList is
                // non-empty; otherwise the default switch values are shown.
                if(Utils.isNullOrEmpty(openList)){
                    dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_change_switch_value)));
                }else {
                    dataList_feel = openList;
                }
                dataList_range = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.humidity_value)));
            } else {
                dataList_feel = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.smarthome_change_switch_value)));
                dataList_range = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.humidity_value)));
            }
        }
        getListData(dataList_feel, dataList_range, dataList_change);
    }


    /**
     * All four adapters use selectedItemOffset 1 with three visible items, so the middle row of
     * each picker is the selected one. The min and max pickers share the same dataList_range list
     * instance.
     */
    private void getListData(List<String> dataList_feel, List<String> dataList_range,List<String> dataList_change) {
        LinkageViewProvider change_provider = new LinkageViewProvider();
        change_provider.setLinkageSelectCallBack(new LinkageViewProvider.LinkageSelectCallBack(){
            @Override
            public void isSelect(String value) {
                // The change picker's value is sent as the third event argument in both confirm
                // branches.
                select0=value;
                Timber.e("底部弹窗此时正好 变为转换传递的数据1  "+value);
            }
        });
        ScrollPickerAdapter change_adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(getContext())
                .setDataList(dataList_change)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#E5E5E5")
                .setItemViewProvider(change_provider)
                .build();
        rvTemperatureChange.setAdapter(change_adapter);

        LinkageViewProvider feel_provider = new LinkageViewProvider();
        feel_provider.setLinkageSelectCallBack(new LinkageViewProvider.LinkageSelectCallBack(){

            @Override
            public void isSelect(String value) {
                // Holds the feel picker's text. On an interval confirm it is replaced by its code
                // from a DominateCode map.
                select1=value;
                Timber.e("底部弹窗传递的数据1  "+value);
            }
        });
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(getContext())
                .setDataList(dataList_feel)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#E5E5E5")
                .setItemViewProvider(feel_provider)
                .build();
        rvTemperatureFeel.setAdapter(adapter);

        LinkageViewProvider min_provider = new LinkageViewProvider();
        min_provider.setLinkageSelectCallBack(new LinkageViewProvider.LinkageSelectCallBack(){
            @Override
            public void isSelect(String value) {
                // Min value, sent as the event's second argument on a numerical confirm.
                select2=value;
                Timber.e("底部弹窗传递的数据2  "+value);
            }
        });


        ScrollPickerAdapter adapter_min = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(getContext())
                .setDataList(dataList_range)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#E5E5E5")
                .setItemViewProvider(min_provider)
                .build();
        rvTemperatureMin.setAdapter(adapter_min);

        LinkageViewProvider max_provider = new LinkageViewProvider();
        max_provider.setLinkageSelectCallBack(new LinkageViewProvider.LinkageSelectCallBack(){
            @Override
            public void isSelect(String value) {
                // Max value, sent as the event's first argument on a numerical confirm.
                select3=value;
                Timber.e("底部弹窗传递的数据3  "+value);
            }
        });
        ScrollPickerAdapter adapter_max = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(getContext())
                .setDataList(dataList_range)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#E5E5E5")
                .setItemViewProvider(max_provider)
                .build();
        rvTemperatureMax.setAdapter(adapter_max);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // unbind throws IllegalStateException when the bindings were already cleared, and catching
        // it here keeps a repeated view teardown from crashing.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling the listener after the call means it is told at most once per attach, and the
        // fragment no longer holds a reference to it.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    @OnClick({R2.id.ll_panel, R2.id.fl_blank,R2.id.tv_interval,R2.id.tv_numerical,
            R2.id.tv_cancle,R2.id.tv_sure})
    public void onClickViews(View view) {
        int id = view.getId();
        // The panel has a click handler that does nothing, so taps on the panel are handled here
        // as no-ops.
        if (id == R.id.ll_panel) {
            return;
        }
        if (id == R.id.fl_blank) {
            // After dismissing, the mode is reset to interval with the feel picker visible, the
            // same state as tapping tv_interval.
            dismiss();
            tvInterval.setSelected(true);
            tvNumerical.setSelected(false);
            llTemperatureFeel.setVisibility(View.VISIBLE);
            llTemperatureRange.setVisibility(View.GONE);
        } else if (id == R.id.tv_interval) {
            tvInterval.setSelected(true);
            tvNumerical.setSelected(false);
            llTemperatureFeel.setVisibility(View.VISIBLE);
            llTemperatureRange.setVisibility(View.GONE);
        } else if (id == R.id.tv_numerical) {
            tvInterval.setSelected(false);
            tvNumerical.setSelected(true);
            llTemperatureFeel.setVisibility(View.GONE);
            llTemperatureRange.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_cancle) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            Timber.d("select1--"+select1+"--select2--"+select2+"--select0--"+select0);
            // Interval mode sends the feel value; numerical mode sends max and min instead. Any
            // value whose picker never reported is posted as null.
            if (tvInterval.isSelected()) {
                if (!TextUtils.isEmpty(select1)) {
                    // The map is chosen by conditionId; for example, conditionId 3 or 9 looks up
                    // the picked text in linkageTemptureMap. An id outside the listed ones, such
                    // as 0, leaves select1 as the raw picker text.
                    if (conditionId ==3||conditionId ==9) {//判断是哪个条件，就赋值代号
                        // select1 is overwritten with the code, so a second confirm in the same
                        // dialog would look up the code rather than the picked text.
                        select1 = DominateCode.linkageTemptureMap.get(select1);
                    } else if (conditionId ==4||conditionId ==10) {
                        select1 = DominateCode.linkageHumityMap.get(select1);
                    } else if (conditionId ==5||conditionId ==12) {//air
                        select1 = DominateCode.linkageAirMap.get(select1);
                    } else if (conditionId ==11) {
                        select1 = DominateCode.linkageSunMap.get(select1);
                    } else if (conditionId ==6) {
                        select1 = DominateCode.linkageWeatherMap.get(select1);
                    }else if (conditionId ==13) {
                        select1 = DominateCode.linkageWindMap.get(select1);
                    }else if (conditionId ==14) {
                        select1 = DominateCode.linkageRainMap.get(select1);
                    }else if (conditionId ==15) {
                        select1 = DominateCode.linkageHumanMap.get(select1);
                    }
                }
                // The empty string fills the min slot and true marks interval mode.
                EventBus.getDefault().post(new LinkDialogFragmentEvent(select1, "",select0,true,relation,null,null));
            } else {
                EventBus.getDefault().post(new LinkDialogFragmentEvent(select3, select2,select0,false,relation,null,null));
            }
            dismiss();
        }
    }


    public interface onViewClickListener {
        void onDialogDismiss();
    }


    /**
     * Called by the binding for the or and with views; keeps exactly one of the two selected and
     * sets the matching relation code.
     */
    @OnClick({R2.id.tv_or, R2.id.tv_with})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_or) {
            tvOr.setSelected(true);
            tvWith.setSelected(false);
            relation="01";
        } else if (id == R.id.tv_with) {
            tvOr.setSelected(false);
            tvWith.setSelected(true);
            relation="02";
        }
    }

    /**
     * Smooth scroller whose target item snaps to the start edge of the list on both axes.
     */
    class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
