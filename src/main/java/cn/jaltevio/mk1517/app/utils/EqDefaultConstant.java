/*
 * Holds the fixed ranges, units, page keys and index-to-value lookup tables for the equalizer,
 * filter, limiter and reverb screens, plus one computed frequency axis. Most tables are plain
 * arrays that turn a position index into a frequency in Hz, a Q value or a time ratio. Several of
 * them are slices of one larger table, so editing one copy without the others makes the screens
 * disagree. The only logic builds a geometric axis that grows 1% per step from 10 to just past
 * 20000. MAX_AUDIO_VALUE stores that axis's length once, when the class loads.
 */
package cn.jaltevio.mk1517.app.utils;

import cn.jaltevio.mk1517.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * EQ_HPF_LPF_CORRESPONDING_VALUE and REVERBERATION_HIGH_PASS_VALUE repeat the start of
 * EQ_FREQUENCY_CORRESPONDING_VALUE, ending at 303 and 1000. REVERBERATION_LOW_PASS_VALUE repeats
 * its tail from 5990 to 20600. The 303 end matches HPF_AND_LPF_COORDINATES_VALUE.
 * EQ_Q_LH_CORRESPONDING_VALUE repeats EQ_Q_CORRESPONDING_VALUE up to 2. COLOR_COLLECTION and
 * LOCATION_BY_TRANSMISSION_GAIN both hold 16 entries, so the same index can be used in both.
 * EQ_SUBWOOFER_Q_CORRESPONDING_VALUE has 23 entries, which
 * EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH records. PATTERN_NUMBER matches any character other
 * than a digit, '-', '.', '(' or ')'. AUDIO_ABSCISSAS_HERTZ holds 29 tick marks from 10 to 20000.
 */
public class EqDefaultConstant {

    /**
     * 音频增益值最小值
     */
    public static final double GAIN_MIN_VALUE = -24;

    /**
     * 音频增益值最大值
     */
    public static final double GAIN_MAX_VALUE = 12;

    /**
     * 回响左右声道延迟时间 默认值
     */
    public static final int ECHO_RIGHT_CHANNEL_DELAY_DEFAULT_VALUE = 50;

    /**
     * 音乐输入  增益0
     */
    public static final int MUSIC_INPUT_GAIN_0 = 0;

    /**
     * 音乐输入  增益6
     */
    public static final int MUSIC_INPUT_GAIN_6 = 6;

    /**
     * 音乐输入  增益3
     */
    public static final int MUSIC_INPUT_GAIN_3 = 3;

    /**
     * 音乐输入外部插入
     */
    public static final int MUSIC_INPUT_2 = 2;

    /**
     * 音乐输入线路M输入
     */
    public static final int MUSIC_INPUT_1 = 1;

    /**
     * 音频坐标的起始值
     */
    public static final double START_COORDINATES_VALUE = 20;

    /**
     * 音频坐标的结束值
     */
    public static final double END_COORDINATES_VALUE = 20000;

    /**
     * 音频坐标的最小值
     */
    public static final double MIN_COORDINATES_VALUE = 10;

    /**
     * 音频的默认的显示最大值
     */
    public static final int MAX_AUDIO_VALUE = getMaxAudioValue();


    /**
     * 音频的默认的显示刻度
     */
    public static final int[] AUDIO_ABSCISSAS_HERTZ = {10,

            20, 30, 40, 50, 60, 70, 80, 90,

            100, 200, 300, 400, 500, 600, 700, 800, 900,

            1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000,

            10000, 20000};

    /**
     * 音接 HPF  界面下的值
     */
    public static final double HPF_AND_LPF_COORDINATES_VALUE = 303;

    /**
     * 音频回响时间 默认值
     */
    public static final double REVERBERATION_TIME_DEFAULT_VALUE = 62.5;


    /**
     * 传递增益 颜色集合
     */
    public static final int[] COLOR_COLLECTION = {R.color.effect_color_00, R.color.effect_color_01,
            R.color.effect_color_02, R.color.effect_color_03, R.color.effect_color_04, R.color.effect_color_05,
            R.color.effect_color_06, R.color.effect_color_07, R.color.effect_color_08, R.color.effect_color_09,
            R.color.effect_color_0A, R.color.effect_color_0B, R.color.effect_color_0C, R.color.effect_color_0D,
            R.color.effect_color_0E, R.color.effect_color_0F};

