package cn.jaltevio.fourinone.app.spectrum;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records the phone's microphone and hands each block's spectrum to the read event: the
 * magnitudes of a 256-point DFT of the block, one per frequency bin up to half the sample rate.
 * getNoiseLevel() starts recording on a thread of its own; setGetVoiceRun(false) stops it.
 */
public class AudioRecordDemo {

    private static final int SAMPLE_RATE = 8000;
    private static final int BLOCK = 256;

    /** Receives each block's spectrum, on the recording thread. */
    public interface AudioRecordReadEvent {
        void onRead(int[] buffer);
    }

    private AudioRecordReadEvent readEvent;
    private volatile boolean isGetVoiceRun;

    public void setAudioRecordReadEvent(AudioRecordReadEvent readEvent) {
        this.readEvent = readEvent;
    }

    public void setGetVoiceRun(boolean run) {
        isGetVoiceRun = run;
    }

    public void getNoiseLevel() {
        if (isGetVoiceRun) {
            return;
        }
        int size = Math.max(BLOCK * 2, AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        isGetVoiceRun = true;
        new Thread(() -> {
            record.startRecording();
            short[] block = new short[BLOCK];
            while (isGetVoiceRun) {
                int n = record.read(block, 0, BLOCK);
                if (n == BLOCK && readEvent != null) {
                    readEvent.onRead(spectrum(block));
                }
            }
            record.stop();
            record.release();
        }, "AudioRecordDemo").start();
    }

    private static int[] spectrum(short[] block) {
        int[] magnitudes = new int[BLOCK / 2];
        for (int k = 0; k < magnitudes.length; k++) {
            double re = 0;
            double im = 0;
            for (int t = 0; t < BLOCK; t++) {
                double angle = 2 * Math.PI * k * t / BLOCK;
                re += block[t] * Math.cos(angle);
                im -= block[t] * Math.sin(angle);
            }
            magnitudes[k] = Math.max(1, (int) (Math.hypot(re, im) / BLOCK));
        }
        return magnitudes;
    }
}
