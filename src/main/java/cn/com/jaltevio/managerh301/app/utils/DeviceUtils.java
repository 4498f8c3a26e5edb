/*
 * Maps a four-character device type code to per-type values: whether it is known, a min and max
 * address, a display name, a .bin file name, a small per-type number and a 0/1/2 type. Most
 * methods cut the code to its first four characters, try seven fixed codes in a switch, then fall
 * back to the pattern built from DEVICE_SWITCH_CODE. The methods share no state. A null or short
 * code gives false, 0 or null rather than an exception. A last helper tests one bit of an int.
 */
package cn.com.jaltevio.managerh301.app.utils;

public class DeviceUtils {

    public static final String DEVICE_KONG_KAI_CODE = "0205";
    public static final String DEVICE_BODY_CODE = "5322";
    public static final String DEVICE_POWER_SOCKET_CODE = "0206";
    public static final String DEVICE_RAINS_SNOW_CODE = "5625";
    public static final String DEVICE_WIND_SPEED_CODE = "5524";
    public static final String DEVICE_LIGHT_CONTROL_CODE = "0104";
    public static final String DEVICE_SOIL_CODE = "0432";
    /**
     * split("x") yields "7" and "21". The pattern checks compare these with the first character
     * and with the third and fourth characters, so the second character is never looked at:
     * "7021", "7A21" and "7x21" itself all match, while "7022" and "8021" do not.
     */
    public static final String DEVICE_SWITCH_CODE = "7x21";

