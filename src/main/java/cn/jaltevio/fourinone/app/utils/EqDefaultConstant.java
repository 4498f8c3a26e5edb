/*
 * Gathers fixed settings for the audio-tuning screens: page keys, axis bounds, gain limits, unit
 * text, default values, and ordered tables of frequency, Q, ratio and time values. The tables are
 * plain ordered arrays, so inserting or removing an entry shifts every later position. Several
 * tables repeat slices of others as separate arrays, so an edit to one does not carry over to the
 * rest. The one computed value, MAX_AUDIO_VALUE, is filled during class loading by getAudioValue,
 * which walks from 10 upward in 1% steps until it reaches 20000 and counts the points.
 * PATTERN_NUMBER is a regex that matches every character that is not part of a number.
 */
package cn.jaltevio.fourinone.app.utils;

import cn.jaltevio.fourinone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/***
 * 音量,电平,均衡等常量配置,非系统相关固定常量配置
 */

public class EqDefaultConstant {

    // 页面标识
    public static final String HPF_PAGE = "HPF";
    /**
     * Each page key is a distinct string. Echo and subwoofer have both a high-pass and a low-pass
     * key; microphone and music have only a high-pass key.
     */
    public static final String LPF_PAGE = "LPF";
    public static final String ECHO_HPF_PAGE = "ECHO_HPF";
    public static final String ECHO_LPF_PAGE = "ECHO_LPF";
    /**
     * This key's text is "MUSIC", not "MUSIC_HPF", so it never equals MUSIC_HPF_PAGE.
     */
    public static final String MICROPHONE_HPF_PAGE = "MUSIC";
    public static final String MUSIC_HPF_PAGE = "MUSIC_HPF";
    public static final String SUBWOOFER_HPF_PAGE = "SUBWOOFER_HPF";
    public static final String SUBWOOFER_LPF_PAGE = "SUBWOOFER_LPF";

    // 开始坐标点
    public static final double START_COORDINATES_VALUE = 20;
    // 结束坐标点
    public static final double END_COORDINATES_VALUE = 20000;
    // 高低通坐标值
    public static final double HPF_AND_LPF_COORDINATES_VALUE = 303.0;
    /**
     * Gain bounds span 36 dB, from -24 up to +12, in the unit given by GAIN_UNIT.
     */
    public static final double GAIN_MIN_VALUE = -24.0;
    public static final double GAIN_MAX_VALUE = 12.0;
    public static final String GAIN_UNIT = "dB";
    // 电平符号正号
    public static final String FREQUENCY_PLUS_SIGN = "+";
    // 频率单位
    public static final String FREQUENCY_UNIT = "Hz";
    // 释放时间单位
    public static final String RELEASE_TIME_UNIT = "Atk x ";
    // 时间单位
    public static final String TIME_UNIT = "ms";
    // 音量单位
    public static final String ELECTRICITY_LEVEL_UNIT = "dBu";
    // 音量默认值
    public static final int ELECTRICITY_LEVEL_DEFAULT_VALUE = 34;
    // 音量默认值与表格差值
    public static final int ELECTRICITY_LEVEL_DIFFERENCE_VALUE = 20;
    // 延时默认值
    public static final int ECHO_RIGHT_CHANNEL_DELAY_DEFAULT_VALUE = 50;
    // 混响时间默认值
    public static final double REVERBERATION_TIME_DEFAULT_VALUE = 62.5;

    // 最小刻度线值
    public static final double MIN_COORDINATES_VALUE = 10;
    // 最大音频值,根据最小值及最大值进行运算
    public static final int MAX_AUDIO_VALUE = getMaxAudioValue();

    // 横坐标的刻度线数值
    public static final int[] AUDIO_ABSCISSAS_HERTZ = {10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 20000};

    // 频率曲线颜色
    public static final int[] COLOR_COLLECTION = {R.color.effect_color_00,
                                                  R.color.effect_color_01,
                                                  R.color.effect_color_02,
                                                  R.color.effect_color_03,
                                                  R.color.effect_color_04,
                                                  R.color.effect_color_05,
                                                  R.color.effect_color_06,
                                                  R.color.effect_color_07,
                                                  R.color.effect_color_08,
                                                  R.color.effect_color_09,
                                                  R.color.effect_color_0A,
                                                  R.color.effect_color_0B,
                                                  R.color.effect_color_0C,
                                                  R.color.effect_color_0D,
                                                  R.color.effect_color_0E,
                                                  R.color.effect_color_0F};

