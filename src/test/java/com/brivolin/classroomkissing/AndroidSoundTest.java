/*
 * Checks the sound player alone, without the game. Effects reach the SoundPool only while sound is
 * on. A track started while music is off is kept and begins when music is turned on, then stops
 * and restarts with endBGM and resumeBGM. knowMedia must run first, or Robolectric's media player
 * will not accept the tracks.
 */
package com.brivolin.classroomkissing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.brivolin.kissclass.SoundIndex;

@RunWith(RobolectricTestRunner.class)
public class AndroidSoundTest {

    @Test
    public void effectsPlayOnlyWhileOnAndTheTrackIsRememberedWhileMusicIsOff() throws Exception {
        GameRun.knowMedia();
        AndroidSound sound = new AndroidSound(RuntimeEnvironment.getApplication());
        sound.loadSounds();
        // The pool and the music array are private fields, read by reflection.
        ShadowSoundPool pool = shadowOf((SoundPool) GameRun.field(sound, "soundPool"));
        MediaPlayer bgm = ((MediaPlayer[]) GameRun.field(sound, "music"))[SoundIndex.BGM];

        sound.setSoundEnabled(false);
        sound.playSound(SoundIndex.KISS2);
        assertFalse(pool.wasResourcePlayed(R.raw.kiss2));
        sound.setSoundEnabled(true);
        sound.playSound(SoundIndex.KISS2);
        assertTrue(pool.wasResourcePlayed(R.raw.kiss2));

        sound.setMusicEnabled(false);
        // With music off, startBGM stays silent but keeps the track, which setMusicEnabled(true)
        // then starts.
        sound.startBGM(SoundIndex.BGM);
        assertFalse(bgm.isPlaying());
        sound.setMusicEnabled(true);
        assertTrue(bgm.isPlaying());
        sound.endBGM();
        assertFalse(bgm.isPlaying());
        sound.resumeBGM();
        assertTrue(bgm.isPlaying());
    }
}