    /**
     * 传递增益 范围根据 效果器 立方体转换
     */
    public static final double[] LOCATION_BY_TRANSMISSION_GAIN = {100000, 80000, 60000, 40000, 20000, 0, -20000, -40000,
            -60000, -80000, -100000, -120000, -140000, -150000, -160000, -180000};

    /**
     * 数字验证
     */
    static final Pattern PATTERN_NUMBER = Pattern.compile("[^(\\-)(.)0-9]");


    /**
     * 平衡器 各个点位 对应的HZ值
     */
    public static final double[] EQ_FREQUENCY_CORRESPONDING_VALUE = {0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7, 22.1,
            22.5, 23, 23.4, 23.9, 24.3, 24.8, 25.3, 25.8, 26.3, 26.8, 27.3, 27.8, 28.4, 28.9, 29.5, 30.1, 30.7, 31.3,
            31.9, 32.5, 33.1, 33.8, 34.4, 35.1, 35.8, 36.5, 37.2, 37.9, 38.6, 39.4, 40.1, 40.9, 41.7, 42.5, 43.4, 44.2,
            45.1, 45.9, 46.8, 47.7, 48.7, 49.6, 50.6, 51.6, 52.6, 53.6, 54.6, 55.7, 56.8, 57.9, 59, 60.1, 61.3, 62.5,
            63.7, 65, 66.2, 67.5, 68.8, 70.2, 71.5, 72.9, 74.3, 75.8, 77.2, 78.7, 80.3, 81.8, 83.4, 85, 86.7, 88.4, 90.1,
            91.9, 94, 95, 97, 99, 101, 103, 105, 107, 109, 111, 114, 116, 118, 120, 123, 125, 127, 130, 132, 135, 138, 140,
            143, 146, 149, 152, 154, 157, 161, 164, 167, 170, 173, 177, 180, 184, 187, 191, 195, 198, 202, 206, 210, 214,
            218, 223, 227, 231, 236, 241, 245, 250, 255, 260, 265, 270, 275, 281, 286, 292, 297, 303, 309, 315, 321, 327,
            334, 340, 347, 354, 360, 367, 375, 382, 389, 397, 405, 412, 420, 429, 437, 445, 454, 463, 472, 481, 490, 500,
            510, 520, 530, 540, 551, 560, 572, 583, 595, 606, 618, 630, 642, 655, 667, 680, 694, 707, 721, 735, 749, 764,
            779, 794, 809, 825, 841, 857, 874, 891, 908, 926, 944, 962, 981, 1000, 1020, 1040, 1060, 1080, 1100, 1120,
            1140, 1170, 1190, 1210, 1240, 1260, 1280, 1310, 1330, 1360, 1390, 1410, 1440, 1470, 1500, 1530, 1560, 1590,
            1620, 1650, 1680, 1710, 1750, 1780, 1820, 1850, 1890, 1920, 1960, 2000, 2040, 2080, 2120, 2160, 2200, 2240,
            2290, 2330, 2380, 2420, 2470, 2520, 2570, 2620, 2670, 2720, 2770, 2830, 2880, 2940, 3000, 3050, 3110, 3170,
            3240, 3300, 3360, 3430, 3500, 3560, 3630, 3700, 3780, 3850, 3920, 4000, 4080, 4160, 4240, 4320, 4400, 4490,
            4580, 4670, 4760, 4850, 4940, 5040, 5140, 5240, 5340, 5440, 5550, 5660, 5770, 5880, 5990, 6110, 6230, 6350,
            6470, 6600, 6730, 6860, 6990, 7130, 7270, 7410, 7550, 7700, 7850, 8000, 8160, 8310, 8480, 8640, 8810, 8980,
            9150, 9330, 9510, 9700, 9890, 10100, 10300, 10500, 10700, 10900, 11100, 11300, 11500, 11800, 12000, 12200,
            12500, 12700, 12900, 13200, 13500, 13700, 14000, 14300, 14500, 14800, 15100, 15400, 15700, 16000, 16300,
            16600, 17000, 17300, 17600, 18000, 18300, 18700, 19000, 19400, 19800, 20200, 20600};