    // 传输增益范围,
    public static final double[] LOCATION_BY_TRANSMISSION_GAIN = {100000, 80000, 60000, 40000, 20000, 0, -20000, -40000, -60000, -80000, -100000, -120000, -140000, -150000, -160000, -180000};

    /**
     * The brackets form a single character class, so the parentheses inside it are literal
     * characters. It matches any one character other than '(', ')', '-', '.' or a digit. Replacing
     * every match with "" turns "-3.5dB" into "-3.5" and "(12)Hz" into "(12)". The field is
     * package-private, so only classes in this package can reach it.
     */
    static final Pattern PATTERN_NUMBER = Pattern.compile("[^(\\-)(.)0-9]"); // 数字

    /**
     * Entry 0 is 0.0, below the 20 start point. From entry 1 the values rise from 19.7 to 20600 in
     * steps of roughly 2% (for example 1000, 1020, 1040), and the last two entries pass the 20000
     * end point. 303, the HPF_AND_LPF_COORDINATES_VALUE, is where EQ_HPF_LPF_CORRESPONDING_VALUE
     * stops. REVERBERATION_HIGH_PASS_VALUE copies this table from 0 through 1000, and
     * REVERBERATION_LOW_PASS_VALUE copies it from 5990 to the end.
     */
    public static final double[] EQ_FREQUENCY_CORRESPONDING_VALUE = {0.0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7, 22.1, 22.5, 23.0, 23.4, 23.9, 24.3, 24.8, 25.3, 25.8, 26.3, 26.8, 27.3, 27.8,
                                                                     28.4, 28.9, 29.5, 30.1, 30.7, 31.3, 31.9, 32.5, 33.1, 33.8, 34.4,
                                                                     35.1, 35.8, 36.5, 37.2, 37.9, 38.6, 39.4, 40.1, 40.9, 41.7, 42.5,
                                                                     43.4, 44.2, 45.1, 45.9, 46.8, 47.7, 48.7, 49.6, 50.6, 51.6, 52.6,
                                                                     53.6, 54.6, 55.7, 56.8, 57.9, 59.0, 60.1, 61.3, 62.5, 63.7, 65.0,
                                                                     66.2, 67.5, 68.8, 70.2, 71.5, 72.9, 74.3, 75.8, 77.2, 78.7, 80.3,
                                                                     81.8, 83.4, 85.0, 86.7, 88.4, 90.1, 91.9, 94.0, 95.0, 97.0, 99.0,
                                                                     101, 103, 105, 107, 109, 111, 114, 116, 118, 120, 123, 125, 127,
                                                                     130, 132, 135, 138, 140, 143, 146, 149, 152, 154, 157, 161, 164,
                                                                     167, 170, 173, 177, 180, 184, 187, 191, 195, 198, 202, 206, 210,
                                                                     214, 218, 223, 227, 231, 236, 241, 245, 250, 255, 260, 265, 270,
                                                                     275, 281, 286, 292, 297, 303, 309, 315, 321, 327, 334, 340, 347,
                                                                     354, 360, 367, 375, 382, 389, 397, 405, 412, 420, 429, 437, 445,
                                                                     454, 463, 472, 481, 490, 500, 510, 520, 530, 540, 551, 560, 572,
                                                                     583, 595, 606, 618, 630, 642, 655, 667, 680, 694, 707, 721, 735,
                                                                     749, 764, 779, 794, 809, 825, 841, 857, 874, 891, 908, 926, 944,
                                                                     962, 981, 1000, 1020, 1040, 1060, 1080, 1100, 1120, 1140, 1170,
                                                                     1190, 1210, 1240, 1260, 1280, 1310, 1330, 1360, 1390, 1410, 1440,
                                                                     1470, 1500, 1530, 1560, 1590, 1620, 1650, 1680, 1710, 1750, 1780,
                                                                     1820, 1850, 1890, 1920, 1960, 2000, 2040, 2080, 2120, 2160, 2200,
                                                                     2240, 2290, 2330, 2380, 2420, 2470, 2520, 2570, 2620, 2670, 2720,
                                                                     2770, 2830, 2880, 2940, 3000, 3050, 3110, 3170, 3240, 3300, 3360,
                                                                     3430, 3500, 3560, 3630, 3700, 3780, 3850, 3920, 4000, 4080, 4160,
                                                                     4240, 4320, 4400, 4490, 4580, 4670, 4760, 4850, 4940, 5040, 5140,
                                                                     5240, 5340, 5440, 5550, 5660, 5770, 5880, 5990, 6110, 6230, 6350,
                                                                     6470, 6600, 6730, 6860, 6990, 7130, 7270, 7410, 7550, 7700, 7850,
                                                                     8000, 8160, 8310, 8480, 8640, 8810, 8980, 9150, 9330, 9510, 9700,
                                                                     9890, 10100, 10300, 10500, 10700, 10900, 11100, 11300, 11500,
                                                                     11800, 12000, 12200, 12500, 12700, 12900, 13200, 13500, 13700,
                                                                     14000, 14300, 14500, 14800, 15100, 15400, 15700, 16000, 16300,
                                                                     16600, 17000, 17300, 17600, 18000, 18300, 18700, 19000, 19400,
                                                                     19800, 20200, 20600};
    // 高低通的频率范围,为EQ_FREQUENCY_CORRESPONDING_VALUE从0至303的部分
    public static final double[] EQ_HPF_LPF_CORRESPONDING_VALUE = {0.0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7, 22.1, 22.5, 23.0, 23.4, 23.9, 24.3, 24.8, 25.3, 25.8, 26.3, 26.8, 27.3, 27.8,
                                                                   28.4, 28.9, 29.5, 30.1, 30.7, 31.3, 31.9, 32.5, 33.1, 33.8, 34.4,
                                                                   35.1, 35.8, 36.5, 37.2, 37.9, 38.6, 39.4, 40.1, 40.9, 41.7, 42.5,
                                                                   43.4, 44.2, 45.1, 45.9, 46.8, 47.7, 48.7, 49.6, 50.6, 51.6, 52.6,
                                                                   53.6, 54.6, 55.7, 56.8, 57.9, 59.0, 60.1, 61.3, 62.5, 63.7, 65.0,
                                                                   66.2, 67.5, 68.8, 70.2, 71.5, 72.9, 74.3, 75.8, 77.2, 78.7, 80.3,
                                                                   81.8, 83.4, 85.0, 86.7, 88.4, 90.1, 91.9, 94.0, 95.0, 97.0, 99.0,
                                                                   101, 103, 105, 107, 109, 111, 114, 116, 118, 120, 123, 125, 127,
                                                                   130, 132, 135, 138, 140, 143, 146, 149, 152, 154, 157, 161, 164,
                                                                   167, 170, 173, 177, 180, 184, 187, 191, 195, 198, 202, 206, 210,
                                                                   214, 218, 223, 227, 231, 236, 241, 245, 250, 255, 260, 265, 270,
                                                                   275, 281, 286, 292, 297, 303};

