/*
 * The effector's EQ curve math (System.loadLibrary("native-lib")): MajorActivity.eqCalCoeFf.
 * Callers pass the centre or cut-off frequency in Hz, Q in thousandths, gain in tenths of a dB, the
 * device's sample rate (46875), the filter code and the chart's frequencies; the answer is the
 * filter's response in dB at each of those frequencies. Filter codes: 0 peak, 3 low shelf,
 * 4 high shelf (the point dialog's P / LS / HS), -1 high pass 12 dB/oct, -2 high pass 24 dB/oct,
 * -4 low pass 12 dB/oct. Any other code, and a high pass at 19 Hz or below (code 0, gain 0),
 * answers a flat 0 dB. The biquads are the usual bilinear-transform (audio EQ cookbook) forms.
 */
#include <jni.h>
#include <math.h>

typedef struct { double b0, b1, b2, a0, a1, a2; } biquad;

static biquad design(int code, double f0, double q, double gainDb, double fs) {
    biquad c = {1, 0, 0, 1, 0, 0};
    double w0 = 2 * M_PI * f0 / fs, cw = cos(w0), sw = sin(w0);
    double alpha = sw / (2 * q), a = pow(10, gainDb / 40), sa = 2 * sqrt(a) * alpha;
    switch (code) {
    case 0:
        c = (biquad) {1 + alpha * a, -2 * cw, 1 - alpha * a, 1 + alpha / a, -2 * cw, 1 - alpha / a};
        break;
    case 3:
        c = (biquad) {a * ((a + 1) - (a - 1) * cw + sa), 2 * a * ((a - 1) - (a + 1) * cw), a * ((a + 1) - (a - 1) * cw - sa),
                      (a + 1) + (a - 1) * cw + sa, -2 * ((a - 1) + (a + 1) * cw), (a + 1) + (a - 1) * cw - sa};
        break;
    case 4:
        c = (biquad) {a * ((a + 1) + (a - 1) * cw + sa), -2 * a * ((a - 1) + (a + 1) * cw), a * ((a + 1) + (a - 1) * cw - sa),
                      (a + 1) - (a - 1) * cw + sa, 2 * ((a - 1) - (a + 1) * cw), (a + 1) - (a - 1) * cw - sa};
        break;
    case -1:
    case -2:
        c = (biquad) {(1 + cw) / 2, -(1 + cw), (1 + cw) / 2, 1 + alpha, -2 * cw, 1 - alpha};
        break;
    case -4:
        c = (biquad) {(1 - cw) / 2, 1 - cw, (1 - cw) / 2, 1 + alpha, -2 * cw, 1 - alpha};
        break;
    }
    return c;
}

/* |H(e^jw)| in dB of one biquad at frequency f. */
static double responseDb(biquad c, double f, double fs) {
    double w = 2 * M_PI * f / fs, c1 = cos(w), s1 = sin(w), c2 = cos(2 * w), s2 = sin(2 * w);
    double nr = c.b0 + c.b1 * c1 + c.b2 * c2, ni = -(c.b1 * s1 + c.b2 * s2);
    double dr = c.a0 + c.a1 * c1 + c.a2 * c2, di = -(c.a1 * s1 + c.a2 * s2);
    return 10 * log10((nr * nr + ni * ni) / (dr * dr + di * di));
}

void eq_curve(int code, int freq, int q1000, int gain10, int fs, const double *freqs, double *out, int n) {
    int known = code == 0 || code == 3 || code == 4 || code == -1 || code == -2 || code == -4;
    double q = q1000 > 0 ? q1000 / 1000.0 : 0.4;
    biquad c = design(code, freq, q, gain10 / 10.0, fs);
    for (int i = 0; i < n; i++) {
        if (!known || freq <= 0 || freq >= fs / 2) {
            out[i] = 0;
            continue;
        }
        out[i] = responseDb(c, freqs[i], fs) * (code == -2 ? 2 : 1);
    }
}

JNIEXPORT jdoubleArray JNICALL
Java_cn_com_jaltevio_effector_mvp_ui_activity_MajorActivity_eqCalCoeFf(JNIEnv *env, jobject thiz, jint freq, jint q1000,
        jshort gain10, jint fs, jbyte code, jdoubleArray frequencies) {
    jsize n = (*env)->GetArrayLength(env, frequencies);
    jdouble *in = (*env)->GetDoubleArrayElements(env, frequencies, NULL);
    jdoubleArray result = (*env)->NewDoubleArray(env, n);
    jdouble *out = (*env)->GetDoubleArrayElements(env, result, NULL);
    eq_curve(code, freq, q1000, gain10, fs, in, out, n);
    (*env)->ReleaseDoubleArrayElements(env, frequencies, in, JNI_ABORT);
    (*env)->ReleaseDoubleArrayElements(env, result, out, 0);
    return result;
}
