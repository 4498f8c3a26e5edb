/*
 * Holds the fixed values that an audio effect editor reads by index: tags for pages, unit labels,
 * default values, and tables that map a step number to a frequency, Q factor, ratio, time or color
 * resource. Most tables are plain literals. `EQ_HPF_LPF_CORRESPONDING_VALUE`,
 * `REVERBERATION_HIGH_PASS_VALUE` and `REVERBERATION_LOW_PASS_VALUE` each repeat a stretch of
 * `EQ_FREQUENCY_CORRESPONDING_VALUE`, which runs from 0 through 19.7 up to 20600. `getAudioValue`
 * builds a separate ladder of values by 1% steps from 10, and its length is fixed into
 * `MAX_AUDIO_VALUE` when the class loads. A static block fills the reverb time table at that same
 * moment.
 */
package cn.com.jaltevio.effector.app.utils;

import cn.com.jaltevio.effector.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Only static members, so callers read the values straight off the class. The arrays are indexed
 * by a step number, and index 0 of a table is the lowest step.
 */
public class EqDefaultConstant {

    /**返回当前音响种向右声道对应的默认倍率值*/
    public static final int ECHO_RIGHT_CHANNEL_DELAY_DEFAULT_VALUE = 50;

    /***   最近一次进入的界面      ***/
    public static final String ECHO_HPF_PAGE = "ECHO_HPF";

    /**
     * Pairs with `ECHO_HPF_PAGE`, so the last opened echo page can be stored and compared as a
     * plain string.
     */
    public static final String ECHO_LPF_PAGE = "ECHO_LPF";

    /**麦克风高音，低音，压限,延迟*/
    public static final String MICROPHONE_HPF_PAGE = "MUSIC";
    /**
     * Every page tag in this class is a distinct string, so a stored tag names exactly one page
     * when it is compared with `equals`.
     */
    public static final String MUSIC_HPF_PAGE = "MUSIC_HPF";
    /**
     * A general high-pass page tag, kept apart from the echo, music and subwoofer variants.
     */
    public static final String HPF_PAGE = "HPF";
    /**
     * The low-pass counterpart of `HPF_PAGE`.
     */
    public static final String LPF_PAGE = "LPF";

    /**低音炮低通和高通*/
    public static final String SUBWOOFER_LPF_PAGE = "SUBWOOFER_LPF";
    /**
     * With `SUBWOOFER_LPF_PAGE`, it lets the subwoofer filter pages be told apart from the other
     * filter pages by tag alone.
     */
    public static final String SUBWOOFER_HPF_PAGE = "SUBWOOFER_HPF";

    /**音源路数1*/
    public static final int MUSIC_INPUT_1 = 1;
    /**音源路数2*/
    public static final int MUSIC_INPUT_2 = 2;

    /******最终频率的衔接/******/
    /**半月形最右侧的频率刻度线对应的坐标值*/
    public static final double END_COORDINATES_VALUE = 20600.00;
    /**半月形最左侧的频率刻度线对应的坐标值*/
    public static final double START_COORDINATES_VALUE = 19.7;
    /**高低通上用到的坐标数据*/
    public static final double HPF_AND_LPF_COORDINATES_VALUE = 303.00;
    /**移动坐标抬起边缘值*/
    public static final double MIN_COORDINATES_VALUE = 10;
    /******最终频率的衔接/******/

    /**双向功放的增益数据来源于发送指令的单位大小*/
    public static final double[] LOCATION_BY_TRANSMISSION_GAIN = {100000,80000,60000,40000,20000,0,-20000,-40000,-60000,-80000,-100000,-120000,-140000,-150000,-160000,-180000};
    /**双向功放的增益最大值*/
    public static final double GAIN_MAX_VALUE = 12.00;
    /**双向功放的增益最小值*/
    public static final double GAIN_MIN_VALUE = -24.00;
    /**通用增益单位*/
    public static final String GAIN_UNIT = "dB";

    /*** **   子低音页面  **   ***/
    public static final int SUBWOOFER_Q_TYPE_GAIN_0 = 0;
    /**
     * The subwoofer Q type values run 0 to 4 in steps of one, so they can also serve as
     * consecutive indexes.
     */
    public static final int SUBWOOFER_Q_TYPE_GAIN_1 = 1;
    public static final int SUBWOOFER_Q_TYPE_GAIN_2 = 2;
    public static final int SUBWOOFER_Q_TYPE_GAIN_3 = 3;
    public static final int SUBWOOFER_Q_TYPE_GAIN_4 = 4;

