/*
 * Reads frame names from an XML file, resolves each to a region of a texture manager, and shows
 * one frame per draw. Time advances only inside drawSelf, using the frame's delta, so an animator
 * that is not drawn does not move. The static paused flag freezes every instance at once. Frames
 * step at frameRate per second. At the end, a looping animator wraps to frame 0 and any other
 * stops playing on its last frame.
 */
package com.sytera.gdxutils.animator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.sytera.gdxutils.Entity;
import com.sytera.texture.TextureManager;

/**
 * Plays the frames named in an animation file, each a region of the texture manager. It advances
 * by the frame time as it is drawn; a looping animation starts again after its last frame, any
 * other stops on it.
 */
public class Animator extends Entity {
    /**
     * While true, no animator advances.
     */
    public static boolean paused = false;

    /**
     * The order follows the frame elements in the file; a name the texture manager lacks leaves a
     * null entry.
     */
    private final TextureRegion[] frames;
    private float frameRate = 12;
    private boolean playing = true;
    private boolean looping = true;
    /**
     * Index into frames, starting at 0.
     */
    private int frame;
    /**
     * Seconds gathered toward the next step, left below one period after each draw while playing.
     */
    private float frameTime;

    public Animator(String xmlPath, TextureManager textureManager) {
        Array<Element> names = new XmlReader().parse(Gdx.files.internal(xmlPath).readString()).getChildrenByName("frame");
        frames = new TextureRegion[names.size];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = textureManager.getTextureRegion(names.get(i).getAttribute("name"));
        }
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Clearing the gathered time makes the new frame last a full period.
     */
    public void gotoAndStop(int frame) {
        this.frame = frame;
        frameTime = 0;
        playing = false;
    }

    public void gotoAndPlay(int frame) {
        gotoAndStop(frame);
        playing = true;
    }

    public boolean onFinalFrame() {
        return frame == frames.length - 1;
    }

    @Override
    protected void drawSelf(SpriteBatch batch, float drawX, float drawY) {
        if (playing && !paused) {
            frameTime += Gdx.graphics.getDeltaTime();
            // This is a loop so that a long delta can step several frames. At 12 fps, a delta of
            // 0.2 s steps twice (2 * 0.0833) and keeps about 0.033 s. Rechecking playing ends the
            // loop once a non-looping animator reaches its end.
            while (playing && frameTime >= 1 / frameRate) {
                frameTime -= 1 / frameRate;
                if (frame < frames.length - 1) {
                    frame++;
                } else if (looping) {
                    frame = 0;
                } else {
                    // A later play() alone would stop again at the next step, because the frame is
                    // still the last one; gotoAndPlay restarts from a chosen frame.
                    playing = false;
                }
            }
        }
        // Drawn at the region's own size, with no scale.
        batch.draw(frames[frame], drawX, drawY);
    }
}
