package cn.com.jaltevio.mk1519.app.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic without binary floating-point drift.
 */
public class Arith {

    private static final int DEF_DIV_SCALE = 10;

    /**
     * v1 / v2, rounded half up to 10 decimal places.
     */
    public static double div(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
