package cn.com.jaltevio.mk1519.app.utils;

/**
 * Conversions between the EQ chart's three scales. The frequency axis is the index into
 * EqDefaultConstant.getAudioValue(), where entry i is 10 Hz * 1.01^(i + 1); chart values are
 * spread evenly over the drawn width and run from minValue (bottom) to minValue + calculateValue
 * (top).
 */
public class EqCoordinateTransferUtil {

    private static final double AUDIO_START = 10.0;
    private static final double AUDIO_STEP = 1.01;

    /**
     * Frequency in Hz to its place on the frequency axis, e.g. 20 Hz to 68.66.
     */
    public static double audioTransitionCoordinates(double audio) {
        return Math.log(audio / AUDIO_START) / Math.log(AUDIO_STEP) - 1;
    }

    /**
     * A place on the frequency axis back to whole Hz.
     */
    public static int coordinatesTransitionAudio(double coordinates) {
        return (int) Math.round(AUDIO_START * Math.pow(AUDIO_STEP, coordinates + 1));
    }

    /**
     * Place on the frequency axis (of length points) to pixel x.
     */
    public static double xCoordinatesTransitionPoint(double coordinates, int length, float width, float originX) {
        return originX + coordinates * width / (length - 1);
    }

    public static double xPointTransitionCoordinates(double pointX, int length, float width, float originX) {
        return (pointX - originX) * (length - 1) / width;
    }

    /**
     * Chart value to pixel y.
     */
    public static double yCoordinatesTransitionPoint(double value, float height, float calculateValue, float minValue, float originY) {
        return height + originY - (value - minValue) * height / calculateValue;
    }

    public static double yPointTransitionCoordinates(double pointY, float height, float calculateValue, float minValue, float originY) {
        return (height + originY - pointY) * calculateValue / height + minValue;
    }

    /**
     * A gain as shown: positive values get a "+", e.g. "+1.5", "-3.0", "0.0".
     */
    public static String onAddNegativeNumber(double value) {
        return value > 0 ? "+".concat(String.valueOf(value)) : String.valueOf(value);
    }

    /**
     * The number in a shown value, units dropped: "-3.5 dB" gives -3.5; no number gives 0.
     */
    public static double onGainValueFormatDouble(String text) {
        String number = text == null ? "" : text.replaceAll("[^\\-.0-9]", "");
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
