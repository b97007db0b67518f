/*
 * Checks that Settings applies its sound switches to a SoundPlayer and keeps them in the "KISSING
 * GAME" shared preferences, where any new Settings on the same player reads them back. It also
 * checks that the background MediaPlayer follows those switches.
 */
package com.brivolin.classroomkissing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.media.MediaPlayer;

import com.brivolin.kissclass.Settings;
import com.sytera.sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void switchesReachThePlayerAndSaveKeepsThem() throws Exception {
        SoundPlayer player = new GameRun().game().getSoundPlayer();
        Settings settings = new Settings(player);

        // Turning master sound off silences both player channels yet leaves the separate effects
        // and music settings true.
        settings.setSound(false);
        assertFalse(player.soundEnabled);
        assertFalse(player.musicEnabled);
        assertTrue(settings.getSoundFX() && settings.getMusic());
        // Turning effects on also restores the master switch and both channels.
        settings.setSoundFX(true);
        assertTrue(settings.getSound());
        assertTrue(player.soundEnabled && player.musicEnabled);

        settings.setMusic(false);
        settings.setSoundFX(false);
        assertFalse(settings.getSound() && player.soundEnabled);
        settings.save();
        Settings stored = new Settings(player);
        assertFalse(stored.getMusic() || stored.getSoundFX() || player.musicEnabled);

        // No save() follows, yet stored still reads 3, so purchase counts are stored as soon as
        // they are set; an unset item reads 0.
        settings.setAmountPurchased("hints", 3);
        assertEquals(3, stored.getAmountPurchased("hints"));
        assertEquals(0, stored.getAmountPurchased("lives"));
    }

    @Test
    public void theGameStartsWithTheStoredSettings() throws Exception {
        // This is written before GameRun builds the game, so the game starts with music off and
        // the track idle.
        RuntimeEnvironment.getApplication().getSharedPreferences("KISSING GAME", Context.MODE_PRIVATE).edit()
                .putBoolean("music", false).commit();
        GameRun run = new GameRun();
        SoundPlayer player = run.game().getSoundPlayer();
        MediaPlayer bgm = ((MediaPlayer[]) GameRun.field(player, "music"))[0];
        assertFalse(player.musicEnabled);
        assertFalse(bgm.isPlaying());

        new Settings(player).setMusic(true);
        assertTrue(bgm.isPlaying());

        // Sound off in storage wins over music on: merely constructing Settings stops both
        // channels and the track.
        RuntimeEnvironment.getApplication().getSharedPreferences("KISSING GAME", Context.MODE_PRIVATE).edit()
                .putBoolean("music", true).putBoolean("sound", false).commit();
        new Settings(player);
        assertFalse(player.musicEnabled || player.soundEnabled || bgm.isPlaying());
    }
}
