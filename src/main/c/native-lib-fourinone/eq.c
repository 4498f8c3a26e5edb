/*
 * The console's EQ math (MajorActivity.eqCalCoeFf): the biquad of one EQ point or pass filter,
 * from its frequency, Q and gain at the device's sample rate, and that filter's response in dB at
 * each frequency of the chart's axis. The callers pass, in order: frequency in Hz, Q x 1000, gain
 * in tenths of a dB, sample rate (46875 Hz), filter type, and the axis frequencies.
 *
 * Filter types, as the fragments send them: 0 peaking (bell), 3 low shelf, 4 high shelf (the
 * point types 1 and 2), -1 high-pass 12 dB/oct, -2 high-pass 24 dB/oct (two sections), -4
 * low-pass 12 dB/oct. A peaking point with 0 dB gain, as the HPF row gets when it is off, is
 * flat. Coefficients follow the audio-EQ cookbook biquads.
 */
#include <jni.h>
#include <math.h>

typedef struct {
    double b0, b1, b2, a0, a1, a2;
} biquad;

static biquad design(int type, double f0, double q, double gain_db, double fs) {
    double a = pow(10.0, gain_db / 40.0);
    double w0 = 2.0 * M_PI * f0 / fs;
    double cw = cos(w0), sw = sin(w0);
    double alpha = sw / (2.0 * q);
    double sa = 2.0 * sqrt(a) * alpha;
    biquad c;
    switch (type) {
        case 3: /* low shelf */
            c.b0 = a * ((a + 1) - (a - 1) * cw + sa);
            c.b1 = 2 * a * ((a - 1) - (a + 1) * cw);
            c.b2 = a * ((a + 1) - (a - 1) * cw - sa);
            c.a0 = (a + 1) + (a - 1) * cw + sa;
            c.a1 = -2 * ((a - 1) + (a + 1) * cw);
            c.a2 = (a + 1) + (a - 1) * cw - sa;
            break;
        case 4: /* high shelf */
            c.b0 = a * ((a + 1) + (a - 1) * cw + sa);
            c.b1 = -2 * a * ((a - 1) + (a + 1) * cw);
            c.b2 = a * ((a + 1) + (a - 1) * cw - sa);
            c.a0 = (a + 1) - (a - 1) * cw + sa;
            c.a1 = 2 * ((a - 1) - (a + 1) * cw);
            c.a2 = (a + 1) - (a - 1) * cw - sa;
            break;
        case -1:
        case -2: /* high-pass */
            c.b0 = (1 + cw) / 2;
            c.b1 = -(1 + cw);
            c.b2 = (1 + cw) / 2;
            c.a0 = 1 + alpha;
            c.a1 = -2 * cw;
            c.a2 = 1 - alpha;
            break;
        case -4: /* low-pass */
            c.b0 = (1 - cw) / 2;
            c.b1 = 1 - cw;
            c.b2 = (1 - cw) / 2;
            c.a0 = 1 + alpha;
            c.a1 = -2 * cw;
            c.a2 = 1 - alpha;
            break;
        default: /* 0: peaking */
            c.b0 = 1 + alpha * a;
            c.b1 = -2 * cw;
            c.b2 = 1 - alpha * a;
            c.a0 = 1 + alpha / a;
            c.a1 = -2 * cw;
            c.a2 = 1 - alpha / a;
            break;
    }
    return c;
}

/* |H(e^jw)| in dB of one biquad at frequency f. */
static double response_db(const biquad *c, double f, double fs) {
    double w = 2.0 * M_PI * f / fs;
    double c1 = cos(w), s1 = sin(w), c2 = cos(2 * w), s2 = sin(2 * w);
    double nr = c->b0 + c->b1 * c1 + c->b2 * c2, ni = -(c->b1 * s1 + c->b2 * s2);
    double dr = c->a0 + c->a1 * c1 + c->a2 * c2, di = -(c->a1 * s1 + c->a2 * s2);
    double num = nr * nr + ni * ni, den = dr * dr + di * di;
    if (num <= 0 || den <= 0) {
        return -200.0;
    }
    return 10.0 * log10(num / den);
}

/* Response in dB at each of the n frequencies, into out. */
void eq_response(int type, double f0, double q, double gain_db, double fs, const double *freqs, double *out, int n) {
    if (f0 <= 0 || q <= 0 || f0 >= fs / 2) {
        for (int i = 0; i < n; i++) {
            out[i] = 0;
        }
        return;
    }
    biquad c = design(type, f0, q, gain_db, fs);
    int sections = type == -2 ? 2 : 1;
    for (int i = 0; i < n; i++) {
        out[i] = freqs[i] < fs / 2 ? sections * response_db(&c, freqs[i], fs) : out[i > 0 ? i - 1 : 0];
    }
}

JNIEXPORT jdoubleArray JNICALL
Java_cn_jaltevio_fourinone_mvp_ui_activity_MajorActivity_eqCalCoeFf(JNIEnv *env, jobject thiz, jint frequency,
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
