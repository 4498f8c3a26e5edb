/*
 * Checks the EQ curve that MajorActivity.eqCalCoeFf returns for five band types, each evaluated at
 * 20, 100, 1000 and 10000 Hz with a 46875 sample rate.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * native-lib-mk1517's eqCalCoeFf as the pages call it: (Hz, Q x 1000, dB x 10, 46875, band type,
 * frequencies) gives each frequency's response in dB.
 */
@RunWith(RobolectricTestRunner.class)
public class EqCurveTest {

    @Test
    public void bandTypesShapeTheCurve() {
        MajorActivity activity = new MajorActivity();
        double[] f = {20, 100, 1000, 10000};
        // Q 1000 means 1.0 and gain 60 means 6.0 dB, so the peak reaches +6 dB at its 1000 Hz
        // centre (index 2) and leaves 20 Hz flat.
        double[] peak = activity.eqCalCoeFf(1000, 1000, (short) 60, 46875, (byte) 0x00, f);
        assertEquals(6.0, peak[2], 0.01);
        assertEquals(0.0, peak[0], 0.1);
        // With Q 707 (0.707), each pass filter sits at -3 dB exactly at its cutoff.
        double[] highPass = activity.eqCalCoeFf(100, 707, (short) 0, 46875, (byte) 0xFF, f);
        assertEquals(-3.0, highPass[1], 0.05);
        assertEquals(0.0, highPass[3], 0.05);
        double[] lowPass = activity.eqCalCoeFf(1000, 707, (short) 0, 46875, (byte) 0xFC, f);
        assertEquals(-3.0, lowPass[2], 0.05);
        // A -60 (-6.0 dB) shelf at 200 Hz reaches its full cut at 20 Hz and is flat by 10 kHz.
        double[] lowShelf = activity.eqCalCoeFf(200, 707, (short) -60, 46875, (byte) 0x03, f);
        assertEquals(-6.0, lowShelf[0], 0.05);
        assertEquals(0.0, lowShelf[3], 0.05);
        double[] highShelf = activity.eqCalCoeFf(2000, 707, (short) 60, 46875, (byte) 0x04, f);
        assertEquals(0.0, highShelf[0], 0.05);
        assertEquals(6.0, highShelf[3], 0.3);
    }
}
