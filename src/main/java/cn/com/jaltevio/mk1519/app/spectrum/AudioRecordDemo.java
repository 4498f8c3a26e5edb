package cn.com.jaltevio.mk1519.app.spectrum;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records the phone's microphone for the spectrum overlay: each block of samples is turned into
 * its amplitude spectrum (one value per frequency bin, low to high) and handed to the read event,
 * off the UI thread, until setGetVoiceRun(false).
 */
public class AudioRecordDemo {

    private static final int SAMPLE_RATE_IN_HZ = 8000;
    private static final int FFT_SIZE = 256;

    private volatile boolean isGetVoiceRun;
    private AudioRecordReadEvent audioRecordReadEvent;

    public interface AudioRecordReadEvent {
        void onRead(int[] buffer);
    }

    public void setAudioRecordReadEvent(AudioRecordReadEvent audioRecordReadEvent) {
        this.audioRecordReadEvent = audioRecordReadEvent;
    }

    public void setGetVoiceRun(boolean getVoiceRun) {
        isGetVoiceRun = getVoiceRun;
    }

    public void getNoiseLevel() {
        if (isGetVoiceRun) {
            return;
        }
        int bufferSize = Math.max(FFT_SIZE * 2, AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        isGetVoiceRun = true;
        new Thread(() -> {
            audioRecord.startRecording();
            short[] samples = new short[FFT_SIZE];
            while (isGetVoiceRun) {
                int read = audioRecord.read(samples, 0, FFT_SIZE);
                if (read <= 0) {
                    continue;
                }
                if (audioRecordReadEvent != null) {
                    audioRecordReadEvent.onRead(spectrum(samples, read));
                }
            }
            audioRecord.stop();
            audioRecord.release();
        }).start();
    }

    /**
     * Amplitude of each of the first n/2 bins of a discrete Fourier transform of the samples.
     */
    static int[] spectrum(short[] samples, int n) {
        int[] amplitude = new int[n / 2];
        for (int k = 0; k < n / 2; k++) {
            double re = 0;
            double im = 0;
            for (int t = 0; t < n; t++) {
                double angle = 2 * Math.PI * k * t / n;
                re += samples[t] * Math.cos(angle);
                im -= samples[t] * Math.sin(angle);
            }
            amplitude[k] = (int) (Math.sqrt(re * re + im * im) / n);
        }
        return amplitude;
    }
}
