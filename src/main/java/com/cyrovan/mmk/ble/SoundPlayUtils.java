/*
 * Plays the app's bundled sounds from one static SoundPool. init loads eighteen raw resources in a
 * fixed order, and getRawId turns a resource into its position in that order, which is passed
 * straight to the pool as the sound ID, so init must run before any playback. The initAndPlay
 * methods start a sound and record its sound and stream IDs in static fields, which play(int,
 * int), Stop, stop and pasue then act on.
 */
package com.cyrovan.mmk.ble;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;

public class SoundPlayUtils {

    /**
     * With maxStreams 1, at most one sound plays at a time.
     */
    private static SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
    private static Context mContext;
    private static SoundPlayUtils soundPlayUtils;
    /**
     * Sound ID from the last initAndPlay call, replayed by play(int, int).
     */
    static int soundId;

    private SoundPlayUtils() {
    }

    /**
     * The context is replaced and the whole set is loaded again on every call; SoundPool loads in
     * the background, so a play right after init may find its sound not ready.
     */
    public static SoundPlayUtils init(Context context) {

        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
        }

        mContext = context;
        // The order of these loads must match the numbers in getRawId.
        soundPool.load(mContext, R.raw.ble_tooth_conn_success, 1);
        soundPool.load(mContext, R.raw.ble_tooth_dis_conn, 1);
        soundPool.load(mContext, R.raw.cure_finish, 1);
        soundPool.load(mContext, R.raw.cure_start, 1);
        soundPool.load(mContext, R.raw.electrode_drop, 1);
        soundPool.load(mContext, R.raw.evaluate_finish, 1);
        soundPool.load(mContext, R.raw.evaluate_start, 1);
        soundPool.load(mContext, R.raw.exception_btn_1, 1);
        soundPool.load(mContext, R.raw.exception_btn_2, 1);
        soundPool.load(mContext, R.raw.frag, 1);
        soundPool.load(mContext, R.raw.keep, 1);
        soundPool.load(mContext, R.raw.leak, 1);
        soundPool.load(mContext, R.raw.normal_btn, 1);
        soundPool.load(mContext, R.raw.press_exception_and_evaluate, 1);
        soundPool.load(mContext, R.raw.countdown, 1);
        soundPool.load(mContext, R.raw.quick_frag, 1);
        soundPool.load(mContext, R.raw.relax, 1);
        soundPool.load(mContext, R.raw.training_bg_p, 1);

        return soundPlayUtils;
    }


    public static SoundPlayUtils initAndPlay(Context context, int res) {

        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            mContext = context;
        }
        // Keeps the fixed ID from getRawId in soundId, and playback uses that same ID.
        // mContext keeps the first context given.
        soundId = getRawId(res);

        playId = soundPool.play(getRawId(res), 1, 1, 0, 0, 1);


        return soundPlayUtils;
    }

    public static SoundPlayUtils initAndPlayWalk(Context context, int res) {
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            mContext = context;
        }
        soundId = getRawId(res);
        // Loop -1 repeats until stopped; setLoop applies the same setting again to the returned
        // stream.
        playId = soundPool.play(getRawId(res), 1, 1, 0, -1, 1);
        soundPool.setLoop(playId, -1);
        return soundPlayUtils;
    }

    /**
     * The argument is ignored; this stops whichever stream playId last recorded.
     */
    public static void Stop(int res) {
        soundPool.stop(playId);
    }

    public static SoundPlayUtils initAndPlay2(Context context, int res) {

        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            mContext = context;
        }
        soundId = getRawId(res);

        playId = soundPool.play(getRawId(res), 1, 1, 0, 0, 1);


        return soundPlayUtils;
    }

    /**
     * Only this method checks the app's sound switch, and it leaves playId unchanged, so stop and
     * pasue cannot reach a sound started here.
     */
    public static void play(int res) {
        if (MmkApp.getInstance().getSoundSwitch()) {
            soundPool.play(getRawId(res), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Returns each resource's position in init's load order, 1 to 18, and 19 for any other
     * resource.
     */
    private static int getRawId(int res) {
        if (res == R.raw.ble_tooth_conn_success) {
            return 1;
        } else if (res == R.raw.ble_tooth_dis_conn) {
            return 2;
        } else if (res == R.raw.cure_finish) {
            return 3;
        } else if (res == R.raw.cure_start) {
            return 4;
        } else if (res == R.raw.electrode_drop) {
            return 5;
        } else if (res == R.raw.evaluate_finish) {
            return 6;
        } else if (res == R.raw.evaluate_start) {
            return 7;
        } else if (res == R.raw.exception_btn_1) {
            return 8;
        } else if (res == R.raw.exception_btn_2) {
            return 9;
        } else if (res == R.raw.frag) {
            return 10;
        } else if (res == R.raw.keep) {
            return 11;
        } else if (res == R.raw.leak) {
            return 12;
        } else if (res == R.raw.normal_btn) {
            return 13;
        } else if (res == R.raw.press_exception_and_evaluate) {
            return 14;
        } else if (res == R.raw.countdown) {
            return 15;
        } else if (res == R.raw.quick_frag) {
            return 16;
        } else if (res == R.raw.relax) {
            return 17;
        } else if (res == R.raw.training_bg_p) {
            return 18;
        }
        return 19;
    }

    /**
     * Stream ID of the last sound started by an initAndPlay method or play(int, int); it is 1
     * before any play.
     */
    private static int playId = 1;

    // plays the sound last given to an initAndPlay method; the first argument is not used
    public static void play(int res, int loop) {
        playId = soundPool.play(soundId, 1, 1, 0, loop, 1);
    }

    public static void stop() {
        soundPool.stop(playId);
    }


    public static void pasue() {
        soundPool.pause(playId);
    }

}
