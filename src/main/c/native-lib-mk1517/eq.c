/*
 * mk1517's EQ curve: MajorActivity.eqCalCoeFf(frequency Hz, Q x 1000, gain dB x 10, sample rate,
 * filter type, frequencies) gives the response in dB of one biquad band at each of the given
 * frequencies. Filter types as the pages pass them: 0x03 low shelf, 0x04 high shelf, 0xFF
 * (-1) high-pass, 0xFC (-4) low-pass, any other value a peaking band.
 */
#include <jni.h>
#include <math.h>

static double response_db(const double b[3], const double a[3], double w) {
    double c1 = cos(w), s1 = sin(w), c2 = cos(2 * w), s2 = sin(2 * w);
    double nr = b[0] + b[1] * c1 + b[2] * c2, ni = -(b[1] * s1 + b[2] * s2);
    double dr = a[0] + a[1] * c1 + a[2] * c2, di = -(a[1] * s1 + a[2] * s2);
    return 10.0 * log10((nr * nr + ni * ni) / (dr * dr + di * di));
}

static void coefficients(int type, double f0, double q, double gain_db, double fs, double b[3], double a[3]) {
    double A = pow(10.0, gain_db / 40.0);
    double w0 = 2.0 * M_PI * f0 / fs;
    double cw = cos(w0), alpha = sin(w0) / (2.0 * q), sa = 2.0 * sqrt(A) * alpha;
    switch (type) {
        case 0x03:
            b[0] = A * ((A + 1) - (A - 1) * cw + sa);
            b[1] = 2 * A * ((A - 1) - (A + 1) * cw);
            b[2] = A * ((A + 1) - (A - 1) * cw - sa);
            a[0] = (A + 1) + (A - 1) * cw + sa;
            a[1] = -2 * ((A - 1) + (A + 1) * cw);
            a[2] = (A + 1) + (A - 1) * cw - sa;
            break;
        case 0x04:
            b[0] = A * ((A + 1) + (A - 1) * cw + sa);
            b[1] = -2 * A * ((A - 1) + (A + 1) * cw);
            b[2] = A * ((A + 1) + (A - 1) * cw - sa);
            a[0] = (A + 1) - (A - 1) * cw + sa;
            a[1] = 2 * ((A - 1) - (A + 1) * cw);
            a[2] = (A + 1) - (A - 1) * cw - sa;
            break;
        case 0xFF:
            b[0] = (1 + cw) / 2; b[1] = -(1 + cw); b[2] = (1 + cw) / 2;
            a[0] = 1 + alpha; a[1] = -2 * cw; a[2] = 1 - alpha;
            break;
        case 0xFC:
            b[0] = (1 - cw) / 2; b[1] = 1 - cw; b[2] = (1 - cw) / 2;
            a[0] = 1 + alpha; a[1] = -2 * cw; a[2] = 1 - alpha;
            break;
        default:
            b[0] = 1 + alpha * A; b[1] = -2 * cw; b[2] = 1 - alpha * A;
            a[0] = 1 + alpha / A; a[1] = -2 * cw; a[2] = 1 - alpha / A;
    }
}

JNIEXPORT jdoubleArray JNICALL
Java_cn_jaltevio_mk1517_mvp_ui_activity_MajorActivity_eqCalCoeFf(JNIEnv *env, jobject thiz, jint frequency, jint q,
        jshort gain, jint sample_rate, jbyte type, jdoubleArray frequencies) {
    jsize n = (*env)->GetArrayLength(env, frequencies);
    jdouble *in = (*env)->GetDoubleArrayElements(env, frequencies, NULL);
    jdoubleArray out = (*env)->NewDoubleArray(env, n);
    jdouble *res = (*env)->GetDoubleArrayElements(env, out, NULL);
    double b[3], a[3];
    coefficients(type & 0xFF, frequency, q / 1000.0, gain / 10.0, sample_rate, b, a);
    for (jsize i = 0; i < n; i++) {
        res[i] = response_db(b, a, 2.0 * M_PI * in[i] / sample_rate);
    }
    (*env)->ReleaseDoubleArrayElements(env, frequencies, in, JNI_ABORT);
    (*env)->ReleaseDoubleArrayElements(env, out, res, 0);
    return out;
}
