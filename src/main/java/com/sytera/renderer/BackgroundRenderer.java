/*
 * Clears the buffer and draws one frame: a background region stretched over the 800 by 480 game
 * area, then an entity tree over it, in one sprite batch. With the camera centred on the origin,
 * game x runs from -400 to 400 and y from -240 to 240.
 */
package com.sytera.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sytera.gdxutils.Entity;
import com.sytera.libgdxparts.Game;

/**
 * Draws its background stretched over the whole screen, then the entity tree. The camera is
 * centred on the origin.
 */
public class BackgroundRenderer {
    public OrthographicCamera cam;
    private final SpriteBatch batch;
    private final TextureRegion background;

    public BackgroundRenderer(TextureRegion background) {
        this.background = background;
        // The viewport is in game units, not pixels, so the picture scales to any surface size.
        cam = new OrthographicCamera(Game.getScreenWidth(), Game.getScreenHeight());
        cam.position.set(0f, 0f, 0);
        batch = new SpriteBatch();
    }

    public void render(Entity entity) {
        // Updating first keeps the combined matrix in step with any change made to the public
        // camera.
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

        batch.begin();
        // The bottom-left corner at (-400, -240) with the full game size makes the background fill
        // the view.
        batch.draw(background, -Game.getScreenWidth() / 2, -Game.getScreenHeight() / 2,
                Game.getScreenWidth(), Game.getScreenHeight());
        entity.draw(batch);
        batch.end();
    }
}