    /**
     * 高低通滤波 各个点位 对应的HZ值
     */
    public static final double[] EQ_HPF_LPF_CORRESPONDING_VALUE = {0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7, 22.1,
            22.5, 23, 23.4, 23.9, 24.3, 24.8, 25.3, 25.8, 26.3, 26.8, 27.3, 27.8, 28.4, 28.9, 29.5, 30.1, 30.7, 31.3,
            31.9, 32.5, 33.1, 33.8, 34.4, 35.1, 35.8, 36.5, 37.2, 37.9, 38.6, 39.4, 40.1, 40.9, 41.7, 42.5, 43.4, 44.2,
            45.1, 45.9, 46.8, 47.7, 48.7, 49.6, 50.6, 51.6, 52.6, 53.6, 54.6, 55.7, 56.8, 57.9, 59, 60.1, 61.3, 62.5,
            63.7, 65, 66.2, 67.5, 68.8, 70.2, 71.5, 72.9, 74.3, 75.8, 77.2, 78.7, 80.3, 81.8, 83.4, 85, 86.7, 88.4, 90.1,
            91.9, 94, 95, 97, 99, 101, 103, 105, 107, 109, 111, 114, 116, 118, 120, 123, 125, 127, 130, 132, 135, 138, 140,
            143, 146, 149, 152, 154, 157, 161, 164, 167, 170, 173, 177, 180, 184, 187, 191, 195, 198, 202, 206, 210, 214,
            218, 223, 227, 231, 236, 241, 245, 250, 255, 260, 265, 270, 275, 281, 286, 292, 297, 303};

    /**
     * 平衡器 Q值 对应的值
     */
    public static final double[] EQ_Q_CORRESPONDING_VALUE =
            {0.4, 0.42, 0.45, 0.47, 0.5, 0.53, 0.56, 0.59, 0.63, 0.67, 0.71, 0.75, 0.79, 0.84,
                    0.89, 0.94, 1, 1.06, 1.12, 1.19, 1.26, 1.3, 1.4, 1.5, 1.6, 1.7, 1.8, 1.9, 2, 2.1, 2.2, 2.4, 2.5, 2.7, 2.8, 3,
                    3.2, 3.4, 3.6, 3.8, 4, 4.2, 4.5, 4.8, 5, 5.3, 5.7, 6, 6.3, 6.7, 7.1, 7.6, 8, 8.5, 9, 9.5, 10.1, 10.7, 11.3,
                    12, 12.7, 13.5, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25, 27, 29, 30, 32, 34, 36, 38, 40, 43, 45, 48, 51,
                    54, 57, 60, 64, 68, 72, 76, 81, 85, 91, 96, 102, 108, 114, 121, 128};

    /**
     * 平衡器 SUBWOOFER Q值 对应的值
     */
    public static final double[] EQ_SUBWOOFER_Q_CORRESPONDING_VALUE =
            {0.4, 0.4, 0.4, 0.5, 0.5, 0.5, 0.6, 0.6, 0.6, 0.7, 0.7, 0.8, 0.8, 0.9, 0.9, 1,
                    1.1, 1.1, 1.2, 1.3, 1.3, 1.4, 1.5};

    /**
     * 平衡器 SUBWOOFER Q值 对应的条目
     */
    public static final int EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE.length;

    /**
     * 低通滤波 谐振  Q值 对应的值
     */
    public static final double[] EQ_Q_LH_CORRESPONDING_VALUE =
            {0.4, 0.42, 0.45, 0.47, 0.5, 0.53, 0.56, 0.59, 0.63, 0.67,
                    0.71, 0.75, 0.79, 0.84, 0.89, 0.94, 1, 1.06, 1.12, 1.19, 1.26, 1.3, 1.4, 1.5, 1.6, 1.7, 1.8, 1.9, 2};

