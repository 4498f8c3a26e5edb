package cn.jaltevio.fourinone.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Conversions between a frequency in Hz, its coordinate on the EQ chart's frequency axis, and the
 * chart's pixels. The axis is EqDefaultConstant.getAudioValue(): entry k is
 * MIN_COORDINATES_VALUE * 1.01^(k + 1), so a coordinate is the (fractional) index of a frequency in
 * that table and a chart curve holds one value per entry.
 */
public class EqCoordinateTransferUtil {

    private static final double STEP = 1.01;

    private EqCoordinateTransferUtil() {
    }

    /** Frequency (Hz) to axis coordinate: 20 Hz gives about 68.7. */
    public static double audioTransitionCoordinates(double frequency) {
        return Math.log(frequency / EqDefaultConstant.MIN_COORDINATES_VALUE) / Math.log(STEP) - 1;
    }

    /** Axis coordinate to frequency (Hz), the inverse of audioTransitionCoordinates. */
    public static double coordinatesTransitionAudio(double coordinates) {
        return EqDefaultConstant.MIN_COORDINATES_VALUE * Math.pow(STEP, coordinates + 1);
    }

    /** Axis coordinate to pixel x, for a curve of dataLength values spread over width from left. */
    public static double xCoordinatesTransitionPoint(double coordinates, int dataLength, float width, float left) {
        return coordinates * width / (dataLength - 1) + left;
    }

    /** Pixel x to axis coordinate, the inverse of xCoordinatesTransitionPoint. */
    public static double xPointTransitionCoordinates(double x, int dataLength, float width, float left) {
        return (x - left) * (dataLength - 1) / width;
    }

    /** Chart value to pixel y: minValue sits on the bottom edge, minValue + calculateValue on top. */
    public static double yCoordinatesTransitionPoint(double value, float height, float calculateValue, float minValue, float top) {
        return height + top - (value - minValue) * height / calculateValue;
    }

    /** Pixel y to chart value, the inverse of yCoordinatesTransitionPoint. */
    public static double yPointTransitionCoordinates(double y, float height, float calculateValue, float minValue, float top) {
        return (height + top - y) * calculateValue / height + minValue;
    }

    /** The number in a typed value such as "-3.5 dB" or "120Hz"; 0 when it holds none. */
    public static double onGainValueFormatDouble(String text) {
        String number = EqDefaultConstant.PATTERN_NUMBER.matcher(text == null ? "" : text).replaceAll("");
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A gain with its sign shown and two decimals: 3 gives "+3.00", -2.5 gives "-2.50". */
    public static String onAddNegativeNumber(double gain) {
        String text = BigDecimal.valueOf(gain).setScale(2, RoundingMode.HALF_UP).toPlainString();
        return gain > 0 ? "+" + text : text;
    }
}