    /**
     * The table has 101 entries: index 0 is 0.40, index 16 is 1.0 and index 100 is 128.0.
     * EQ_Q_LH_CORRESPONDING_VALUE holds the same numbers as indices 0 through 28, as a separate
     * array of 29 entries.
     */
    public static final double[] EQ_Q_CORRESPONDING_VALUE = {0.40, 0.42, 0.45, 0.47, 0.50, 0.53, 0.56, 0.59, 0.63, 0.67,
                                                             0.71, 0.75, 0.79, 0.84, 0.89, 0.94, 1.0, 1.06, 1.12, 1.19,
                                                             1.26, 1.30, 1.40, 1.50, 1.60, 1.70, 1.80, 1.90, 2.0, 2.1, 2.2,
                                                             2.4, 2.5, 2.7, 2.8, 3.0, 3.2, 3.4, 3.6, 3.8, 4.0,
                                                             4.2, 4.5, 4.8, 5.0, 5.3, 5.7, 6.0, 6.3, 6.7,
                                                             7.1, 7.6, 8.0, 8.5, 9.0, 9.5, 10.1, 10.7, 11.3, 12, 12.7,
                                                             13.5, 14.0, 15.0, 16.0, 17.0, 18.0, 19.0, 20.0, 21.0, 23.0,
                                                             24.0, 25.0, 27.0, 29.0, 30.0, 32.0, 34.0, 36.0, 38.0, 40.0,
                                                             43.0, 45.0, 48.0, 51.0, 54.0, 57.0, 60.0, 64.0, 68.0, 72.0,
                                                             76.0, 81.0, 85.0, 91.0, 96.0, 102.0, 108.0, 114.0, 121.0, 128.0
                                                            };