    /**
     * True when the first four characters are one of the seven fixed codes or fit the
     * DEVICE_SWITCH_CODE pattern. Anything after them is ignored, so "0205FF" counts; null or a
     * code shorter than four characters gives false.
     */
    public static boolean isExitDeviceType(String deviceTypeCode) {

        boolean isExit = false;

        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            String str = deviceTypeCode.substring(0, 4);
            switch (str) {
                case DEVICE_KONG_KAI_CODE:
                case DEVICE_BODY_CODE:
                case DEVICE_POWER_SOCKET_CODE:
                case DEVICE_RAINS_SNOW_CODE:
                case DEVICE_WIND_SPEED_CODE:
                case DEVICE_LIGHT_CONTROL_CODE:
                case DEVICE_SOIL_CODE:
                    isExit = true;
                    break;
                default:
                    if (str.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0]) && str.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                        isExit = true;
                    }
                    break;
            }
        }

        return isExit;
    }

    /**
     * True only when the four-character prefix of deviceTypeCode is known or fits the switch
     * pattern, and deviceTypeStr equals that prefix exactly. ("0205", "020501") is true;
     * ("020501", "020501") is false. deviceTypeStr is dereferenced whenever the prefix is
     * recognised, so it must not be null then.
     */
    public static boolean compareDeviceType(String deviceTypeStr, String deviceTypeCode) {

        boolean isExit = false;

        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            String str = deviceTypeCode.substring(0, 4);
            switch (str) {
                case DEVICE_KONG_KAI_CODE:
                case DEVICE_BODY_CODE:
                case DEVICE_POWER_SOCKET_CODE:
                case DEVICE_RAINS_SNOW_CODE:
                case DEVICE_WIND_SPEED_CODE:
                case DEVICE_LIGHT_CONTROL_CODE:
                case DEVICE_SOIL_CODE:
                    if (deviceTypeStr.equals(str)) {
                        isExit = true;
                    }
                    break;
            }
            // Runs after the switch whatever the switch found, since the switch has no default. No
            // fixed code starts with '7', so this check and the cases above never both match one
            // prefix.
            if (str.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0]) && str.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                if (deviceTypeStr.equals(str)) {
                    isExit = true;
                }
            }
        }

        return isExit;
    }

    /**
     * Upper bound paired with getDeviceTypeMinAddress. For most types max minus min is 9, e.g.
     * DEVICE_KONG_KAI_CODE gives 51 to 60, but DEVICE_SOIL_CODE gives 203 to 213. Unknown, null or
     * short codes give 0 here and in the min method.
     */
    public static int getDeviceTypeMaxAddress(String deviceTypeCode) {

        int address = 0;

        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            String str = deviceTypeCode.substring(0, 4);
            switch (str) {
                case DEVICE_KONG_KAI_CODE:
                    address = 60;
                    break;
                case DEVICE_BODY_CODE:
                    address = 100;
                    break;
                case DEVICE_POWER_SOCKET_CODE:
                    address = 80;
                    break;
                case DEVICE_RAINS_SNOW_CODE:
                    address = 130;
                    break;
                case DEVICE_WIND_SPEED_CODE:
                    address = 120;
                    break;
                case DEVICE_LIGHT_CONTROL_CODE:
                    address = 50;
                    break;
                case DEVICE_SOIL_CODE:
                    address = 213;
                    break;
                default:
                    if (str.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0]) && str.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                        address = 90;
                    }
                    break;
            }
        }

        return address;
    }

    /**
     * Lower bound matching getDeviceTypeMaxAddress case for case; the switch pattern gives 81
     * against a max of 90.
     */
    public static int getDeviceTypeMinAddress(String deviceTypeCode) {

        int address = 0;

        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            String str = deviceTypeCode.substring(0, 4);
            switch (str) {
                case DEVICE_KONG_KAI_CODE:
                    address = 51;
                    break;
                case DEVICE_BODY_CODE:
                    address = 91;
                    break;
                case DEVICE_POWER_SOCKET_CODE:
                    address = 71;
                    break;
                case DEVICE_RAINS_SNOW_CODE:
                    address = 121;
                    break;
                case DEVICE_WIND_SPEED_CODE:
                    address = 111;
                    break;
                case DEVICE_LIGHT_CONTROL_CODE:
                    address = 41;
                    break;
                case DEVICE_SOIL_CODE:
                    address = 203;
                    break;
                default:
                    if (str.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0]) && str.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                        address = 81;
                    }
                    break;
            }
        }

        return address;
    }

    /**
     * Returns null when nothing matches. DEVICE_LIGHT_CONTROL_CODE and any switch-pattern code get
     * the same string.
     */
    public static String getNameByDeviceType(String deviceTypeCode) {

        String name = null;

        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            String str = deviceTypeCode.substring(0, 4);
            switch (str) {
                case DEVICE_KONG_KAI_CODE:
                    name = "\u7a7a\u5f00\u63a7\u5236\u5668";
                    break;
                case DEVICE_BODY_CODE:
                    name = "\u4eba\u4f53\u611f\u5e94\u63a7\u5236\u5668";
                    break;
                case DEVICE_POWER_SOCKET_CODE:
                    name = "\u63d2\u5ea7";
                    break;
                case DEVICE_RAINS_SNOW_CODE:
                    name = "\u96e8\u96ea\u63a7\u5236\u5668";
                    break;
                case DEVICE_WIND_SPEED_CODE:
                    name = "\u98ce\u901f\u63a7\u5236\u5668";
                    break;
                case DEVICE_LIGHT_CONTROL_CODE:
                    name = "\u5eb7\u6c47\u63a7\u5236\u5668";
                    break;
                case DEVICE_SOIL_CODE:
                    name = "\u571f\u58e4\u63a7\u5236\u5668";
                    break;
                default:
                    if (str.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0])
                            && str.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                        name = "\u5eb7\u6c47\u63a7\u5236\u5668";
                    }
                    break;
            }
        }

        return name;
    }

    /**
     * Cuts the parameter itself to four characters before the switch. DEVICE_LIGHT_CONTROL_CODE
     * and switch-pattern codes both map to H301_kanghui.bin; unknown, null or short codes give
     * null.
     */
    public static String getNameByDeviceBin(String deviceTypeCode) {

        String name = null;

        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            if (deviceTypeCode.length() > 4) {
                deviceTypeCode = deviceTypeCode.substring(0, 4);
            }
            switch (deviceTypeCode) {
                case DEVICE_KONG_KAI_CODE:
                    name = "H301_kongkai.bin";
                    break;
                case DEVICE_BODY_CODE:
                    name = "H301_hongwai.bin";
                    break;
                case DEVICE_POWER_SOCKET_CODE:
                    name = "H301_chazuo.bin";
                    break;
                case DEVICE_RAINS_SNOW_CODE:
                    name = "H301_yuxue.bin";
                    break;
                case DEVICE_WIND_SPEED_CODE:
                    name = "H301_fengsu.bin";
                    break;
                case DEVICE_LIGHT_CONTROL_CODE:
                    name = "H301_kanghui.bin";
                    break;
                case DEVICE_SOIL_CODE:
                    name = "H301_turang.bin";
                    break;
                default:
                    if (deviceTypeCode.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0])
                            && deviceTypeCode.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                        name = "H301_kanghui.bin";
                    }
                    break;
            }
        }

        return name;
    }

    /**
     * 10 for DEVICE_KONG_KAI_CODE, 3 for the other six fixed codes, 1 for a switch-pattern code,
     * and 0 for anything else, including null or short codes.
     */
    public static int getDeviceMaxMum(String deviceTypeCode) {

        int mum = 0;

        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            String str = deviceTypeCode.substring(0, 4);
            switch (str) {
                case DEVICE_KONG_KAI_CODE:
                    mum = 10;
                    break;
                case DEVICE_BODY_CODE:
                case DEVICE_POWER_SOCKET_CODE:
                case DEVICE_RAINS_SNOW_CODE:
                case DEVICE_WIND_SPEED_CODE:
                case DEVICE_LIGHT_CONTROL_CODE:
                case DEVICE_SOIL_CODE:
                    mum = 3;
                    break;
                default:
                    if (str.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0])
                            && str.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                        mum = 1;
                    }
                    break;
            }
        }

        return mum;
    }

    /**
     * Exact comparison, not a prefix test: "0205" is true, "020501" is false. Null is false
     * because equals is called on the constant.
     */
    public static boolean isKongKai(String deviceTypeCode) {
        return DEVICE_KONG_KAI_CODE.equals(deviceTypeCode);
    }

    /**
     * The light-control code must match whole, but the switch pattern is tested on the prefix
     * only, so "010401" gives false while "7321AB" gives true.
     */
    public static boolean isKongHui(String deviceTypeCode) {
        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            if (DEVICE_LIGHT_CONTROL_CODE.equals(deviceTypeCode)) {
                return true;
            }
            return deviceTypeCode.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0])
                    && deviceTypeCode.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1]);
        }
        return false;
    }

    /**
     * Exact match only; null and longer codes such as "010401" give false.
     */
    public static boolean isKongHuiLightControl(String deviceTypeCode) {
        if (DEVICE_LIGHT_CONTROL_CODE.equals(deviceTypeCode)) {
            return true;
        }
        return false;
    }

    /**
     * The length test runs before the substrings, so null and short codes return false instead of
     * throwing.
     */
    public static boolean isKongHuiBindSwitch(String deviceTypeCode) {
        return null != deviceTypeCode && deviceTypeCode.length() >= 4 &&
                deviceTypeCode.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0])
                        && deviceTypeCode.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1]);
    }

    /**
     * 1 for DEVICE_LIGHT_CONTROL_CODE, 2 for a switch-pattern code, 0 otherwise. The switch
     * compares the whole code, so "010401" hits no case, fails the pattern and gives 0, while
     * "7321AB" still gives 2.
     */
    public static int getTypeForKongHui(String deviceTypeCode) {
        int type = 0;
        if (null != deviceTypeCode && deviceTypeCode.length() >= 4) {
            switch (deviceTypeCode) {
                case DEVICE_KONG_KAI_CODE:
                case DEVICE_BODY_CODE:
                case DEVICE_POWER_SOCKET_CODE:
                case DEVICE_RAINS_SNOW_CODE:
                case DEVICE_WIND_SPEED_CODE:
                case DEVICE_SOIL_CODE:
                    break;
                case DEVICE_LIGHT_CONTROL_CODE:
                    type = 1;
                    break;
                default:
                    if (deviceTypeCode.substring(0, 1).equals(DEVICE_SWITCH_CODE.split("x")[0])
                            && deviceTypeCode.substring(2, 4).equals(DEVICE_SWITCH_CODE.split("x")[1])) {
                        type = 2;
                    }
                    break;
            }
        }
        return type;
    }

    /**
     * 判断Integer数字中bit二级制中0或者1
     *
     * @param i 传入的Integer数字
     * @param x 表示的第x位bit数，如第16位，这里为16
     * @return true为1，false为0
     */
    public static boolean isIntNumberBitOneInBinary(int i, int x) {
        // i mod 2^x keeps the low x bits, and dividing by 2^(x-1) reaches 1 only when bit x,
        // counted from 1 at the lowest bit, is set. For i=5 (binary 101): x=3 gives 5/4=1.25,
        // true; x=2 gives 1/2=0.5, false.
        return ((i % Math.pow(2, x)) / Math.pow(2, x - 1)) >= 1.0d;
    }


}
