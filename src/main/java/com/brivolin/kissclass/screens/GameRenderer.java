package com.brivolin.kissclass.screens;

import com.sytera.gdxutils.Entity;
import com.sytera.libgdxparts.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.brivolin.kissclass.Assets;
import com.brivolin.kissclass.Settings;

/**
 * Draws the level background and then the entity tree. The camera is centred on the origin, so
 * (0,0) is mid-screen.
 */
public class GameRenderer {

    static final float zoom = 1;
    /**
     * Computed once when the class loads, so the screen size must be known by then. Later size
     * changes are not picked up.
     */
    static final float FRUSTUM_WIDTH = Game.getScreenWidth() * zoom;
    static final float FRUSTUM_HEIGHT = Game.getScreenHeight() * zoom;
    TextureRegion background;

    public OrthographicCamera cam;
    SpriteBatch batch;

    private Matrix4 m;

    public GameRenderer() {
        // load all the basic items required.
        // Makes the camera
        cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        cam.position.set(0f, 0f, 0);
        batch = new SpriteBatch();
        // use the current batch transform matrix for drawing, this will be used
        // to make sure you can reset the height to 0 after drawing
        m = batch.getTransformMatrix().cpy();
    }

    public void render(Entity entity) {
        // update the camera and setup the matrices so you can draw with 0 as
        // the height.

        cam.update();

        batch.setProjectionMatrix(cam.combined); // so that u can draw with 0

        // Cleared before drawing so nothing from the previous frame remains, even when no
        // background is drawn.
        Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

        //draw the background
        renderBackground();

        // readjust it to the old matrix so nothing breaks
        batch.setTransformMatrix(m);

        batch.begin();
        //Loads the rest of the image on top of the background

        entity.draw(batch);

        batch.end();

    }

    /**
     * Opens and closes its own batch, so it must not be called between begin() and end();
     * SpriteBatch throws if begin() is called twice.
     */
    public void renderBackground() {

        batch.begin();
//if statement to choose the background based on the current level
        if (Settings.currentLevel == 1) {
            // Drawn from the camera position minus half the frustum, stretched to fill the whole
            // view.
            batch.draw(Assets.texture1.getTextureRegion("back1"), cam.position.x
                    - FRUSTUM_WIDTH / 2, cam.position.y
                    - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);

        } else if (Settings.currentLevel == 2) {
            batch.draw(Assets.texture1.getTextureRegion("back2"), cam.position.x
                    - FRUSTUM_WIDTH / 2, cam.position.y
                    - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);

        } else if (Settings.currentLevel == 3) {
            batch.draw(Assets.texture2.getTextureRegion("back3"), cam.position.x
                    - FRUSTUM_WIDTH / 2, cam.position.y
                    - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);

        }

        batch.end();
    }


}
