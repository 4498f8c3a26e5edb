/*
 * Holds one device's state as exchanged in JSON. Almost every reading and setting is kept as a
 * String that Gson fills from the matching key. Many fields have two accessors: one returns the
 * raw text, and the other returns a number parsed from it, or 0 when parsing fails. Boolean
 * setters write "ON" or "OFF", and on/off readers such as isOpen return false for null, empty or
 * "OFF". Nested TbDevice fields (temp, humidity, desired, and each timing's action) let the same
 * shape describe sub-readings and target states. The static nested beans model key entries,
 * timings, events, child devices and a location.
 */
package cn.jaltevio.smarthome.app.websocket;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TbDevice implements Serializable
{
    //开关状态
    @SerializedName("switch")
    private String switchState;

    //设备开关状态
    private static final String SWITCH_ON = "ON";
    /**
     * Each boolean setter in this class writes SWITCH_ON or SWITCH_OFF. Each on/off reader tests
     * only against SWITCH_OFF with case-sensitive equals, so stored text such as "off", "0" or
     * "yes" reads as on.
     */
    private static final String SWITCH_OFF = "OFF";

    private static final String GO_TRUE = "ON";
    private static final String GO_FALSE = "OFF";

    //阈值
    @SerializedName("threshold")
    private String threshold;

    //状态
    @SerializedName("state")
    private String state;

    //低压值
    private String low;

    //高压值
    private String hight;

    //温度
    @SerializedName("temperature")
    private String temperature;

    //显示的温度
    private String isTempera;

    //风速
    @SerializedName("windSpeed")
    private String windSpeed;

    //风向
    private String windDirection;


    //检测状态
    @SerializedName("check")
    private String check;


    //湿度
    @SerializedName("damp")
    private String damp;

    //露点
    @SerializedName("dry")
    private String dry;

    //紫外线
    @SerializedName("bright")
    private String bright;

    //照度
    @SerializedName("now")
    private String now;

    //空气质量
    @SerializedName("excellent")
    private String excellent;

    //空气质量严重的值
    @SerializedName("serious")
    private String serious;

    //故障信息
    private String errorInfo;

    //设备类型
    private String devType;

    //进度条值
    private String progressRatio;

    //用电电量
    private String electricity;

    //用电电流
    private String currents;

    //用电电压
    private String voltage;

    //用电功率
    private String power;

    //室内机设备开关
    private String operation;

    //红外码库名
    @SerializedName("ircode")
    private String ircode;

    //室内机的开门状态
    private String go;

    //开启
    private String running;

    //暂停
    private String stop;

    //开门用时
    private String overTime;

    //开门比例
    private String percent;

    //还在不在的状态
    private String have;

    //设备电量
    private String electric;

    //转动一圈所用的时间
    private String rotationTime;


    /**
     * The mode field is read three ways: getMode returns the raw text, getModeX parses it as an
     * int, and isMode applies the on/off rule. setMode(boolean) writes "ON", which getModeX turns
     * into 0. setModeX(0) stores "0", which isMode reads as on.
     */
    @SerializedName("mode")
    private String mode;

    //亮度
    @SerializedName("brightness")
    private Object brightness;

    //频率
    private Float frequency;

    //灯光颜色
    @SerializedName("R")
    private String lightTonerR;
    /**
     * The JSON keys "G" and "B" (with "R" above) map to three colour components kept as raw text,
     * with no parsing or range check in this class.
     */
    @SerializedName("G")
    private String lightTonerG;
    @SerializedName("B")
    private String lightTonerB;
    //品牌
    private String brandId;

    private String action;

    private String module;

    /**
     * Each KeysBean entry carries its own ircode, label and send count. The list is stored and
     * returned as the same reference, with no copy.
     */
    private List<KeysBean> keys;

    //红外定时存储集合
    private List<TbDevice.TimingBean<TbDevice>> timings;
    //定时开关
    private String active;

    //子设备集合
    private List<DeviceBean> devices;
    //经纬度，地理位置，允许范围
    private PositionDetailBean positionDetail;
    //当前按钮数
    private String keyNum;
    //设备的事件
    private List<Events> events;
    //绑定关联设备
    private List<Object> bind;
    /**
     * temp, humidity and desired are themselves TbDevice, so Gson fills a nested JSON object under
     * these keys with the same field mapping, and toString serializes them recursively.
     */
    private TbDevice temp;
    //湿度
    private TbDevice humidity;

    /**
     * DelayBean extends TimingBean, so a "delay" object carries the same cron, action and active
     * keys as an entry in timings.
     */
    private DelayBean delay;

    /**
     * Holds keyed lists of OpenBindConditionBean. The accessors below hand out and store the same
     * map reference.
     */
    private Map<String, List<OpenBindConditionBean>> coordRelation;

    private TbDevice desired;

    public Map<String, List<OpenBindConditionBean>> getCoordRelation() {
        return coordRelation;
    }

    public void setCoordRelation(Map<String, List<OpenBindConditionBean>> coordRelation) {
        this.coordRelation = coordRelation;
    }

    public TbDevice getDesired() {
        return desired;
    }

    public void setDesired(TbDevice desired) {
        this.desired = desired;
    }

    public String getRunning() {
        return running;
    }

    public void setRunning(String running) {
        this.running = running;
    }

    public DeviceBean getDeviceBean()
    {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean)
    {
        this.deviceBean = deviceBean;
    }

    /**
     * A single DeviceBean kept apart from the devices list. With no annotation, Gson reads it from
     * the key "deviceBean".
     */
    private DeviceBean deviceBean;

    //等待结束时间
    private String delaySecond;

    private String maxOpenTime;

    public DelayBean getDelay()
    {
        return delay;
    }

    public void setDelay(DelayBean delay)
    {
        this.delay = delay;
    }

    public String getMaxOpenTime()
    {
        return maxOpenTime;
    }

    public void setMaxOpenTime(String maxOpenTime)
    {
        this.maxOpenTime = maxOpenTime;
    }



    /**
     * The field name decides the JSON key, so Gson reads "conditions", even though the accessors
     * are named getConditionBeanList and setConditionBeanList.
     */
    private List<LinkageAddSecondConditionBean> conditions;

    /**
     * Any non-null, non-empty text other than exactly "OFF" counts as open: "ON", "1" and "off"
     * all give true, while null and "" give false.
     */
    public boolean isOpen()
    {

        return (switchState != null && !switchState.isEmpty() && !switchState.equals(SWITCH_OFF));
    }

    /**
     * Writes only "ON" or "OFF", so isOpen afterwards returns exactly the boolean passed here.
     */
    public void setOpen(boolean open)
    {
        this.switchState = open ? SWITCH_ON : SWITCH_OFF;
    }


    /**
     * Stores the text unchanged, and isOpen then judges it by its rule. For example,
     * setSwitchX("") makes isOpen false and setSwitchX("on") makes it true.
     */
    public void setSwitchX(String switchString)
    {
        this.switchState = switchString;
    }
    /**
     * The Throwable catch turns null text (NullPointerException) and non-numeric text
     * (NumberFormatException) into 0.0. A stored "0" and a missing value therefore both read as
     * 0.0.
     */
    public double getLow()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(low);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }
    /**
     * Only null, empty or the exact text "false" or "OFF" read as false, and the comparison is
     * case-sensitive.
     */
    public boolean isGo()
    {
        return (go != null && !go.isEmpty() && !go.equals("false") && !go.equals(SWITCH_OFF));
    }
    public String getGo()
    {
        return go;
    }
    /**
     * Writes "ON" or "OFF", never "false", so a value set here flips isGo in the same way setOpen
     * flips isOpen.
     */
    public void setGo(boolean goBoolean)
    {
        this.go = goBoolean ? SWITCH_ON : SWITCH_OFF;
    }
    public String getTemperature()
    {
        return temperature;
    }

    /**
     * Stores Double's text form, e.g. 3 becomes "3.0" and 0.0001 becomes "1.0E-4". getlowX returns
     * that text, and getLow parses it back to the same double.
     */
    public void setLow(double lowDou)
    {
        try
        {
            low = String.valueOf(lowDou);
        }
        catch (Throwable e)
        {

        }

    }

    /**
     * The field and its accessors are spelled hight (gethightX, getHight). Like setLow, 80 is
     * stored as "80.0".
     */
    public void setHight(double highDou)
    {
        try
        {
            hight = String.valueOf(highDou);
        }
        catch (Throwable e)
        {

        }

    }

    public String getIsTempera()
    {
        return isTempera;
    }

    public void setIsTempera(String isTempera)
    {
        this.isTempera = isTempera;
    }
    public String getwindSpeedX()
    {
        return windSpeed;
    }
    public void setwindSpeedX(String windSpeed)
    {
        this.windSpeed= windSpeed;
    }
    public String getWindDirection()
    {
        return windDirection;
    }

    public void setWindDirection(String windDirection)
    {
        this.windDirection = windDirection;
    }

    /**
     * Parses with Integer.parseInt and then widens to double. "25" gives 25.0, but a decimal text
     * such as "25.5", null or "abc" gives 0.0. getTemperature returns the raw text instead.
     */
    public double getTemperatureX()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt(temperature);
        }
        catch (Throwable e)
        {

        }
        return (double) ret;
    }

    /**
     * Stores the int's text, e.g. 26 becomes "26", which getTemperatureX reads back as 26.0.
     */
    public void setTemperatureX(int temperature)
    {
        try
        {
            this.temperature = String.valueOf(temperature);
        }
        catch (Throwable e)
        {

        }
    }

    /**
     * Stores an int as text. getStateX returns that text and getState parses it back.
     */
    public void setStateX(int stateDou)
    {
        try
        {
            state = String.valueOf(stateDou);
        }
        catch (Throwable e)
        {

        }
    }
    public String getStateX(){
        return state;
    }

    public String getThresholdX()
    {
        return threshold;
    }

    /**
     * Integer parse of the "threshold" text. "", "12.5" and a value beyond int range such as
     * "3000000000" all yield 0.
     */
    public int getThreshold()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt(threshold);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public void setThresholdX(int thresholdInt)
    {
        try
        {
            threshold = String.valueOf(thresholdInt);
        }
        catch (Throwable e)
        {

        }
    }

    /**
     * Returns 0 when state is null, empty or not an int, so a real state of 0 and a missing state
     * look the same to callers.
     */
    public int getState()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt(state);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getMode()
    {
        return mode;
    }

    /**
     * An on/off value such as "ON" stored through setMode(boolean) is not an int and yields 0
     * here.
     */
    public int getModeX()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt(mode);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public void setModeX(int mode)
    {
        try
        {
            this.mode = String.valueOf(mode);
        }
        catch (Throwable e)
        {

        }
    }

    public boolean isMode()
    {
        return (mode != null && !mode.isEmpty() && !mode.equals(SWITCH_OFF));
    }

    public String getlowX()
    {
        return low;
    }

    public String gethightX()
    {
        return hight;
    }

    public double getHight()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(hight);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    /**
     * Elements are typed Object, so Gson fills them by JSON kind: strings arrive as String,
     * numbers as Double, arrays as List and objects as maps.
     */
    public List<Object> getBind()
    {
        return bind;
    }

    public void setBind(List<Object> bind)
    {
        this.bind = bind;
    }

    /**
     * Parses the "now" text as a double, with 0.0 for null or non-numeric text. setnowX writes the
     * field that this reads.
     */
    public double getNow()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(now);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getCheckX()
    {
        return check;
    }

    public void setnowX(double n)
    {
        try
        {
            now = String.valueOf(n);
        }
        catch (Throwable e)
        {

        }
    }

    /**
     * check can be written as raw text by setCheck or as a number by setCheckX. setCheckX(1)
     * stores "1.0", which parses back to 1.0 but differs in text from "1".
     */
    public double getCheck()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(check);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getDampX()
    {
        return damp;
    }

    public void setCheckX(double check)
    {
        try
        {
            this.check = String.valueOf(check);
        }
        catch (Throwable e)
        {

        }
    }

    public double getDamp()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(damp);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getDryX()
    {
        return dry;
    }

    public void setDampX(double damp)
    {
        try
        {
            this.damp = String.valueOf(damp);
        }
        catch (Throwable e)
        {

        }
    }

    public double getDry()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(dry);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getBrightX()
    {
        return bright;
    }

    public void setDryX(double dry)
    {
        try
        {
            this.dry = String.valueOf(dry);
        }
        catch (Throwable e)
        {

        }
    }

    public double getBright()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(bright);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    /**
     * frequency is a boxed Float that stays null when the key is absent. Callers unboxing it to
     * float must handle that null.
     */
    public Float getFrequency()
    {
        return frequency;
    }

    public void setFrequency(Float frequency)
    {
        this.frequency = frequency;
    }

    /**
     * Returns the raw "dim" text. getDim parses it and setDimX writes it.
     */
    public String getDimX()
    {
        return dim;
    }

    public void setBrightX(double bright)
    {
        try
        {
            this.bright = String.valueOf(bright);
        }
        catch (Throwable e)
        {

        }
    }

    /**
     * brightness is declared Object, so Gson stores a JSON string as String, a number as Double
     * and an object as a map. The cast returns text only in the string case; otherwise the
     * ClassCastException is caught and null is returned.
     */
    public String getBrightnessX()
    {
        String ret = null;
        try
        {
            ret = (String) brightness;
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getExcellentX()
    {
        return excellent;
    }

    /**
     * Works only when brightness holds a String: "80" gives 80. A JSON number 80 arrives as Double
     * 80.0, fails the cast and gives 0, as does "80.5".
     */
    public int getBrightness()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt((String) brightness);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    /**
     * Stores the int as a String, e.g. 60 becomes "60", so both getBrightness and getBrightnessX
     * can read it back.
     */
    public void setBrightness(int brightness)
    {
        try
        {
            this.brightness = String.valueOf(brightness);
        }
        catch (Throwable e)
        {

        }
    }

    public String getSeriousX()
    {
        return serious;
    }

    public void setMode(String mode)
    {
        this.mode = mode;
    }

    public String getLightTonerR()
    {
        return lightTonerR;
    }

    public void setLightTonerR(String lightTonerR)
    {
        this.lightTonerR = lightTonerR;
    }

    public String getLightTonerG()
    {
        return lightTonerG;
    }

    public void setLightTonerG(String lightTonerG)
    {
        this.lightTonerG = lightTonerG;
    }

    public String getLightTonerB()
    {
        return lightTonerB;
    }

    public void setLightTonerB(String lightTonerB)
    {
        this.lightTonerB = lightTonerB;
    }


    public String getIrcodeX()
    {
        return ircode;
    }

    public void setIrcodeX(String ircode)
    {
        this.ircode = ircode;
    }

    public String getBrandId()
    {
        return brandId;
    }

    public void setBrandId(String brandId)
    {
        this.brandId = brandId;
    }


    public List<KeysBean> getKeys()
    {
        return keys;
    }

    public void setKeys(List<KeysBean> keys)
    {
        this.keys = keys;
    }

    public List<TbDevice.TimingBean<TbDevice>> getTimings()
    {
        return timings;
    }

    public void setTimings(List<TbDevice.TimingBean<TbDevice>> timings)
    {
        this.timings = timings;
    }


    public List<DeviceBean> getDevices()
    {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices)
    {
        this.devices = devices;
    }

    public PositionDetailBean getPositionDetail()
    {
        return positionDetail;
    }

    public void setPositionDetail(PositionDetailBean positionDetail)
    {
        this.positionDetail = positionDetail;
    }

    public String getKeyNum()
    {
        return keyNum;
    }

    public List<Events> getEvents()
    {
        return events;
    }

    public void setEvents(List<Events> events)
    {
        this.events = events;
    }

    public void setKeyNum(String keyNum)
    {
        this.keyNum = keyNum;
    }

    /**
     * Parses the "serious" text, with 0.0 for null or non-numeric text. getDim and getExcellent
     * below follow the same pattern.
     */
    public double getSerious()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(serious);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public double getDim()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(dim);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }



    public String getSwitchX()
    {
        return switchState;
    }


    public List<LinkageAddSecondConditionBean> getConditionBeanList()
    {
        return conditions;
    }

    public void setConditionBeanList(List<LinkageAddSecondConditionBean> conditions)
    {
        this.conditions = conditions;
    }

    public void setDimX(double dim)
    {
        try
        {
            this.dim = String.valueOf(dim);
        }
        catch (Throwable e)
        {

        }
    }

    /**
     * An overload of setMode(String) that writes "ON" or "OFF". A call with a boolean argument
     * resolves to this form rather than the String one.
     */
    public void setMode(boolean mode)
    {
        this.mode = mode ? SWITCH_ON : SWITCH_OFF;
    }

    public String getActive()
    {
        return active;
    }

    private String destinationType;

    public String getDestinationType()
    {
        return destinationType;
    }

    public void setDestinationType(String destinationType)
    {
        this.destinationType = destinationType;
    }

    /**
     * isOnline is a String field, so this stores "ON" or "OFF". getIsOnline returns that text, and
     * isOnLine applies the on/off rule to it.
     */
    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline ? SWITCH_ON : SWITCH_OFF;
    }
    public String getIsOnline() {
        return isOnline;
    }
    public boolean isOnLine(){
        return isOnline != null && !isOnline.isEmpty() && !isOnline.equals(SWITCH_OFF);
    }
    /**
     * active has only this boolean setter. getActive returns the stored "ON" or "OFF" text, and
     * isActive interprets it.
     */
    public void setActive(boolean isOn)
    {
        this.active = isOn ? SWITCH_ON : SWITCH_OFF;
    }


    /**
     * The dim accessors (getDimX, getDim, setDimX) appear earlier in the class; field order does
     * not matter to Java or Gson.
     */
    @SerializedName("dim")
    private String dim;
    //是否在线
    private String isOnline;
    //灵敏度
    private String sensitivity;

    public String getSensitivityX()
    {
        return sensitivity;
    }

    /**
     * Parses the sensitivity text as an int, with 0 for null or non-integer text.
     * setSensitivity(int) stores the int's text.
     */
    public int getSensitivity()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt(sensitivity);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getNowX()
    {
        return now;
    }

    public String getDelaySecondX()
    {
        return delaySecond;
    }

    /**
     * Integer parse of delaySecond, e.g. "30" gives 30. Null or a decimal such as "1.5" gives 0.
     */
    public int getDelaySecond()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt(delaySecond);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public String getHave()
    {
        return have;
    }

    public void setHave(String have)
    {
        this.have = have;
    }

    public void setCheck(String check)
    {
        this.check = check;
    }

    public String getOverTime()
    {
        return overTime;
    }

    public void setOverTime(String overTime)
    {
        this.overTime = overTime;
    }

    public String getElectric()
    {
        return electric;
    }

    public void setElectric(String electric)
    {
        this.electric = electric;
    }

    public String getRotationTime()
    {
        return rotationTime;
    }

    public void setRotationTime(String rotationTime)
    {
        this.rotationTime = rotationTime;
    }

    public String getPercent()
    {
        return percent;
    }

    public void setPercent(String percent)
    {
        this.percent = percent;
    }

    public String getStop()
    {
        return stop;
    }

    public void setStop(String stop)
    {
        this.stop = stop;
    }

    public String getOperation()
    {
        return operation;
    }


    public void setOperation(String operation)
    {
        this.operation = operation;
    }
    /**
     * Uses the same rule as isOpen, so text stored through setOperation(String) other than exactly
     * "OFF", null or "" reads as running.
     */
    public boolean isOperation()
    {
        return (operation != null && !operation.isEmpty() && !operation.equals(SWITCH_OFF));
    }

    /**
     * The boolean overload writes "ON" or "OFF", while setOperation(String) stores any text as
     * given.
     */
    public void setOperation(boolean operation)
    {
        this.operation = operation ? SWITCH_ON : SWITCH_OFF;
    }

    public void setExcellentX(double excellent)
    {
        try
        {
            this.excellent = String.valueOf(excellent);
        }
        catch (Throwable e)
        {

        }
    }

    public TbDevice getHumidity()
    {
        return humidity;
    }

    public void setHumidity(TbDevice humidity)
    {
        this.humidity = humidity;
    }


    public TbDevice getTemp()
    {
        return temp;
    }

    public void setSeriousX(double serious)
    {
        try
        {
            this.serious = String.valueOf(serious);
        }
        catch (Throwable e)
        {

        }
    }

    public void setSensitivity(int sensitivity)
    {
        try
        {
            this.sensitivity = String.valueOf(sensitivity);
        }
        catch (Throwable e)
        {

        }
    }

    public void setDelaySecond(int delaySecond)
    {
        try
        {
            this.delaySecond = String.valueOf(delaySecond);
        }
        catch (Throwable e)
        {

        }
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public String getModule()
    {
        return module;
    }

    public void setModule(String module)
    {
        this.module = module;
    }

    public void setTemp(TbDevice temp)
    {
        this.temp = temp;
    }

    private String code;


    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public double getExcellent()
    {
        double ret = 0;
        try
        {
            ret = Double.parseDouble(excellent);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }


    public boolean isActive()
    {
        return (active != null && !active.isEmpty() && !active.equals(SWITCH_OFF));
    }

    /**
     * Reinterprets brightness as a nested device. It writes the Object back to JSON with
     * MyJson.gson and parses that text as a TbDevice, so a JSON object under "brightness", held as
     * a map, becomes a full TbDevice with the usual key mapping. When brightness holds a plain
     * string such as "80", parsing a JSON string as an object throws. The throwable is logged at
     * debug level and the empty TbDevice created first is returned.
     */
    public TbDevice getDataBrightnessX()
    {
        TbDevice dataInfoDevice = new TbDevice();
        try
        {
            String json = MyJson.gson.toJson(brightness);
            dataInfoDevice = MyJson.gson.fromJson(json, TbDevice.class);

        }
        catch (Throwable e)
        {
            Timber.d("Throwable e--- %s", e);
        }

        return dataInfoDevice;
    }


    public String getErrorInfo()
    {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo)
    {
        this.errorInfo = errorInfo;
    }

    public String getDevType()
    {
        return devType;
    }

    public void setDevType(String devType)
    {
        this.devType = devType;
    }

    /**
     * Stored as raw text through setProgressRatio but read back only as a parsed int: "50" gives
     * 50, while "50%" or null gives 0.
     */
    public int getProgressRatio()
    {
        int ret = 0;
        try
        {
            ret = Integer.parseInt(progressRatio);
        }
        catch (Throwable e)
        {

        }
        return ret;
    }

    public void setProgressRatio(String progressRatio)
    {
        this.progressRatio = progressRatio;
    }

    public String getElectricity()
    {
        return electricity;
    }

    public void setElectricity(String electricity)
    {
        this.electricity = electricity;
    }

    public String getCurrents()
    {
        return currents;
    }

    public void setCurrents(String currents)
    {
        this.currents = currents;
    }

    public String getVoltage()
    {
        return voltage;
    }

    public void setVoltage(String voltage)
    {
        this.voltage = voltage;
    }

    public String getPower()
    {
        return power;
    }

    public void setPower(String power)
    {
        this.power = power;
    }
    /**
     * Returns the boxed field, which stays null unless it is set or present in the JSON. Unboxing
     * a null result to boolean throws NullPointerException.
     */
    public Boolean isLock()
    {
        return isLock;
    }

    public void setLock(Boolean lock)
    {
        isLock = lock;
    }

    private Boolean isLock;

    @Override
    public String toString()
    {
        Gson gson = new Gson();

        return gson.toJson(this);
    }

    /**
     * One key entry made of text fields plus an int send count. When the key is absent from the
     * JSON, sendTimes keeps the int default of 0.
     */
    public static class KeysBean implements Serializable
    {

        private String remark;
        private int sendTimes;
        private String properties;
        private String id;
        private String ircode;
        private String type;
        private String label;
        private String isStudy;
        private String ircodeNum;

        public String getRemark()
        {
            return remark;
        }

        public void setRemark(String remark)
        {
            this.remark = remark;
        }
        public String getIrcodeNum()
        {
            return ircodeNum;
        }

        public void setIrcodeNum(String ircodeNum)
        {
            this.ircodeNum = ircodeNum;
        }

        public int getSendTimes()
        {
            return sendTimes;
        }

        public void setSendTimes(int sendTimes)
        {
            this.sendTimes = sendTimes;
        }

        public String getProperties()
        {
            return properties;
        }

        public void setProperties(String properties)
        {
            this.properties = properties;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getIrcode()
        {
            return ircode;
        }

        public void setIrcode(String ircode)
        {
            this.ircode = ircode;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getLabel()
        {
            return label;
        }

        public void setLabel(String label)
        {
            this.label = label;
        }

        public String getIsStudy()
        {
            return isStudy;
        }

        public void setIsStudy(String isStudy)
        {
            this.isStudy = isStudy;
        }

        /**
         * Serializes with the static MyJson.gson, so the output follows that instance's
         * configuration rather than the fresh Gson used by TbDevice.toString.
         */
        @Override
        public String toString()
        {
            return MyJson.gson.toJson(this);
        }
    }

    /**
     * An entry pairing cron text with a TbDevice action and an active flag stored as "ON" or
     * "OFF". As a static nested class it can use the enclosing class's private SWITCH_ON and
     * SWITCH_OFF.
     */
    public static class TimingBean<V> implements Serializable
    {
        private String cron;
        private TbDevice action;
        private String active;

        public String getCron()
        {
            return cron;
        }

        public void setCron(String cron)
        {
            this.cron = cron;
        }

        public TbDevice getAction()
        {
            return action;
        }

        public void setAction(TbDevice action)
        {
            this.action = action;
        }

        public boolean isActive()
        {
            return (active != null && !active.isEmpty() && !active.equals(SWITCH_OFF));
        }

        public void setActive(boolean active)
        {
            this.active = active ? SWITCH_ON : SWITCH_OFF;
        }

        @Override
        public String toString()
        {
            return MyJson.gson.toJson(this);
        }
    }

    /**
     * An event entry with int timings, an order number and a desired payload typed Object. Gson
     * leaves a JSON object in desired as a map rather than a TbDevice.
     */
    public static class Events
    {
        private int relativeTime;
        private int absoluteTime;
        private Object desired;
        private String deviceType;
        private String keyNum;
        private String type;
        private String typeId;
        private int orderNumber;
        private String typeNo;

        public int getRelativeTime()
        {
            return relativeTime;
        }

        public void setRelativeTime(int relativeTime)
        {
            this.relativeTime = relativeTime;
        }

        public int getAbsoluteTime()
        {
            return absoluteTime;
        }

        public void setAbsoluteTime(int absoluteTime)
        {
            this.absoluteTime = absoluteTime;
        }

        public String getDeviceType()
        {
            return deviceType;
        }

        public void setDeviceType(String deviceType)
        {
            this.deviceType = deviceType;
        }

        public String getKeyNum()
        {
            return keyNum;
        }

        public void setKeyNum(String keyNum)
        {
            this.keyNum = keyNum;
        }

        public String getTypeId()
        {
            return typeId;
        }

        public void setTypeId(String typeId)
        {
            this.typeId = typeId;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getTypeNo()
        {
            return typeNo;
        }

        public void setTypeNo(String typeNo)
        {
            this.typeNo = typeNo;
        }

        public Object getDesired()
        {
            return desired;
        }

        public void setDesired(Object desired)
        {
            this.desired = desired;
        }

        /**
         * The accessors are named getOrderNum and setOrderNum, but the field, and so the JSON key
         * Gson uses, is orderNumber.
         */
        public int getOrderNum()
        {
            return orderNumber;
        }

        public void setOrderNum(int orderNumber)
        {
            this.orderNumber = orderNumber;
        }

        @Override
        public String toString()
        {
            return MyJson.gson.toJson(this);
        }
    }

    /**
     * A child-device entry with int ordering and timing values, a device code and type, and a
     * desired payload typed Object that Gson fills as a map for JSON objects.
     */
    public static class DeviceBean
    {
        private int orderNumber;
        private int relativeTime;
        private int absoluteTime;
        private String keyNum;
        private String typeId;
        private String deviceType;
        private String deviceCode;
        private Object desired;

        /**
         * No deviceId field exists: these accessors read and write typeId, so the value travels
         * under the JSON key "typeId".
         */
        public String getDeviceId()
        {
            return typeId;
        }

        public void setDeviceId(String deviceId)
        {
            this.typeId = deviceId;
        }

        public String getDeviceCode()
        {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode)
        {
            this.deviceCode = deviceCode;
        }

        public Object getDesired()
        {
            return desired;
        }

        public void setDesired(Object desired)
        {
            this.desired = desired;
        }

        public int getOrderNumber()
        {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber)
        {
            this.orderNumber = orderNumber;
        }

        public int getRelativeTime()
        {
            return relativeTime;
        }

        public void setRelativeTime(int relativeTime)
        {
            this.relativeTime = relativeTime;
        }

        public int getAbsoluteTime()
        {
            return absoluteTime;
        }

        public void setAbsoluteTime(int absoluteTime)
        {
            this.absoluteTime = absoluteTime;
        }

        public String getKeyNum()
        {
            return keyNum;
        }

        public void setKeyNum(String keyNum)
        {
            this.keyNum = keyNum;
        }

        public String getDeviceType()
        {
            return deviceType;
        }

        public void setDeviceType(String deviceType)
        {
            this.deviceType = deviceType;
        }

        @Override
        public String toString()
        {
            return MyJson.gson.toJson(this);
        }
    }

    /**
     * Location data kept as three raw strings. The combined coordinates stay in one text value and
     * are not split or parsed in this class.
     */
    public static class PositionDetailBean
    {
        private String longitudeAndLatitude;
        private String geographicalPosition;
        private String allowRadius;

        public String getLongitudeAndLatitude()
        {
            return longitudeAndLatitude;
        }

        public void setLongitudeAndLatitude(String longitudeAndLatitude)
        {
            this.longitudeAndLatitude = longitudeAndLatitude;
        }

        public String getGeographicalPosition()
        {
            return geographicalPosition;
        }

        public void setGeographicalPosition(String geographicalPosition)
        {
            this.geographicalPosition = geographicalPosition;
        }

        public String getAllowRadius()
        {
            return allowRadius;
        }

        public void setAllowRadius(String allowRadius)
        {
            this.allowRadius = allowRadius;
        }
    }

    /**
     * Extends the raw TimingBean, inheriting cron, action and active. Gson also serializes
     * inherited fields, so its JSON uses the same keys as a timing entry.
     */
    public static class DelayBean extends TimingBean
    {
        @Override
        public String toString()
        {
            return MyJson.gson.toJson(this);
        }
    }

    /**
     * A desired-state payload whose swich field Gson maps to the JSON key "switch". The payload
     * also holds an ircode and a delay.
     */
    public static class DesiredBean
    {

        private String ircode;
        @SerializedName("switch")
        private String swich;
        private DelayBean delay;

        public String getIrcode()
        {
            return ircode;
        }

        public void setIrcode(String ircode)
        {
            this.ircode = ircode;
        }

        public String getSwich()
        {
            return swich;
        }

        public void setSwich(String swich)
        {
            this.swich = swich;
        }

        /**
         * Despite the accessor name, this returns the delay field, so its value comes from the
         * JSON key "delay". setDesired likewise writes delay.
         */
        public DelayBean getDesired()
        {
            return delay;

        }

        public void setDesired(DelayBean delay)
        {
            this.delay = delay;
        }


        @Override
        public String toString()
        {
            return MyJson.gson.toJson(this);
        }
    }
}
