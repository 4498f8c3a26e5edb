/*
 * Holds model page types as ints with string labels, three device type codes for the 801 model,
 * and an array of drawable resource ids. Two switches turn a page type into a label or a type
 * code.
 */
package cn.com.jaltevio.managerh301.app.utils;

import cn.com.jaltevio.managerh301.R;

public class ModuleConstant {

    public static final int H101 = 101;

    public static final String H101_STR = "H101";

    public static final int H201 = 201;

    public static final String H201_STR = "H201";

    public static final int H301 = 301;

    public static final String H301_STR = "H301";

    public static final int H501 = 501;

    public static final String H501_STR = "H501";

    public static final int H801 = 801;

    public static final String H801_STR = "H801";

    public static final String H801_8_DEVICE_TYPE_CODE = "9040";

    public static final String H801_9_DEVICE_TYPE_CODE = "9039";

    public static final String H801_10_DEVICE_TYPE_CODE = "9038";

    public static final int H901 = 901;

    public static final String H901_STR = "H901";

    public static final int KONG = 30101;

    //区域背景图
    public static final int[] SECOND_DEVICE_BIG_IMAGE = new int[]{R.drawable.managerh301_device_wired_fish_pond
            , R.drawable.managerh301_device_wired_garden, R.drawable.managerh301_device_wired_villa};

    /**
     * Unknown page types fall back to H301_STR, so this never returns null.
     */
    public static String getNameByPageType(int pageType) {
        switch (pageType) {
            case H101:
                return H101_STR;
            case H201:
                return H201_STR;
            case H301:
                return H301_STR;
            case H501:
                return H501_STR;
            case H801:
                return H801_STR;
            case H901:
                return H901_STR;
        }
        return H301_STR;
    }

    /**
     * Only 9 and 10 have their own codes; any other value, 8 included, returns
     * H801_8_DEVICE_TYPE_CODE.
     */
    public static String getTypeCodeBy801PageType(int pageTypes) {
        switch (pageTypes) {
            case 9:
                return H801_9_DEVICE_TYPE_CODE;
            case 10:
                return H801_10_DEVICE_TYPE_CODE;
        }
        return H801_8_DEVICE_TYPE_CODE;
    }
}
