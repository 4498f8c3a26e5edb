/*
 * EQ math of the mk1519 pages: the response, in dB, of one EQ point at each frequency of a list,
 * as the device applies it (second-order sections in the manner of the RBJ audio EQ cookbook, at
 * the device's sample rate).
 *
 * MajorActivity.eqCalCoeFf(frequency Hz, Q x 1000, gain dB x 10, sample rate Hz, type, frequencies)
 * type: 0 peaking (0 dB gain is flat: a filter that is off), 3 low shelf, 4 high shelf,
 *       -1 high pass 12 dB/oct, -2 high pass 24 dB/oct, -3 low pass 24 dB/oct, -4 low pass 12 dB/oct;
 *       any other type is taken as peaking.
 */
#include <jni.h>
#include <math.h>

typedef struct {
    double b0, b1, b2, a0, a1, a2;
} Biquad;

static Biquad design(int type, double f0, double q, double gainDb, double fs) {
    Biquad c;
    double A = pow(10.0, gainDb / 40.0);
    double w0 = 2.0 * M_PI * f0 / fs;
    double cw = cos(w0), sw = sin(w0);
    double alpha = sw / (2.0 * q);
    double sa;
    switch (type) {
        case -1:
        case -2:
            c.b0 = (1 + cw) / 2; c.b1 = -(1 + cw); c.b2 = (1 + cw) / 2;
            c.a0 = 1 + alpha; c.a1 = -2 * cw; c.a2 = 1 - alpha;
            break;
        case -3:
        case -4:
            c.b0 = (1 - cw) / 2; c.b1 = 1 - cw; c.b2 = (1 - cw) / 2;
            c.a0 = 1 + alpha; c.a1 = -2 * cw; c.a2 = 1 - alpha;
            break;
        case 3:
            sa = 2 * sqrt(A) * alpha;
            c.b0 = A * ((A + 1) - (A - 1) * cw + sa);
            c.b1 = 2 * A * ((A - 1) - (A + 1) * cw);
            c.b2 = A * ((A + 1) - (A - 1) * cw - sa);
            c.a0 = (A + 1) + (A - 1) * cw + sa;
            c.a1 = -2 * ((A - 1) + (A + 1) * cw);
            c.a2 = (A + 1) + (A - 1) * cw - sa;
            break;
        case 4:
            sa = 2 * sqrt(A) * alpha;
            c.b0 = A * ((A + 1) + (A - 1) * cw + sa);
            c.b1 = -2 * A * ((A - 1) + (A + 1) * cw);
            c.b2 = A * ((A + 1) + (A - 1) * cw - sa);
            c.a0 = (A + 1) - (A - 1) * cw + sa;
            c.a1 = 2 * ((A - 1) - (A + 1) * cw);
            c.a2 = (A + 1) - (A - 1) * cw - sa;
            break;
        default:
            c.b0 = 1 + alpha * A; c.b1 = -2 * cw; c.b2 = 1 - alpha * A;
            c.a0 = 1 + alpha / A; c.a1 = -2 * cw; c.a2 = 1 - alpha / A;
            break;
    }
    return c;
}

/* |H(e^jw)| in dB of one section at frequency f. */
static double responseDb(const Biquad *c, double f, double fs) {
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

double mk1519_eq_response(int frequency, int q1000, int gain10, int sampleRate, int type, double f) {
    double q = q1000 > 0 ? q1000 / 1000.0 : 0.707;
    double fs = sampleRate > 0 ? sampleRate : 46875;
    double f0 = frequency > 0 ? frequency : 20;
    if (f0 >= fs / 2) {
        f0 = fs / 2 - 1;
    }
    Biquad c = design(type, f0, q, gain10 / 10.0, fs);
    double db = responseDb(&c, f, fs);
    return (type == -2 || type == -3) ? 2 * db : db;
}

JNIEXPORT jdoubleArray JNICALL
Java_cn_com_jaltevio_mk1519_mvp_ui_activity_MajorActivity_eqCalCoeFf(JNIEnv *env, jobject thiz, jint channelNumber,
        jint sampleRate, jshort dcType, jint channel, jbyte eqTypeNumber, jdoubleArray eqPara) {
    (void) thiz;
    jsize n = (*env)->GetArrayLength(env, eqPara);
    jdoubleArray result = (*env)->NewDoubleArray(env, n);
    jdouble *freqs = (*env)->GetDoubleArrayElements(env, eqPara, NULL);
    jdouble *out = (*env)->GetDoubleArrayElements(env, result, NULL);
    for (jsize i = 0; i < n; i++) {
        out[i] = mk1519_eq_response(channelNumber, sampleRate, dcType, channel, eqTypeNumber, freqs[i]);
    }
    (*env)->ReleaseDoubleArrayElements(env, eqPara, freqs, JNI_ABORT);
    (*env)->ReleaseDoubleArrayElements(env, result, out, 0);
    return result;
}
