/*
 * Keeps the level table and the score as static game state and the three audio switches as
 * instance state. The switches are saved in libGDX Preferences and passed on to a SoundPlayer,
 * with sound acting as a master switch over soundFX and music. In-app purchase counts are kept per
 * code in a separate store named after the game with an InApp suffix.
 */
package com.brivolin.kissclass;

import com.sytera.sound.SoundPlayer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {

    private static final String GAME_NAME = "KISSING GAME";

    public static int currentLevel = 1;
    /**
     * Both level arrays are indexed by level number 1 to 3, matching currentLevel's starting value
     * of 1, and slot 0 stays 0; level 2, for example, targets 250 within a time of 180.
     */
    public static int[] levelTargets = new int[4];
    public static int[] levelTimes = new int[4];

    public static int score;

    private boolean soundFX;
    private boolean music;
    private boolean sound;

    private SoundPlayer soundPlayer;

    static {

        levelTargets[1] = 200;
        levelTargets[2] = 250;
        levelTargets[3] = 300;

        levelTimes[1] = 120;
        levelTimes[2] = 180;
        levelTimes[3] = 240;

    }

    public Settings(SoundPlayer soundPlayer) {
        this.soundFX = true;
        this.music = true;
        this.sound = true;

        this.soundPlayer = soundPlayer;

        // The true defaults apply only when stored prefs lack a key. The master switch sound mutes
        // both channels.
        load();

        setSound(sound);

    }

    public boolean getSoundFX() {
        return soundFX;
    }

    public boolean getMusic() {
        return music;
    }

    public boolean getSound() {
        return sound;
    }

    /**
     * Turning either channel on forces the master switch on, while turning both off leaves sound
     * as it was; the player gets the channel values directly, even when sound is false.
     */
    public void setSoundFX(boolean value) {
        soundFX = value;

        if (soundFX || music) {

            sound = true;
        }

        soundPlayer.setSoundEnabled(soundFX);
        soundPlayer.setMusicEnabled(music);

    }

    public void setMusic(boolean value) {
        music = value;

        if (music || soundFX) {

            sound = true;
        }

        soundPlayer.setSoundEnabled(soundFX);
        soundPlayer.setMusicEnabled(music);
    }

    /**
     * Switching off mutes both channels in the player without changing soundFX or music, so
     * switching back on restores each channel's own value.
     */
    public void setSound(boolean value) {
        sound = value;
        if (!sound) {
            soundPlayer.setSoundEnabled(false);
            soundPlayer.setMusicEnabled(false);
        } else {
            soundPlayer.setSoundEnabled(soundFX);
            soundPlayer.setMusicEnabled(music);
        }
    }

    /**
     * flush writes the values to storage; the put calls alone only stage them.
     */
    public void save() {
        Preferences prefs = Gdx.app.getPreferences(GAME_NAME);
        prefs.putBoolean("soundFX", soundFX);
        prefs.putBoolean("music", music);
        prefs.putBoolean("sound", sound);
        prefs.flush();
    }

    public void load() {
        Preferences prefs = Gdx.app.getPreferences(GAME_NAME);
        soundFX = prefs.getBoolean("soundFX", true);
        music = prefs.getBoolean("music", true);
        sound = prefs.getBoolean("sound", true);
    }

    /**
     * Returns 0 for a code that was never stored.
     */
    public int getAmountPurchased(String code) {
        Preferences prefs = Gdx.app.getPreferences(GAME_NAME + " InApp");
        int amount = prefs.getInteger(code, 0);

        return amount;
    }

    public void setAmountPurchased(String code, int amount) {
        Preferences prefs = Gdx.app.getPreferences(GAME_NAME + " InApp");
        prefs.putInteger(code, amount);

        prefs.flush();

    }

}
