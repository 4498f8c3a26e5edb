/*
 * mk1517's MajorActivity.eqCalCoeFf: the same console's EQ math as fourinone's (one EQ point's or
 * pass filter's biquad, its response in dB at each frequency of the chart's axis), under mk1517's
 * class. The callers pass frequency in Hz, Q x 1000, gain in tenths of a dB, sample rate, filter
 * type and the axis frequencies.
 */
#include "../native-lib-fourinone/eq.c"

JNIEXPORT jdoubleArray JNICALL
Java_cn_jaltevio_mk1517_mvp_ui_activity_MajorActivity_eqCalCoeFf(JNIEnv *env, jobject thiz, jint frequency,
        jint q1000, jshort gain10, jint sampleRate, jbyte type, jdoubleArray frequencies) {
    jsize n = (*env)->GetArrayLength(env, frequencies);
    jdouble *freqs = (*env)->GetDoubleArrayElements(env, frequencies, NULL);
    jdoubleArray result = (*env)->NewDoubleArray(env, n);
    jdouble *out = (*env)->GetDoubleArrayElements(env, result, NULL);
    eq_response(type, frequency, q1000 / 1000.0, gain10 / 10.0, sampleRate, freqs, out, n);
    (*env)->ReleaseDoubleArrayElements(env, result, out, 0);
    (*env)->ReleaseDoubleArrayElements(env, frequencies, freqs, JNI_ABORT);
    return result;
}
