/*
 * Renders each condition of a linkage as a row with an icon, a name, a "becomes/is in" label, the
 * condition value or time span, and an and/or joiner. Items from outside a scene take a short path
 * that shows only the command description. All other items build their text from the value mode
 * and their second-level condition id, and that id also picks which content view is visible. A row
 * tap goes to the LinkageConditionsClickListener callback chosen by the same id, so
 * setClickListener must be called before the first tap.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class LinkageConditionsAdapter extends BaseQuickAdapter<LinkageAddSecondConditionBean, BaseViewHolder> {

    /**
     * The callback is chosen by the row's second-level condition id: ids 0 to 2 go to onSetTimer,
     * 7 and 8 go to onLocation, and any other non-null id goes to onSetTemperatureDialog.
     */
    public interface LinkageConditionsClickListener {
        void onSetTemperatureDialog(int adapterPosition, Integer itemType, String dominateCode, String typeId);

        void onSetTimer(int adapterPosition, Integer itemType, boolean isStartUp);

        void onLocation(int adapterPosition, Integer itemType);
    }

    /**
     * This is the name shown in tv_condition_name; both branches of convert assign it before use,
     * so it holds no state from one row to the next.
     */
    private String deviceName;

    public void setClickListener(LinkageConditionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private LinkageConditionsClickListener clickListener;

    public LinkageConditionsAdapter(List<LinkageAddSecondConditionBean> data) {
        super(R.layout.item_linkage_conditions_or_devcie_view, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, LinkageAddSecondConditionBean item) {
        // The drag handle is always hidden here, though the layout is shared with
        // LinkageDevicesAdapter.
        helper.getView(R.id.iv_up_down).setVisibility(View.GONE);
        Timber.d("LinkageAddSecondConditionBean------ %s", item);
        Integer linkageSecondConditionId = item.getLinkageSecondConditionId();//二级条件id
        String dominateCode = item.getDominateCode();
        String conditionId = item.getRelation();//关系条件
        Boolean outSideScene = item.getOutSideScene();

        // Conditions from outside a scene show the type name, the device picture for dominateCode
        // and a single "变为" line built from the command description; the week/time block is
        // hidden.
        if (outSideScene != null && outSideScene) {
            deviceName = item.getTypeName();
            String commandDesc = item.getCommandDesc();
            helper.getView(R.id.tv_condition_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_condition_content).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(commandDesc)) {
                helper.setText(R.id.tv_condition_content, "变为" + " " + commandDesc);
            } else {
                helper.setText(R.id.tv_condition_content, "");
            }
            Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.iv_condition));
        } else {
            deviceName = item.getConditionName();
            String startConditionVal = item.getStartConditionVal();
            String endConditionVal = item.getEndConditionVal();
            String isStartup = item.getIsStartup();//0 是变为  ；1是处于
            String geographicalPosition = item.getGeographicalPosition();//地理位置
            String startTime = item.getStartTime();//开始时间
            String endTime = item.getEndTime();//结束时间
            String type = item.getType();//种类
            String conditionSelectMode = item.getConditionSelectMode();//条件选择模式 0数值 1范围
            String conditionKey = item.getConditionKey();
            TextView tv_condition_content = (TextView) helper.getView(R.id.tv_condition_content);
            tv_condition_content.setText("");

            // isStartup "0" labels the row "变为" and any other non-empty value "处于". When isStartup
            // is empty, the label keeps whatever text the holder last showed.
            if (!TextUtils.isEmpty(isStartup)) {
                String isTure = "";
                if (isStartup.equals("0")) {
                    isTure = "变为";
                } else {
                    isTure = "处于";
                }
                helper.setText(R.id.tv_time_change, isTure);
            }

            // If dominateCode is set, a non-empty type other than "D" gets the soil icon and
            // anything else gets the device picture for the code; an empty condition name then
            // falls back to the control name for that code. Without a code, an explicit image
            // resource takes priority over the per-type image.
            if (!TextUtils.isEmpty(dominateCode)) {
                if (!TextUtils.isEmpty(type) && !"D".equals(type)) {
                    Glide.with(mContext).load(R.drawable.device_soil_icon).into((ImageView) helper.getView(R.id.iv_condition));
                } else {
                    Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.iv_condition));
                }
                if (TextUtils.isEmpty(deviceName)) {
                    deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
                }
            } else if (item.getImageCondition() != null) {
                helper.setImageResource(R.id.iv_condition, item.getImageCondition());
            } else if (!TextUtils.isEmpty(type)) {
                Glide.with(mContext).load(DominateCode.linkageAddTypeImgMap.get(type)).into((ImageView) helper.getView(R.id.iv_condition));
            }

            // Mode "0" shows a single value and any other mode shows a range; the label is worked
            // out again here because id 18 overrides it.
            if (!TextUtils.isEmpty(conditionSelectMode)) {
                String isTure = "";
                if (!TextUtils.isEmpty(isStartup)) {
                    if (isStartup.equals("0")) {
                        isTure = "变为";
                    } else {
                        isTure = "处于";
                    }
                    helper.setText(R.id.tv_time_change, isTure);
                }
                if (conditionSelectMode.equals("0")) {
                    // A single value is translated through a lookup table chosen by the condition
                    // id; for example, id 9 uses linkageTemptureNumMap and id 13 uses
                    // linkageWindNumMap. Id 18 shows the command description instead and always
                    // says "变为". An id outside these lists keeps the raw key.
                    if (!TextUtils.isEmpty(conditionKey)) {
                        if (linkageSecondConditionId == 3 || linkageSecondConditionId == 9 || linkageSecondConditionId == 16) {
                            conditionKey = DominateCode.linkageTemptureNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 4 || linkageSecondConditionId == 10 || linkageSecondConditionId == 17) {
                            conditionKey = DominateCode.linkageHumityNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 5 || linkageSecondConditionId == 12) {
                            conditionKey = DominateCode.linkageAirNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 11) {
                            conditionKey = DominateCode.linkageSunNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 6) {
                            conditionKey = DominateCode.linkageWeatherNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 13) {
                            conditionKey = DominateCode.linkageWindNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 14) {
                            conditionKey = DominateCode.linkageRainNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 15) {
                            conditionKey = DominateCode.linkageHumanNumMap.get(conditionKey);
                        } else if (linkageSecondConditionId == 18) {
                            conditionKey = item.getCommandDesc();
                            isTure = "变为";
                        }
                        helper.setText(R.id.tv_condition_content, isTure + " " + conditionKey);
                    }
                } else {
                    // A range is written only when an end value exists. For example, start "20",
                    // end "30" and isStartup "1" give "处于 20~30"; with an empty isStartup the text
                    // starts with a space.
                    if (!TextUtils.isEmpty(endConditionVal)) {
                        helper.setText(R.id.tv_condition_content, isTure + " " + startConditionVal + "~" + endConditionVal);
                    }
                }
            }
            LinearLayout ll_condition_content = helper.getView(R.id.ll_condition_content);

            // The id then decides which content view is visible: the week/time block for ids 0 to
            // 2, and the single text line for the rest; a null id leaves both as they were.
            if (linkageSecondConditionId != null) {
                if (linkageSecondConditionId == 2 || linkageSecondConditionId == 1 || linkageSecondConditionId == 0) {
                    ll_condition_content.setVisibility(View.VISIBLE);
                    tv_condition_content.setVisibility(View.GONE);
                    String week_time = item.getConditionWeek();
                    if (!TextUtils.isEmpty(week_time)) {
                        // The week string is read as seven flags, index 0 first. "1111111" shows
                        // the every-day label, while "1010000" appends linkageWeekMap entries 0
                        // and 2. A string shorter than seven characters gives an empty label.
                        if (week_time.equals("1111111")) {
                            helper.setText(R.id.tv_weekday, "每天");
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (week_time.length() > 6) {
                                for (int i = 0; i < 7; i++) {
                                    if (week_time.substring(i, i + 1).equals("1")) {
                                        stringBuilder.append(DominateCode.linkageWeekMap.get(i));
                                    }
                                }
                            }
                            Timber.d("---------------stringBuilder.toString()" + stringBuilder.toString());
                            helper.setText(R.id.tv_weekday, stringBuilder.toString());
                        }
                    }
                    // Only id 0 with an end time shows a start~end span. Otherwise only the start
                    // time is shown and the label is forced to "变为", overriding the isStartup
                    // label set above.
                    if (!TextUtils.isEmpty(endTime) && linkageSecondConditionId == 0) {
                        helper.setText(R.id.tv_system_time, startTime + "~" + endTime);
                    } else {
                        helper.setText(R.id.tv_system_time, startTime);
                        helper.setText(R.id.tv_time_change, "变为");
                    }
                } else if (2 < linkageSecondConditionId && linkageSecondConditionId < 7) {
                    ll_condition_content.setVisibility(View.GONE);
                    tv_condition_content.setVisibility(View.VISIBLE);
                } else if (linkageSecondConditionId == 8 || linkageSecondConditionId == 7) {
                    ll_condition_content.setVisibility(View.GONE);
                    // Ids 7 and 8 show the stored location, or hide the line when there is none.
                    if (!TextUtils.isEmpty(geographicalPosition)) {
                        tv_condition_content.setVisibility(View.VISIBLE);
                        tv_condition_content.setText(geographicalPosition);
                    } else {
                        tv_condition_content.setVisibility(View.GONE);
                    }
                } else if (linkageSecondConditionId == 21) {
                    ll_condition_content.setVisibility(View.GONE);
                    tv_condition_content.setVisibility(View.VISIBLE);
                    // Id 21 shows "间隔" followed by item.getIntervala() formatted by
                    // Utils.secondToTime.
                    tv_condition_content.setText("间隔" + Utils.secondToTime(item.getIntervala()));
                } else {
                    ll_condition_content.setVisibility(View.GONE);
                    tv_condition_content.setVisibility(View.VISIBLE);
                }
            }
        }

        // Relation "01" joins this condition with "或者", and any other non-empty relation with
        // "并且"; an empty relation leaves the previous text.
        if (!TextUtils.isEmpty(conditionId)) {
            String ct = "";
            if (conditionId.equals("01")) {
                ct = "或者";
            } else {
                ct = "并且";
            }
            helper.setText(R.id.tv_orwith, ct);
        }
        helper.setText(R.id.tv_condition_name, deviceName);
        Integer finalLinkageSecondConditionId = linkageSecondConditionId;
        helper.getView(R.id.cl_second_condition).setOnClickListener(v -> {
            // A null id makes the tap do nothing. Ids 3 to 6 and every id outside 0 to 8 both open
            // the temperature dialog with dominateCode and the item's type id.
            if (finalLinkageSecondConditionId != null) {
                if (finalLinkageSecondConditionId == 1 || finalLinkageSecondConditionId == 2 || finalLinkageSecondConditionId == 0) {
                    // Positions are read with getAdapterPosition at tap time, so they follow later
                    // inserts and removals.
                    clickListener.onSetTimer(helper.getAdapterPosition(), finalLinkageSecondConditionId, item.isStartUp());
                } else if (finalLinkageSecondConditionId == 8 || finalLinkageSecondConditionId == 7) {
                    clickListener.onLocation(helper.getAdapterPosition(), finalLinkageSecondConditionId);
                } else if (2 < finalLinkageSecondConditionId && finalLinkageSecondConditionId < 7) {
                    clickListener.onSetTemperatureDialog(helper.getAdapterPosition(), finalLinkageSecondConditionId, dominateCode, item.getTypeId());
                } else {
                    clickListener.onSetTemperatureDialog(helper.getAdapterPosition(), finalLinkageSecondConditionId, dominateCode, item.getTypeId());
                }
            }
        });
    }
}
