// Stand-in for ExoPlayer 2's ProgressiveMediaSource (obfuscated c.p.a.b.w0.v): reads an audio
// file (MP3 or WAV) and measures its duration, which is all the stand-in player needs.
package c.p.a.b.w0;

import android.net.Uri;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the whole file through the data source, sniffs only WAV (RIFF/WAVE header) or MP3 frame
 * headers, and sums their durations; ExoPlayer's ProgressiveMediaSource instead prepares media
 * periods with extractors from the extractors factory and retries by the load error policy, which
 * this stub stores but never reads.
 */
public class v implements s_2 {
    private static final int[] MPEG1_L3_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_L3_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] MPEG1_RATES = {44100, 48000, 32000};

    public final Uri uri;
    public final c.p.a.b.a1.o_2 dataSourceFactory;
    public final c.p.a.b.s0.e extractorsFactory;
    public final c.p.a.b.a1.r_2 loadErrorHandlingPolicy;
    public final Object customCacheKey;
    public final int continueLoadingCheckIntervalBytes;
    public final Object tag;
    public final CopyOnWriteArrayList<c.p.a.b.o0.a.a_2> listeners = new CopyOnWriteArrayList<>();

    public v(Uri uri, c.p.a.b.a1.o_2 dataSourceFactory, c.p.a.b.s0.e extractorsFactory,
            c.p.a.b.a1.r_2 loadErrorHandlingPolicy, Object customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.tag = tag;
    }

    @Override
    public void d(Handler handler, c.p.a.b.o0.a.a_2 listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void e(c.p.a.b.o0.a.a_2 listener) {
        listeners.remove(listener);
    }

    /** Reads the whole file and returns its duration in milliseconds (blocking: call off the main thread). */
    public long loadDurationMs() throws IOException {
        byte[] data;
        InputStream in = dataSourceFactory.open(uri);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[continueLoadingCheckIntervalBytes > 0 ? Math.min(continueLoadingCheckIntervalBytes, 65536) : 65536];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } finally {
            in.close();
        }
        long duration = data.length >= 12 && ascii(data, 0, "RIFF") && ascii(data, 8, "WAVE") ? wavDurationMs(data) : mp3DurationMs(data);
        if (duration < 0) {
            throw new IOException("Unrecognized audio format: " + uri);
        }
        return duration;
    }

    private static boolean ascii(byte[] data, int offset, String text) {
        if (offset + text.length() > data.length) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (data[offset + i] != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static long le32(byte[] data, int offset) {
        return (data[offset] & 0xFFL) | (data[offset + 1] & 0xFFL) << 8 | (data[offset + 2] & 0xFFL) << 16 | (data[offset + 3] & 0xFFL) << 24;
    }

    private static long wavDurationMs(byte[] data) {
        long byteRate = -1;
        int offset = 12;
        while (offset + 8 <= data.length) {
            long size = le32(data, offset + 4);
            if (ascii(data, offset, "fmt ") && offset + 20 <= data.length) {
                byteRate = le32(data, offset + 16);
            } else if (ascii(data, offset, "data") && byteRate > 0) {
                return Math.min(size, data.length - offset - 8) * 1000L / byteRate;
            }
            offset += 8 + (int) size + (int) (size & 1);
        }
        return -1;
    }

    private static long mp3DurationMs(byte[] data) {
        int offset = 0;
        if (ascii(data, 0, "ID3") && data.length >= 10) {
            offset = 10 + ((data[6] & 0x7F) << 21 | (data[7] & 0x7F) << 14 | (data[8] & 0x7F) << 7 | (data[9] & 0x7F));
        }
        double seconds = 0;
        int frames = 0;
        while (offset + 4 <= data.length) {
            int header = (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
            int version = (header >>> 19) & 3;
            int layer = (header >>> 17) & 3;
            int bitrateIndex = (header >>> 12) & 15;
            int rateIndex = (header >>> 10) & 3;
            if ((header & 0xFFE00000) != 0xFFE00000 || version == 1 || layer != 1 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                // not a Layer III frame header here: resynchronise on the next byte
                offset++;
                continue;
            }
            boolean mpeg1 = version == 3;
            int sampleRate = MPEG1_RATES[rateIndex] / (mpeg1 ? 1 : version == 2 ? 2 : 4);
            int bitrate = (mpeg1 ? MPEG1_L3_KBPS : MPEG2_L3_KBPS)[bitrateIndex] * 1000;
            int samples = mpeg1 ? 1152 : 576;
            int frameLength = samples / 8 * bitrate / sampleRate + ((header >>> 9) & 1);
            seconds += (double) samples / sampleRate;
            frames++;
            offset += frameLength;
        }
        return frames == 0 ? -1 : (long) (seconds * 1000);
    }
}
