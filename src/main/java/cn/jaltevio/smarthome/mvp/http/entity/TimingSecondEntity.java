/*
 * Holds one scheduled task as a serializable record and works out display values from its cron
 * text. Besides plain accessors, getCronMinutes, getCronHour and getCronWeekStr each re-read
 * cronExpression on every call. Each one cuts out a single space-separated field by finding the
 * n-th space through StringUtils.getCharacterPosition. Nothing is cached, so a call to
 * setCronExpression shows up in the next read. toString renders the object as JSON through the
 * shared MyJson.gson instance.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.com.jaltevio.commonsdk.utils.StringUtils;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;

public class TimingSecondEntity implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class changes, as long as the field
     * types stay compatible.
     */
    private static final long serialVersionUID = 818584317844623867L;

    /** 定时器任务编号 */
    private String timingId;
    /** 定时任务类型 */
    private String type;
    /** 定时人物Id */
    private String typeId;
    /** 定时人物编号 */
    private String typeNo;
    /**cron表达式 */
    private String cronExpression;
    /**延时时间 */
    private long beginTime;
    /** 指令 */
    private String command;
    /** 任务开关 */
    private boolean status;
    /** 频次 */
    private String intervala;
    /** 设备所属类型 */
    private String deviceType;
    private String externalType;
    /** 任务间隔方式 */
    private String timingType;
    /** 微动控制按键类型 */
    private String keyNum;

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getTimingId() {
        return timingId;
    }

    public void setTimingId(String timingId) {
        this.timingId = timingId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeNo() {
        return typeNo;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Reads the hour as the third field, between the second and third spaces, so "0 30 8 ? * 1-5"
     * gives 8. A null expression, a missing space, an empty field or a field with no digit all
     * return 0 instead of throwing.
     */
    public int getCronHour(){
        if(cronExpression == null) return 0;
        int h_begin_index = StringUtils.getCharacterPosition(cronExpression, " ", 2);
        if(h_begin_index < 0) return 0;
        int h_end_index = StringUtils.getCharacterPosition(cronExpression, " ", 3);
        if(h_end_index < 0) return 0;
        if(h_begin_index + 1 >= h_end_index) return 0;//小时位置不正常则不处理
        String hour = cronExpression.substring(h_begin_index + 1, h_end_index);
        if(!StringUtils.isContainNumber(hour)) return 0;//小时中不含有数字
        if(hour.length() > 2){//小时值超过2位时取逗号前的部分，没有逗号则为0
            hour = hour.contains(",") ? hour.substring(0, hour.indexOf(",")) : "0";
        }
        return Integer.parseInt(hour);
    }

    /**
     * Works the same way as getCronHour but on the second field, between the first and second
     * spaces: "0 30 8 ? * 1-5" gives 30 and "0 15,45 * * * ?" gives 15.
     */
    public int getCronMinutes(){
        if(cronExpression == null) return 0;
        int m_begin_index = StringUtils.getCharacterPosition(cronExpression, " ", 1);
        if(m_begin_index < 0) return 0;
        int m_end_index = StringUtils.getCharacterPosition(cronExpression, " ", 2);
        if(m_end_index < 0) return 0;
        if(m_begin_index + 1 >= m_end_index) return 0;//分钟位置不正常则不处理
        String minute = cronExpression.substring(m_begin_index + 1, m_end_index);
        if(!StringUtils.isContainNumber(minute)) return 0;//分钟中不含有数字
        if(minute.length() > 2){//分钟值超过2位时取逗号前的部分，没有逗号则为0
            minute = minute.contains(",") ? minute.substring(0, minute.indexOf(",")) : "0";
        }
        return Integer.parseInt(minute);
    }

    /**
     * Turns the sixth field, the one after the fifth space, into a Chinese weekday label. It
     * returns null when cronExpression is null, when no fifth space is found, or when the field
     * has no digit and contains neither * nor ?.
     */
    public String getCronWeekStr(){
        if(cronExpression == null) return null;
        int w_begin_index = StringUtils.getCharacterPosition(cronExpression, " ", 5);
        if(w_begin_index < 0) return null;
        String week = cronExpression.substring(w_begin_index + 1);
        // Anything after the weekday, such as a trailing year field, is dropped here.
        if(week.contains(" ")){//适配cron表达式中周期的截取
            week = week.substring(0, week.indexOf(" "));
        }
        if(!StringUtils.isContainNumber(week)){//非数字的字符
            if(week.contains("*")){//*表示所有值都被包含，即每天
                return "每天";
            }else if(week.contains("?")){//?表示该域不设定值，当成一次性任务
                return "一次";
            }else return null;
        }

        // A range lists every day from start to end, so "3-5" gives 周三、周四、周五, while exactly "1-7"
        // returns 每天 at once. If the end is below the start, the loop never runs and only the
        // start day is returned.
        if(week.contains("-")){//使用短横线分隔开始星期和结束星期
            int w_1 = Integer.parseInt(week.substring(0, week.indexOf("-")));
            int w_2 = Integer.parseInt(week.substring(week.indexOf("-") + 1));
            if(w_1 == 1 && w_2 == 7){
                return "每天";
            }
            String weekStr = getWeekStrByInt(w_1);
            while ((w_2 - w_1) > 0){
                w_1 ++;
                weekStr = weekStr.concat("、").concat(getWeekStrByInt(w_1));
            }
            return weekStr;
        }else if(week.contains(",")){//使用逗号隔开的离散星期
            String day_1 = week.substring(0, week.indexOf(","));
            String weekStr = getWeekStrByInt(Integer.parseInt(day_1));
            // Each pass drops the text up to the first comma. For "1,3,5" this appends 周三 while
            // "3,5" remains, then 周五 from the final "5", after which no comma is left and the loop
            // stops.
            while (week.contains(",")){
                week = week.substring(week.indexOf(",") + 1);
                if(week.contains(",")){
                    String day = week.substring(0, week.indexOf(","));
                    weekStr = weekStr.concat("、").concat(getWeekStrByInt(Integer.parseInt(day)));
                }else{//最后一个星期
                    weekStr = weekStr.concat("、").concat(getWeekStrByInt(Integer.parseInt(week)));
                }
            }
            return weekStr;
        }else{//单独的某一天
            // A lone number maps directly, for example "6" gives 周六.
            return getWeekStrByInt(Integer.parseInt(week));
        }
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getIntervala() {
        return intervala;
    }

    public void setIntervala(String intervala) {
        this.intervala = intervala;
    }

    public String getTimingType() {
        return timingType;
    }

    public void setTimingType(String timingType) {
        this.timingType = timingType;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    @Override
    public String toString() {
        // Gson writes fields only, so the derived hour, minute and weekday label never appear in
        // this JSON.
        return MyJson.gson.toJson(this);
    }


    /**
     * Maps 1 to 6 onto 周一 through 周六; every other value, including 0 and 7, falls through to 周日.
     */
    private String getWeekStrByInt(int week){
        if(week == 1){
            return "周一";
        }else if(week == 2){
            return "周二";
        }else if(week == 3){
            return "周三";
        }else if(week == 4){
            return "周四";
        }else if(week == 5){
            return "周五";
        }else if(week == 6){
            return "周六";
        }else return "周日";
    }

}
