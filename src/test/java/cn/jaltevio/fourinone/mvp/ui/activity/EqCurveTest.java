/*
 * Checks the shape of the curves eqCalCoeFf returns at five frequencies, on a MajorActivity that
 * is built but not set up. A bell boosts its centre and leaves 20 Hz flat, and a low shelf cuts
 * only the lows. A high pass cuts below its cutoff, with type -2 cutting at least about twice as
 * deep, and a low pass cuts the highs and leaves the lows.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The EQ curves the pages draw come from native-lib-fourinone's eqCalCoeFf, called as the
 * fragments call it: (frequency Hz, Q x 1000, gain in tenths of a dB, 46875, type, frequencies).
 */
@RunWith(RobolectricTestRunner.class)
public class EqCurveTest {

    /**
     * Result index i is the gain in dB at FREQUENCIES[i], so index 2 is 1000 Hz.
     */
    private static final double[] FREQUENCIES = {20, 100, 1000, 10000, 20000};

    @Test
    public void bellShelvesAndPassFiltersShapeTheCurve() {
        MajorActivity activity = Robolectric.buildActivity(MajorActivity.class).get();
        // A gain of 60 tenths gives the 6.0 dB asserted at the 1000 Hz centre.
        double[] bell = activity.eqCalCoeFf(1000, 1000, (short) 60, 46875, (byte) 0, FREQUENCIES);
        assertEquals(6.0, bell[2], 0.01);
        assertEquals(0.0, bell[0], 0.1);
        double[] lowShelf = activity.eqCalCoeFf(200, 707, (short) -60, 46875, (byte) 3, FREQUENCIES);
        assertEquals(-6.0, lowShelf[0], 0.2);
        assertEquals(0.0, lowShelf[4], 0.2);
        double[] highPass = activity.eqCalCoeFf(1000, 707, (short) 0, 46875, (byte) -1, FREQUENCIES);
        double[] highPass24 = activity.eqCalCoeFf(1000, 707, (short) 0, 46875, (byte) -2, FREQUENCIES);
        // At 100 Hz, -2's cut must be at least double -1's, with 0.1 dB of slack.
        assertTrue(highPass[1] < -20 && highPass24[1] < 2 * highPass[1] + 0.1);
        assertEquals(0.0, highPass[4], 0.2);
        double[] lowPass = activity.eqCalCoeFf(1000, 707, (short) 0, 46875, (byte) -4, FREQUENCIES);
        assertTrue(lowPass[3] < -20 && Math.abs(lowPass[0]) < 0.1);
    }
}
