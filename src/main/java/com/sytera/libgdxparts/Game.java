/*
 * Drives the game's lifecycle for libGDX. Each render asks the current screen to update and then
 * present with the same delta. pause, resume and dispose are passed to the screen and, for music,
 * to the sound player. Screens share the fixed 800 by 480 size through the static getters and
 * reach the platform and sound through getBase and getSoundPlayer. create must run and a screen
 * must be set before the first render, because render, the back key and the lifecycle methods use
 * screen without a null check.
 */
package com.sytera.libgdxparts;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.sytera.sound.SoundPlayer;

/**
 * Runs the current screen each frame on a fixed 800x480 screen whose origin is its centre, and
 * hands Android's back key to the screen.
 */
public abstract class Game implements ApplicationListener {
    private static final int SCREEN_WIDTH = 800;
    private static final int SCREEN_HEIGHT = 480;

    private final Base base;
    private final SoundPlayer soundPlayer;
    private Screen screen;

    public Game(Base base, SoundPlayer soundPlayer) {
        this.base = base;
        this.soundPlayer = soundPlayer;
    }

    public static int getScreenWidth() {
        return SCREEN_WIDTH;
    }

    public static int getScreenHeight() {
        return SCREEN_HEIGHT;
    }

    public Base getBase() {
        return base;
    }

    public SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }

    /**
     * The outgoing screen is paused and disposed before the new one is stored; the new one gets no
     * resume call here.
     */
    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.pause();
            this.screen.dispose();
        }
        this.screen = screen;
    }

    @Override
    public void create() {
        // Catching the back key keeps Android from closing the activity itself, so the screen
        // decides what back does.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                // Other keys return false and are left unhandled.
                if (keycode != Keys.BACK) {
                    return false;
                }
                screen.backPressed();
                return true;
            }
        });
    }

    @Override
    public void render() {
        float deltaTime = Gdx.graphics.getDeltaTime();
        screen.update(deltaTime);
        screen.present(deltaTime);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        screen.pause();
        // Music is ended on every pause whatever the setting; resume restarts it only when
        // musicEnabled is true.
        soundPlayer.endBGM();
    }

    @Override
    public void resume() {
        screen.resume();
        if (soundPlayer.musicEnabled) {
            soundPlayer.resumeBGM();
        }
    }

    @Override
    public void dispose() {
        screen.dispose();
    }
}
