/*
 * Plays the game's sound effects and background music on Android, putting short effects in a
 * SoundPool and the looping music in a MediaPlayer. loadSounds must run before any play call,
 * because it creates the pool, the sample ids and the music array. Effect samples, stream ids and
 * music tracks are each indexed by SoundIndex constants. The inherited soundEnabled and
 * musicEnabled flags gate playSound and startBGM, but resumeBGM does not check musicEnabled.
 */
package com.brivolin.classroomkissing;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.sytera.sound.SoundPlayer;
import com.brivolin.kissclass.SoundIndex;

public class AndroidSound extends SoundPlayer {
    private SoundPool soundPool;
    private MediaPlayer[] music;
    private int[] sounds;
    /**
     * Holds the last stream id returned for each effect slot, so stopSound stops the most recent
     * play of that effect; replaying an effect overwrites its earlier id.
     */
    private int[] streams = new int[5];
    private int currentMusic = -1;
    private Context context;

    public AndroidSound(Context context) {
        this.context = context;
    }

    @Override
    public void loadSounds() {
        sounds = new int[5];

        // SoundPool

        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sounds[SoundIndex.KISS1] = soundPool.load(context, R.raw.kiss1, 1);
        sounds[SoundIndex.KISS2] = soundPool.load(context, R.raw.kiss2, 1);
        sounds[SoundIndex.KISS3] = soundPool.load(context, R.raw.kiss3, 1);
        sounds[SoundIndex.ANGRY] = soundPool.load(context, R.raw.angry, 1);
        sounds[SoundIndex.TALK] = soundPool.load(context, R.raw.talk, 1);
        soundPool.setLoop(overcharge, -1);

        // Media player

        music = new MediaPlayer[1];

        try {
            // create returns null when the track cannot be prepared, and the catch then also
            // covers the setLooping call that follows, leaving the slot null.
            music[SoundIndex.BGM] = MediaPlayer.create(context, R.raw.bgm);
            music[SoundIndex.BGM].setLooping(true);
        } catch (Exception e) {
        }
    }

    @Override
    public void playSound(int soundID) {
        if (soundEnabled) {
            streams[soundID] = soundPool.play(sounds[soundID], 1, 1, 1, 0, 1f);
        }
    }

    @Override
    public void stopSound(int soundID) {
        try {
            soundPool.stop(streams[soundID]);
        } catch (Exception e) {
        }
    }

    @Override
    public void startBGM(int musicID) {
        try {
            // currentMusic stays -1 until the first startBGM, so the first call pauses nothing.
            if (currentMusic != -1) {
                music[currentMusic].pause();
            }
        } catch (Exception e) {
        }

        // The track is recorded even when music is disabled, so a later resumeBGM can still start
        // it.
        currentMusic = musicID;

        if (musicEnabled) {
            try {
                music[currentMusic].start();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void resumeBGM() {
        try {
            // While currentMusic is still -1 the array access throws, and the catch turns this
            // into a no-op.
            if (!music[currentMusic].isPlaying()) {
                music[currentMusic].start();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void endBGM() {
        try {
            music[currentMusic].pause();
        } catch (Exception e) {
        }
    }
}