    /***** 麦克风-释放时间单位  ******/
    public static final String RELEASE_TIME_UNIT = "Atk x ";
    /**麦克风-混响*/
    public static final double REVERBERATION_TIME_DEFAULT_VALUE = 62.50;

    /**HZ单位*/
    public static final String FREQUENCY_UNIT = "Hz";
    /**+号*/
    public static final String FREQUENCY_PLUS_SIGN = "+";
    /**压限-启动时间*/
    public static final String TIME_UNIT = "ms";

    /***** 麦克风-低音  ******/
    /**低音与最低音之间相差20*/
    public static final int ELECTRICITY_LEVEL_DIFFERENCE_VALUE = 20;
    /**低音默认值*/
    public static final int ELECTRICITY_LEVEL_DEFAULT_VALUE = 34;
    /**低音单位*/
    public static final String ELECTRICITY_LEVEL_UNIT = "dBu";

    /** 《I》      频率与倍率对应表       <I>**/
    /***** 频率对应表  ******/
    public static final double[] EQ_FREQUENCY_CORRESPONDING_VALUE = {
            0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7,22.1,22.5,23.0,
            23.4,23.9,24.3,24.8,25.3,25.8,26.3,26.8,27.3,27.8,
            28.4,28.9,29.5,30.1,30.7,31.3,31.9,32.5,33.1,33.8,
            34.4,35.1,35.8,36.5,37.2,37.9,38.6,39.4,40.1,40.9,
            41.7,42.5,43.4,44.2,45.1,45.9,46.8,47.7,48.7,49.6,
            50.6,51.6,52.6,53.6,54.6,55.7,56.8,57.9,59.0,60.1,
            61.3,62.5,63.7,65.0,66.2,67.5,68.8,70.2,71.5,72.9,
            74.3,75.8,77.2,78.7,80.3,81.8,83.4,85.0,86.7,88.4,
            90.1,91.9,94.0,95,97.0,99.0,101.0,103.0,105.0,107.0,
            109.0,111.0,114.0,116.0,118.0,120.0,123.0,125.0,127.0,130.0,
            132.0,135.0,138.0,140.0,143.0,146.0,149.0,152.0,154.0,157.0,
            161.0,164.0,167.0,170.0,173.0,177.0,180.0,184.0,187.0,191.0,
            195.0,198.0,202.0,206.0,210.0,214.0,218.0,223.0,227.0,231.0,
            236.0,241.0,245.0,250.0,255.0,260.0,265.0,270.0,275.0,281.0,
            286.0,292.0,297.0,303, 309, 315, 321,327,334, 340,
            347, 354,360,367, 375, 382, 389, 397, 405, 412,
            420, 429, 437, 445, 454,463, 472, 481, 490, 500,
            510, 520, 530, 540, 551,560, 572, 583, 595, 606,
            618, 630, 642, 655, 667,680, 694, 707, 721, 735,
            749, 764, 779, 794, 809,825, 841,857,874,891,
            908, 926, 944, 962, 981, 1000, 1020, 1040, 1060,1080,
            1100,1120,1140,1170,1190, 1210, 1240, 1260, 1280,1310,
            1330,1360,1390,1410,1440, 1470, 1500, 1530, 1560, 1590,
            1620,1650,1680,1710,1750,1780,1820,1850,1890,1920,
            1960,2000,2040,2080,2120,2160,2200, 2240,2290,2330,
            2380,2420,2470,2520, 2570, 2620,2670,2720, 2770, 2830,
            2880, 2940, 3000, 3050,3110,3170, 3240, 3300, 3360,3430,
            3500,3560,3630,3700,3780,3850,3920, 4000, 4080,4160,
            4240,4320,4400,4490,4580,4670,4760,4850,4940, 5040,
            5140,5240,5340, 5440,5550,5660,5770,5880,5990,6110,
            6230,6350,6470,6600,6730,6860,6990,7130,7270,7410,
            7550,7700,7850,8000,8160,8310,8480,8640,8810,8980,
            9150,9330,9510,9700,9890,10100,10300,10500,10700,10900,
            11100,11300,11500,11800,12000,12200,12500,12700,12900,13200,
            13500,13700,14000,14300,14500,14800,15100,15400,15700,16000,
            16300,16600,17000,17300,17600,18000,18300,18700,19000,19400,
            19800,20200,20600};