    /**
     * The table has 23 entries and its values repeat, for example 0.4 at indices 0, 1 and 2.
     * Several positions therefore share one Q value, and searching by value returns the first of
     * them.
     */
    public static final double[] EQ_SUBWOOFER_Q_CORRESPONDING_VALUE = {0.4, 0.4, 0.4, 0.5, 0.5, 0.5, 0.6, 0.6, 0.6, 0.7, 0.7,
                                                                       0.8, 0.8, 0.9, 0.9, 1.0, 1.1, 1.1, 1.2, 1.3, 1.3, 1.4, 1.5,
                                                                      };

    /**
     * These five type codes are the consecutive integers 0 through 4.
     */
    public static final int SUBWOOFER_Q_TYPE_GAIN_0 = 0;
    public static final int SUBWOOFER_Q_TYPE_GAIN_1 = 1;
    public static final int SUBWOOFER_Q_TYPE_GAIN_2 = 2;
    public static final int SUBWOOFER_Q_TYPE_GAIN_3 = 3;
    public static final int SUBWOOFER_Q_TYPE_GAIN_4 = 4;

    /**
     * The length is read from the array, so it stays at 23 only while that array keeps 23 entries.
     */
    public static final int EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE.length;
    /**
     * Q值范围,为普通EQ的Q值截止到2.0的部分
     */
    public static final double[] EQ_Q_LH_CORRESPONDING_VALUE = {0.40, 0.42, 0.45, 0.47, 0.50, 0.53, 0.56, 0.59, 0.63, 0.67,
                                                                0.71, 0.75, 0.79, 0.84, 0.89, 0.94, 1.0, 1.06, 1.12, 1.19,
                                                                1.26, 1.30, 1.40, 1.50, 1.60, 1.70, 1.80, 1.90, 2.0
                                                               };

    /**
     * The table has 41 rising entries from 1.0 to 30.0, then a final jump to 100.0.
     */
    public static final double[] PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE = {1.0, 1.2, 1.4, 1.6, 1.8, 2.0, 2.4, 2.8, 3.2,
                                                                                   3.6, 4.0, 4.4, 4.8, 5.2, 5.6, 6.0, 6.4, 6.8,
                                                                                   7.2, 7.6, 8.0, 8.4, 9.0, 9.6, 10.2, 10.8, 11.4,
                                                                                   12.0, 13.0, 14.0, 15.0, 16.0, 17.0, 18.0,
                                                                                   19.0, 20.0, 22.0, 24.0, 26.0, 30.0, 100.0
                                                                                  };

    /**
     * 启动时间比例对应值
     */
    public static final double[] STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE = {0.5, 0.7, 1.0, 1.4, 2.0, 2.8, 4.0, 5.7, 8.0, 11.0, 16.0, 23.0, 32.0, 45.0, 64.0, 90.0
                                                                               };
    /**
     * 释放时间比例
     */
    public static final double[] RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE = {2.0, 4.0, 6.0, 8.0, 12.0, 16.0, 24.0, 32.0
                                                                               };

    /**
     * The input numbers are 1 and 2, and each gain code equals the number in its name: 0, 3 or 6.
     */
    public static final int MUSIC_INPUT_1 = 1;
    public static final int MUSIC_INPUT_2 = 2;
    public static final int MUSIC_INPUT_GAIN_0 = 0;
    public static final int MUSIC_INPUT_GAIN_3 = 3;
    public static final int MUSIC_INPUT_GAIN_6 = 6;