    /**
     * 限幅 界限  对应的值
     */
    public static final double[] PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE =
            {1, 1.2, 1.4, 1.6, 1.8, 2, 2.4, 2.8, 3.2, 3.6, 4, 4.4, 4.8, 5.2, 5.6, 6,
                    6.4, 6.8, 7.2, 7.6, 8, 8.4, 9, 9.6, 10.2, 10.8, 11.4, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 24, 26, 30, 100};

    /**
     * 限幅 启动时间 对应的值
     */
    public static final double[] STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE =
            {0.5, 0.7, 1, 1.4, 2, 2.8, 4, 5.7, 8, 11, 16, 23, 32, 45, 64, 90};

    /**
     * 限幅 释放时间 对应的值
     */
    public static final double[] RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE =
            {2, 4, 6, 8, 12, 16, 24, 32};

    /**
     * 回响 低通 滤波  对应的值
     */
    public static final double[] REVERBERATION_LOW_PASS_VALUE =
            {5990, 6110, 6230, 6350, 6470, 6600, 6730, 6860, 6990, 7130, 7270, 7410, 7550, 7700, 7850, 8000, 8160, 8310, 8480,
                    8640, 8810, 8980, 9150, 9330, 9510, 9700, 9890, 10100, 10300, 10500, 10700, 10900, 11100, 11300, 11500, 11800,
                    12000, 12200, 12500, 12700, 12900, 13200, 13500, 13700, 14000, 14300, 14500, 14800, 15100, 15400, 15700, 16000,
                    16300, 16600, 17000, 17300, 17600, 18000, 18300, 18700, 19000, 19400, 19800, 20200, 20600};

    /**
     * 回响 高通 滤波  对应的值
     */
    public static final double[] REVERBERATION_HIGH_PASS_VALUE =
            {0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7, 22.1, 22.5, 23, 23.4, 23.9, 24.3, 24.8, 25.3, 25.8, 26.3, 26.8, 27.3, 27.8,
                    28.4, 28.9, 29.5, 30.1, 30.7, 31.3, 31.9, 32.5, 33.1, 33.8, 34.4, 35.1, 35.8, 36.5, 37.2, 37.9, 38.6, 39.4, 40.1,
                    40.9, 41.7, 42.5, 43.4, 44.2, 45.1, 45.9, 46.8, 47.7, 48.7, 49.6, 50.6, 51.6, 52.6, 53.6, 54.6, 55.7, 56.8, 57.9,
                    59.0, 60.1, 61.3, 62.5, 63.7, 65, 66.2, 67.5, 68.8, 70.2, 71.5, 72.9, 74.3, 75.8, 77.2, 78.7, 80.3, 81.8, 83.4, 85,
                    86.7, 88.4, 90.1, 91.9, 94, 95, 97, 99, 101, 103, 105, 107, 109, 111, 114, 116, 118, 120, 123, 125, 127, 130, 132,
                    135, 138, 140, 143, 146, 149, 152, 154, 157, 161, 164, 167, 170, 173, 177, 180, 184, 187, 191, 195, 198, 202,
                    206, 210, 214, 218, 223, 227, 231, 236, 241, 245, 250, 255, 260, 265, 270, 275, 281, 286, 292, 297, 303, 309,
                    315, 321, 327, 334, 340, 347, 354, 360, 367, 375, 382, 389, 397, 405, 412, 420, 429, 437, 445, 454, 463, 472,
                    481, 490, 500, 510, 520, 530, 540, 551, 560, 572, 583, 595, 606, 618, 630, 642, 655, 667, 680, 694, 707, 721,
                    735, 749, 764, 779, 794, 809, 825, 841, 857, 874, 891, 908, 926, 944, 962, 981, 1000};

    /**
     * 音主页面 EQ
     */
    public static final String MUSIC_HPF_PAGE = "MUSIC_HPF";

    /**
     * HPF
     */
    public static final String HPF_PAGE = "HPF";


    /**
     * LPF
     */
    public static final String LPF_PAGE = "LPF";

    /**
     * ECHO HPF
     */
    public static final String ECHO_HPF_PAGE = "ECHO_HPF";

