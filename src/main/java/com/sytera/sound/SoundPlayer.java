package com.sytera.sound;

/**
 * Plays the game's sound effects and background music. soundEnabled and musicEnabled are the two
 * channels that Settings switches.
 */
public abstract class SoundPlayer {
    public boolean soundEnabled = true;
    public boolean musicEnabled = true;
    /**
     * Stream id of a looping effect.
     */
    public int overcharge;

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    /**
     * Turning music off pauses the current track, turning it on resumes it.
     */
    public void setMusicEnabled(boolean musicEnabled) {
        this.musicEnabled = musicEnabled;
        if (musicEnabled) {
            resumeBGM();
        } else {
            endBGM();
        }
    }

    public abstract void loadSounds();

    public abstract void playSound(int soundID);

    public abstract void stopSound(int soundID);

    public abstract void startBGM(int musicID);

    public abstract void resumeBGM();

    public abstract void endBGM();
}