    /***** 横轴坐标对应值  ******/
    public static final int[] AUDIO_ABSCISSAS_HERTZ = {10,20,30,40,50,60,70,80,90,
            100,200,300,400,500,600,700,800,900,
            1000,2000,3000,4000,5000, 6000,7000,8000,9000,
            10000,20000};
    /***** 频率对应表的最大数据   ******/
    public static final int MAX_AUDIO_VALUE = getMaxAudioValue();
    /***** 左右声道色阶表******/
    public static final int[] COLOR_COLLECTION = {
            R.color.effect_color_00,R.color.effect_color_01,R.color.effect_color_02,
            R.color.effect_color_03,R.color.effect_color_04,R.color.effect_color_05,
            R.color.effect_color_06,R.color.effect_color_07,R.color.effect_color_08,
            R.color.effect_color_09,R.color.effect_color_0A,R.color.effect_color_0B,
            R.color.effect_color_0C,R.color.effect_color_0D,R.color.effect_color_0E,
            R.color.effect_color_0F};

    /***** 均衡EQ Hz和频率是否为匹配点数值的判断 ******/
    // 【匹配负号、小数点、括号和数字以外的任意字符】
    static final Pattern PATTERN_NUMBER = Pattern.compile("[^(\\-)(.)0-9]");