    /**
     * 低通对应的频率值
     */
    public static final double[] REVERBERATION_LOW_PASS_VALUE = {5990, 6110, 6230, 6350, 6470, 6600, 6730, 6860, 6990, 7130,
                                                                 7270, 7410, 7550, 7700, 7850, 8000, 8160, 8310, 8480, 8640,
                                                                 8810, 8980, 9150, 9330, 9510, 9700, 9890, 10100, 10300, 10500,
                                                                 10700, 10900, 11100, 11300, 11500, 11800, 12000, 12200, 12500,
                                                                 12700, 12900, 13200, 13500, 13700, 14000, 14300, 14500, 14800,
                                                                 15100, 15400, 15700, 16000, 16300, 16600, 17000, 17300, 17600,
                                                                 18000, 18300, 18700, 19000, 19400, 19800, 20200, 20600
                                                                };
    /**
     * 高通对应的频率值
     */
    public static final double[] REVERBERATION_HIGH_PASS_VALUE = {0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7, 22.1, 22.5, 23.0, 23.4, 23.9,
                                                                  24.3, 24.8, 25.3, 25.8, 26.3, 26.8, 27.3, 27.8, 28.4, 28.9, 29.5, 30.1, 30.7,
                                                                  31.3, 31.9, 32.5, 33.1, 33.8, 34.4, 35.1, 35.8, 36.5, 37.2, 37.9, 38.6, 39.4,
                                                                  40.1, 40.9, 41.7, 42.5, 43.4, 44.2, 45.1, 45.9, 46.8, 47.7, 48.7, 49.6, 50.6,
                                                                  51.6, 52.6, 53.6, 54.6, 55.7, 56.8, 57.9, 59.0, 60.1, 61.3, 62.5, 63.7, 65.0,
                                                                  66.2, 67.5, 68.8, 70.2, 71.5, 72.9, 74.3, 75.8, 77.2, 78.7, 80.3, 81.8, 83.4,
                                                                  85.0, 86.7, 88.4, 90.1, 91.9, 94.0, 95.0, 97.0, 99.0, 101, 103, 105, 107, 109,
                                                                  111, 114, 116, 118, 120, 123, 125, 127, 130, 132, 135, 138, 140, 143, 146, 149,
                                                                  152, 154, 157, 161, 164, 167, 170, 173, 177, 180, 184, 187, 191, 195, 198, 202,
                                                                  206, 210, 214, 218, 223, 227, 231, 236, 241, 245, 250, 255, 260, 265, 270, 275,
                                                                  281, 286, 292, 297, 303, 309, 315, 321, 327, 334, 340, 347, 354, 360, 367, 375,
                                                                  382, 389, 397, 405, 412, 420, 429, 437, 445, 454, 463, 472, 481, 490, 500, 510,
                                                                  520, 530, 540, 551, 560, 572, 583, 595, 606, 618, 630, 642, 655, 667, 680, 694,
                                                                  707, 721, 735, 749, 764, 779, 794, 809, 825, 841, 857, 874, 891, 908, 926, 944,
                                                                  962, 981, 1000
                                                                 };

    /**
     * 从最小刻度第一行开始,获取到最后一行
     *
     * @return 最大行
     */
    private static int getMaxAudioValue() {
        // Runs during class initialisation through the MAX_AUDIO_VALUE initialiser.
        // MIN_COORDINATES_VALUE and END_COORDINATES_VALUE are compile-time constants, so they are
        // already set even though getAudioValue reads them from here.
        List<Double> maxAudio = getAudioValue();
        // Only the count is kept. The whole list is built and then dropped, which yields 764
        // points.
        return maxAudio.size();
    }

    /**
     * 获取音频表格值
     * 从最小刻度值起,每次增加当前值的1%,直到达到结束坐标点
     */
    public static List<Double> getAudioValue() {
        // A new list is built on every call, so a caller may change it without affecting other
        // callers.
        List<Double> maxAudio = new ArrayList<>();
        // The start value 10 is not added itself, so the first element is 10.1.
        double value = MIN_COORDINATES_VALUE;
        // 横坐标最小值为10
        while (value >= MIN_COORDINATES_VALUE && value < END_COORDINATES_VALUE) {
            // Adds 1% of the current value, so the values grow geometrically: 10, 10.1, 10.201,
            // and so on.
            value += value / 100;
            // The bound is checked before the increment, so the last element is the first value at
            // or past 20000. After 764 steps, 10 × 1.01^764 is about 20023, so the list holds 764
            // elements.
            maxAudio.add(value);
        }
        return maxAudio;
    }
}
