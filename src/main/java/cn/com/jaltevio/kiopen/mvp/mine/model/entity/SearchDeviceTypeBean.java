package cn.com.jaltevio.kiopen.mvp.mine.model.entity;

import java.io.Serializable;

/**
 * One device class of the test bench (device/class/getList).
 */
public class SearchDeviceTypeBean implements Serializable {
}
