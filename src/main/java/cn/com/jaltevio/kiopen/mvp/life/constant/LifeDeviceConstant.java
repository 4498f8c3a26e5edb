/*
 * Turns a device type string into the plugin module code to load by taking its first four
 * characters and matching them against the fixed codes declared below. A null, empty, shorter or
 * unmatched string gives 0.
 */
package cn.com.jaltevio.kiopen.mvp.life.constant;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.AppModuleEntity;

public class LifeDeviceConstant {

    private static final int DEVICE_TYPE_CODE_NUM = 4;

    /**
     * 根据deviceType码加载不同的插件
     */
    public static int selectModuleByTypeCode(String deviceType) {
        if (deviceType == null || deviceType.isEmpty() || deviceType.length() < DEVICE_TYPE_CODE_NUM) {
            return 0;
        }
        // Only the prefix is compared, so "8835ABCD" becomes "8835" and selects the mic module.
        // Each code is four characters, so contains() on a four-character prefix only matches an
        // identical string.
        String type = deviceType.substring(0, DEVICE_TYPE_CODE_NUM);

        // Three prefixes share the effect module, and they are checked first. The branches test
        // distinct codes, so their order does not change the result.
        if (type.contains(LIFE_DEVICE_EFFECT_CODE) || type.contains(LIFE_DEVICE_EFFECT2_CODE) || type.contains(LIFE_DEVICE_EFFECT3_CODE)) {
            return AppModuleEntity.LIFE_MODULE_EFFECT_CODE;
        } else if (type.contains(LIFE_DEVICE_MIC_CODE)) {
            return AppModuleEntity.LIFE_MODULE_MIC_CODE;
        } else if (type.contains(LIFE_DEVICE_COMMON_CODE)) {
            return AppModuleEntity.LIFE_MODULE_COMMON_CODE;
        } else if (type.contains(LIFE_DEVICE_EFFECT_4in1_CODE)) {
            return AppModuleEntity.LIFE_MODULE_4in1_EFFECT_CODE;
        } else if (type.contains(LIFE_DEVICE_EFFECT_MK1519_CODE)) {
            return AppModuleEntity.LIFE_MODULE_MK1519_EFFECT_CODE;
        } else if (type.contains(LIFE_DEVICE_EFFECT_MK1517_CODE)) {
            return AppModuleEntity.LIFE_MODULE_MK1517_EFFECT_CODE;
        } else {
            // 0 means no module, the same value the guard at the top returns.
            return 0;
        }

    }



    public static final String LIFE_DEVICE_EFFECT_CODE = "8833";

    public static final String LIFE_DEVICE_EFFECT2_CODE = "8834";

    public static final String LIFE_DEVICE_EFFECT3_CODE = "8837";

    public static final String LIFE_DEVICE_EFFECT_4in1_CODE = "8838";

    public static final String LIFE_DEVICE_MIC_CODE = "8835";

    public static final String LIFE_DEVICE_COMMON_CODE = "8836";

    public static final String LIFE_DEVICE_EFFECT_MK1519_CODE = "8839";

    public static final String LIFE_DEVICE_EFFECT_MK1517_CODE = "8840";

}
