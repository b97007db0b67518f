package com.brivolin.classroomkissing;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.sytera.libgdxparts.Game;

import gldevice.GLDevice;

/**
 * Starts the game as a person would, on an 800x480 surface, and plays it by touches, the back
 * key and frames. Points are in game units, whose origin is the screen's centre.
 */
class GameRun {
    final AndroidActivity activity;

    GameRun() throws Exception {
        knowMedia();
        activity = Robolectric.setupActivity(AndroidActivity.class);
        GLDevice.start(800, 480);
        frames(1);
    }

    /** Robolectric's media player plays only tracks it is told of: each is 1 s long. */
    static void knowMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
    }

    Game game() {
        return (Game) activity.getApplicationListener();
    }

    Object screen() throws Exception {
        return field(game(), "screen");
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            GLDevice.drawFrame();
        }
    }

    /** Frames for about the given seconds of real time. */
    void play(float seconds) throws InterruptedException {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            Thread.sleep(15);
            frames(1);
        }
    }

    void press(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    void release(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void tap(float x, float y) {
        press(x, y);
        release(x, y);
    }

    private void touch(int action, float x, float y) {
        view().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + 400, 240 - y, 0));
        frames(1);
    }

    void back() {
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1);
    }

    private View view() {
        return ((AndroidGraphics) Gdx.graphics).getView();
    }

    /** A private field of the first commit's objects, read as the screen shows it. */
    static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