    /***** 频率对应表   ******/
    public static List<Double> getAudioValue() {
        // Rebuilt on every call, so each caller gets a new list, and changing it does not affect
        // `MAX_AUDIO_VALUE` or later calls.
        List<Double> strings = new ArrayList<>();
        // The ladder starts at 10, below `START_COORDINATES_VALUE`, and 10 itself is never added
        // because the first step is applied before the first add.
        double data = 10.00;
        // The first step is 1% of the start, so the first element is 10.1.
        double everyAdd = 10 / 100.0;
        // `data` only grows from 10, so the lower bound holds on every pass, and only the upper
        // bound ends the loop. The check comes before the step, so the last element added is the
        // first one at or above 20600, not one below it.
        while (data >= 10.00 && data < END_COORDINATES_VALUE) {
            // Each new value is the previous one times 1.01 (10.1, 10.201, 10.30301, ...), so the
            // n-th element is 10 × 1.01^n.
            data = data + everyAdd;
            strings.add(data);
            // The step is recomputed from the value just added, and this is what makes the growth
            // geometric rather than linear. A fixed step of 0.1 would need far more passes to
            // reach 20600.
            everyAdd = data / 100.0;
        }
        // Solving 10 × 1.01^n ≥ 20600 gives n of about 767, so the list holds roughly that many
        // entries.
        return strings;
    }
    /**
     * Builds the whole list only to count it. `MAX_AUDIO_VALUE` runs this once during class setup,
     * and this works because `END_COORDINATES_VALUE` is a compile-time constant and already set at
     * that point.
     */
    private static int getMaxAudioValue() {
        // The size matches the n from the geometric formula, about 767, not the length of
        // `EQ_FREQUENCY_CORRESPONDING_VALUE`.
        return getAudioValue().size();
    }
    /***** 频率与倍率对应表的进行转型  ******/
    /* 均衡 */
    /**EQ 频率对应值*/
    public static final double[] EQ_HPF_LPF_CORRESPONDING_VALUE = {0,
            19.7, 20.1, 20.5, 20.9, 21.3, 21.7,22.1,22.5,23.0,
            23.4,23.9,24.3,24.8,25.3,25.8,26.3,26.8,27.3,27.8,
            28.4,28.9,29.5,30.1,30.7,31.3,31.9,32.5,33.1,33.8,
            34.4,35.1,35.8,36.5,37.2,37.9,38.6,39.4,40.1,40.9,
            41.7,42.5,43.4,44.2,45.1,45.9,46.8,47.7,48.7,49.6,
            50.6,51.6,52.6,53.6,54.6,55.7,56.8,57.9,59.0,60.1,
            61.3,62.5,63.7,65.0,66.2,67.5,68.8,70.2,71.5,72.9,
            74.3,75.8,77.2,78.7,80.3,81.8,83.4,85.0,86.7,88.4,
            90.1,91.9,94.0,95,97.0,99.0,101.0,103.0,105.0,107.0,
            109.0,111.0,114.0,116.0,118.0,120.0,123.0,125.0,127.0,130.0,
            132.0,135.0,138.0,140.0,143.0,146.0,149.0,152.0,154.0,157.0,
            161.0,164.0,167.0,170.0,173.0,177.0,180.0,184.0,187.0,191.0,
            195.0,198.0,202.0,206.0,210.0,214.0,218.0,223.0,227.0,231.0,
            236.0,241.0,245.0,250.0,255.0,260.0,265.0,270.0,275.0,281.0,
            286.0,292.0,297.0,303.0};
    /**
     * Q values by step, from 0.40 at index 0 through 1.00 at index 16 to 128 at the last of its
     * 101 entries. The steps widen as Q grows. `EQ_Q_LH_CORRESPONDING_VALUE` repeats its first 29
     * entries, from 0.40 to 2.00.
     */
    public static final double[] EQ_Q_CORRESPONDING_VALUE = {
            0.40,0.42,0.45,0.47,0.50,0.53,0.56,0.59,
            0.63,0.67,0.71,0.75,0.79,0.84, 0.89, 0.94,
            1.00, 1.06, 1.12, 1.19, 1.26, 1.30, 1.40, 1.50,
            1.60, 1.70, 1.80, 1.90, 2.00, 2.10, 2.20, 2.40,
            2.50, 2.70, 2.80, 3.00, 3.20, 3.40, 3.60, 3.80,
            4.00, 4.20, 4.50, 4.80, 5.00, 5.30, 5.70, 6.00,
            6.30, 6.70, 7.10, 7.60, 8.00, 8.50, 9.00, 9.50,
            10.10, 10.70, 11.30, 12.00, 12.70, 13.50, 14.00, 15.00,
            16.00, 17.00, 18.00, 19.00, 20.00, 21.00, 23.00, 24.00,
            25.00, 27.00, 29.00, 30.00, 32.00, 34.00, 36.00, 38.00,
            40.00, 43.00, 45.00, 48.00, 51.00, 54.00, 57.00, 60.00,
            64.00, 68.00, 72.00, 76.00, 81.00, 85.00, 91.00, 96.00,
            102.00,108.00,114.00,121.00,128.00};

    /*** **  子低音页面  **  ***/
    public static final double[] EQ_SUBWOOFER_Q_CORRESPONDING_VALUE = {
            0.40,0.40,0.40,0.50,0.50,0.50,0.60,
            0.60,0.60,0.70,0.70,0.80,0.80,0.90,0.90,1.00,
            1.10,1.10,1.20,1.30,1.30,1.40,1.5};
    /**
     * Taken from the array itself, so it stays correct if entries are added or removed. The
     * subwoofer table holds 23 entries, so valid indexes run 0 to 22, and several neighbouring
     * indexes give the same Q (indexes 0 to 2 are all 0.40).
     */
    public static final int EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH =
            EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE.length;

    /* ***** 麦克风Q数值对应数据     ******/
    public static final double[] EQ_Q_LH_CORRESPONDING_VALUE = {
            0.40,0.42,0.45,0.47,0.50,0.53,0.56,0.59,
            0.63,0.67,0.71,0.75,0.79,0.84, 0.89, 0.94,
            1.00, 1.06, 1.12, 1.19, 1.26, 1.30, 1.40, 1.50,1.60, 1.70, 1.80, 1.90, 2.00};

    /** 麦克风  压限 比例的数据 **/
    public static final double[] PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE = {1.00,
            1.20, 1.40, 1.60, 1.80, 2.00, 2.40, 2.80, 3.20, 3.60,
            4.00, 4.40, 4.80, 5.20, 5.60, 6.00, 6.40, 6.80, 7.20, 7.60,
            8.00, 8.40, 9.00, 9.60,10.20,10.80,11.40,12.00,
            13.00,14.00,15.00,16.00,17.00,18.00,19.00,20.00,22.00,24.00,26.00,30,100};
    /** 麦克风  启动时间 比例的数据**/
    public static final double[] STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE = {
            0.50,0.70,1.00, 1.40, 2.00, 2.80, 4.00, 5.70, 8.00, 11.00, 16.00, 23.00, 32.00, 45.00, 64.00, 90.00};

