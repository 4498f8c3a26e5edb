package cn.com.jaltevio.mk1519.app.protocol;

/**
 * Every field here is implicitly public static final. Some values repeat, e.g. 6 for a music EQ
 * high position and a microphone EQ low position, and 100 for each volume maximum. Constants with
 * equal values are therefore not interchangeable.
 */
public interface IProtocolCmd {
    int BIG_DATA_STEP = 4;
    /** Start and end mark*/
    byte CMD_F5 = (byte) 0xF5;         // Start and end mark
    /** Start and end mark*/
    byte CMD_FD = (byte) 0xFD;         // Start and end mark

    /** Maximum volume gain value */
    int MAX_GAIN = 12;
    /** Minimum volume gain value */
    int MIN_GAIN = -24;
    /** Multiplying gain unit*/
    int MULTIPLE_GAIN = 10;
    /** Low EQ Position */
    int SIMPLE_MUSIC_EQ_LOW_POSITION = 3;
    /** EQ positions in microphone*/
    int SIMPLE_MIR_EQ_MID_POSITION = 11;
    /** Low EQ position in microphone */
    int SIMPLE_MIR_EQ_LOW_POSITION = 6;
    /** EQ star position in microphone */
    int SIMPLE_MIR_EQ_HIGH_POSITION = 13;
    /** Middle EQ Position */
    int SIMPLE_MUSIC_EQ_MID_POSITION = 5;
    /** EQ High Position */
    int SIMPLE_MUSIC_EQ_HIGH_POSITION = 6;

    /** Small multiples for progress picture size */
    int SMALL_MULTIPLE = 2;

    /**Select KTV label*/
    int KTV_TAG = 0;
    /**Select video tag*/
    int VIDEO_TAG = 1;
    /**Select metronome tag*/
    int MET_TAG = 2;
    /** Volume maximum value */
    int MAX_VOLUME = 100;
    /** Minimum volume value */
    int MIN_VOLUME = 0;
    /** Maximum tone volume */
    int MAX_EFFECT_SOUND = 100;
    /** Minimum tone volume */
    int MIN_EFFECT_SOUND = 0;
    /** Front and back tone volume maximum */
    int MAX_FRONT_BACK_EFFECT_SOUND = 100;
    /** Voice Tone Effect Maximum Volume*/
    int VOICE_TUBE_EFFECT_MAX_VOLUME = 100;
    /** Voice Tone Effect Minimum Volume*/
    int VOICE_TUBE_EFFECT_MIN_VOLUME = 0;
    /** Common sounds value 0*/
    int VALUE_00 = 0;

    /** A tag indicating that a password dialog box (major page) is displayed*/
    int SHOW_PASSWORD_DIALOG_TAG_MajorActivity = 0x00;
    /** A tag indicating that a password dialog box (simple operation page) is displayed*/
    int SHOW_PASSWORD_DIALOG_TAG_SimpleOperationDialogFragment = 0x01;
    /** A tag indicating that a password dialog box (simple picture equalizer page) is displayed*/
    int SHOW_PASSWORD_DIALOG_TAG_SimpleEqActivity = 0x02;
    /** model type*/
    int MODEL_TYPE = 6;
}