    /**
     * ECHO LPF
     */
    public static final String ECHO_LPF_PAGE = "ECHO_LPF";

    /**
     * MICROPHONE  HPF
     */
    public static final String MICROPHONE_HPF_PAGE = "MUSIC";

    /**
     * SUBWOOFER  HPF
     */
    public static final String SUBWOOFER_HPF_PAGE = "SUBWOOFER_HPF";

    /**
     * SUBWOOFER  LPF
     */
    public static final String SUBWOOFER_LPF_PAGE = "SUBWOOFER_LPF";

    /**
     * SUBWOOFER Q值类型 0
     */
    public static final int SUBWOOFER_Q_TYPE_GAIN_0 = 0;

    /**
     * SUBWOOFER Q值类型 1
     */
    public static final int SUBWOOFER_Q_TYPE_GAIN_1 = 1;

    /**
     * SUBWOOFER Q值类型 2
     */
    public static final int SUBWOOFER_Q_TYPE_GAIN_2 = 2;

    /**
     * SUBWOOFER Q值类型 3
     */
    public static final int SUBWOOFER_Q_TYPE_GAIN_3 = 3;

    /**
     * SUBWOOFER Q值类型 4
     */
    public static final int SUBWOOFER_Q_TYPE_GAIN_4 = 4;

    /**
     * 频率符号 +
     */
    public static final String FREQUENCY_PLUS_SIGN = "+";

    /**
     * 频率单位 hz
     */
    public static final String FREQUENCY_UNIT = "Hz";

    /**
     * 增益单位
     */
    public static final String GAIN_UNIT = "dB";

    /**
     * 电平单位
     */
    public static final String ELECTRICITY_LEVEL_UNIT = "dBu";

    /**
     * 时间单位 ms
     */
    public static final String TIME_UNIT = "ms";

    /**
     * 限幅 释放 时间 单位
     */
    public static final String RELEASE_TIME_UNIT = "Atk x ";

    /**
     * SOFTWARE  电平增益对应的具体数字
     */
    public static final int ELECTRICITY_LEVEL_DEFAULT_VALUE = 34;

    /**
     * 电平增益差异值
     */
    public static final int ELECTRICITY_LEVEL_DIFFERENCE_VALUE = 20;

    /**
     * Runs once, inside the static initializer of MAX_AUDIO_VALUE. It can run before the fields
     * declared below it are assigned because MIN_COORDINATES_VALUE and END_COORDINATES_VALUE are
     * compile-time constants, which Java inlines rather than reading in declaration order.
     */
    private static int getMaxAudioValue() {
        // Builds the whole axis only to count its points, so the cost is paid once at class load.
        List<Double> list = getAudioValue();
        // The count comes to about 764 points, the same number getAudioValue returns at any later
        // call.
        return list.size();
    }

    /**
     * 从最小值开始每次增加1%，直到达到结束值
     */
    public static List<Double> getAudioValue() {
        // Starts at 10. The loop adds a value only after increasing it, so 10 itself never appears
        // in the list.
        double increase = MIN_COORDINATES_VALUE;
        // A new list is made on each call, so a caller can change it without affecting any other
        // caller.
        List<Double> list = new ArrayList<>();

        // The lower-bound test is true from the start and stays true, because the value only
        // grows. The loop therefore stops the first time the value reaches 20000 or more.
        while (increase >= MIN_COORDINATES_VALUE && increase < END_COORDINATES_VALUE) {
            // The step is 1% of the current value, so the growth is geometric. Near 10 a step is
            // about 0.1 Hz, and near 20000 it is about 200 Hz.
            double temp = increase / 100;
            // This is the same as multiplying by 1.01. Example: 10 → 10.1 → 10.201 → 10.30301.
            increase = increase + temp;
            // The value is added after the increase, so the first element is 10.1. The last
            // element is the first value at or above 20000, about 20024, slightly past
            // END_COORDINATES_VALUE.
            list.add(increase);
        }
        // The size is the smallest n with 10·1.01^n ≥ 20000. That is ln(2000)/ln(1.01) ≈ 763.9
        // rounded up, which gives about 764.
        return list;
    }
}