    /** 麦克风  释放时间 比例的数据*/
    public static final double[] RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE = {2.00,4.00, 6.00, 8.00, 12.00, 16.00, 24.00, 32.00};

    /** 混响时间 (ms): step 0 to 80 of 62.5 ms, read by the reverb-time inputs of mk1519 */
    public static final double[] REVERBERATION_TIME_DEFAULT_VALUE_ARRAY = new double[81];

    static {
        // Filled at class load, so the array is complete before any reader sees it. The loop bound
        // comes from the array length, so a resize changes the top value.
        for (int i = 0; i < REVERBERATION_TIME_DEFAULT_VALUE_ARRAY.length; i++) {
            // Multiplying the index avoids building up rounding error by repeated adding. Index 8
            // gives 500 ms and index 80 gives 5000 ms, and 62.5 matches
            // `REVERBERATION_TIME_DEFAULT_VALUE`.
            REVERBERATION_TIME_DEFAULT_VALUE_ARRAY[i] = i * 62.5;
        }
    }

    /* ***** 功放 高通数值 及  低通数值       ******/
    public static final double [] REVERBERATION_LOW_PASS_VALUE = {5990, 6110, 6230, 6350, 6470,
            6600,6730,6860,6990,7130, 7270, 7410,7550,7700, 7850, 8000, 8160,8310,8480,8640,
            8810,  8980, 9150,9330,9510, 9700, 9890, 10100, 10300,10500,
            10700,10900,11100,11300,11500,11800,12000,12200,12500,12700,12900,13200,13500,13700,
            14000,14300,14500,14800,15100,15400,15700, 16000,16300,16600,
            17000,17300,17600,18000,18300,18700,19000, 19400,19800,20200,20600,};
    /**
     * Index for index, it repeats `EQ_FREQUENCY_CORRESPONDING_VALUE` from 0 up to 1000, so a step
     * chosen here names the same frequency as that step in the main table.
     * `REVERBERATION_LOW_PASS_VALUE` instead repeats the top end of the main table, from 5990 to
     * 20600, so its index 0 is not aligned with the main table's index 0.
     */
    public static final double [] REVERBERATION_HIGH_PASS_VALUE = {0, 19.7, 20.1, 20.5, 20.9, 21.3, 21.7,22.1,22.5,
            23.0, 23.4,23.9,24.3,24.8,25.3,25.8,26.3,26.8,27.3,
            27.8,28.4,28.9,29.5,30.1,30.7,31.3,31.9,32.5,33.1,
            33.8,34.4,35.1,35.8,36.5,37.2,37.9,38.6,39.4,40.1,
            40.9,41.7,42.5,43.4,44.2,45.1,45.9,46.8,47.7,48.7,
            49.6,50.6,51.6,52.6,53.6,54.6,55.7,56.8,57.9,59.0,
            60.1,61.3,62.5,63.7,65.0,66.2,67.5,68.8,70.2,71.5,
            72.9,74.3,75.8,77.2,78.7,80.3,81.8,83.4,85.0,86.7,
            88.4,90.1, 91.9, 94.0,  95, 97, 99, 101,103,105,
            107, 109, 111, 114, 116,118, 120, 123, 125, 127, 130,
            132, 135, 138,140,143, 146, 149,152,154,157,
            161,164,167,170,173,177, 180, 184, 187,191,
            195,198,202,206,210, 214,218,223,227,231,
            236,241,245,250,255,260,265, 270,275,281,
            286, 292,297, 303,309, 315,321,327,334,340,
            347,354,360,367,375, 382,389, 397,405, 412,
            420, 429, 437,445,454, 463,472,481, 490,500,
            510,520,530,540,551, 560,572,583,595,606,
            618,630,642,655,667, 680,694,707,721,735,
            749,764,779,794,809, 825,841, 857,874,891, 908,926,944,962,981,1000};
}
