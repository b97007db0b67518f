/*
 * Runs a round of play. A touch held down starts a kiss on the kissers entity, and releasing ends
 * it. Every catcher updates each frame against the kissers, and the HUD mirrors their score. Once
 * the kissers have been caught for more than two seconds in total, the score is copied to Settings
 * and the game-over screen opens. Back toggles a pause that sets the shared static Animator.paused
 * flag and adds the pause overlay. While paused, touches go only to the overlay's resume and menu
 * buttons, with the same act-on-release logic as the menu screens.
 */
package com.brivolin.kissclass.screens;

import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.animator.Animator;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.brivolin.kissclass.Settings;
import com.brivolin.kissclass.entities.Catcher;
import com.brivolin.kissclass.entities.HUD;
import com.brivolin.kissclass.entities.Kissers;
import com.brivolin.kissclass.entities.PauseScreen;
import com.brivolin.kissclass.entities.Teacher;

public class GameScreen extends Screen {

    private GameRenderer renderer;
    private Entity main;
    private Vector3 touchPoint;
    private boolean touching, paused = false;


    private Kissers kissers;
    private Catcher[] catchers;

    private HUD hud;

    private PauseScreen pauseScreen;

    /**
     * Builds up only while the kissers are caught, and nothing here resets it during a round.
     */
    private float caughtTime = 0;

    public GameScreen(Game game) {
        super(game);

        game.getBase().moveAdvertHorizontally(2);

        touchPoint = new Vector3();

        // This static flag is shared by every Animator. Leaving through the pause menu keeps it
        // true, so each new round clears it.
        Animator.paused = false;

        renderer = new GameRenderer();

        main = new Entity();

        kissers = new Kissers(game.getSoundPlayer());
        main.addChild(kissers);

        setUpCatchers();

        hud = new HUD();
        main.addChild(hud);

        pauseScreen = new PauseScreen();
    }

    private void setUpCatchers() {
        
        // Only index 0 is filled, so the array length must stay equal to the number of catchers
        // created here.
        int classRoomCount = 1;
        
        catchers = new Catcher[classRoomCount];
        
        catchers[0] = new Teacher(kissers, game.getSoundPlayer());
        main.addChild(catchers[0]);
    }

    @Override
    public void update(float deltaTime) {

        if (!paused) {

            hud.setScore(kissers.getScore());

            // Holding the screen keeps asking for a kiss unless already caught, and any frame with
            // no touch ends the kiss.
            if (Gdx.input.isTouched()) {
                if (!kissers.isCaught()) {
                    kissers.startKiss();
                }
            } else {
                kissers.endKiss();
            }

            kissers.update(deltaTime);

            for (int i = 0; i < catchers.length; i++) {

                // Each catcher is given the kissers so it can check them this frame.
                catchers[i].update(deltaTime, kissers);
            }

            if (kissers.isCaught()) {
                caughtTime += deltaTime;

                // This is a strict test on summed frame times: at 1/60 s per frame it first passes
                // on the 121st caught frame, at about 2.017 s.
                if (caughtTime > 2) {
                    Settings.score = kissers.getScore();
                    game.setScreen(new GameOverScreen(game));
                }
            }

        } else if (paused) {
            if (Gdx.input.isTouched()) {
                // Uses the GameRenderer camera, which is centred on the origin, so touches match
                // the overlay's coordinates.
                renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));


                pauseScreen.getResumeBtn().contains(touchPoint.x, touchPoint.y);
                pauseScreen.getMenuBtn().contains(touchPoint.x, touchPoint.y);
                touching = true;

            } else if (touching) {
                touching = false;
                if (pauseScreen.getResumeBtn().contains(touchPoint.x, touchPoint.y)) {
                    paused = false;
                    Animator.paused = false;
                    main.removeChild(pauseScreen);

                }

                if (pauseScreen.getMenuBtn().contains(touchPoint.x, touchPoint.y)) {
                    // Switches away without clearing Animator.paused, which the next GameScreen
                    // constructor resets.
                    game.setScreen(new TitleScreen(game));
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {

        renderer.render(main);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void backPressed() {

        // The first press pauses and shows the overlay, and a second press undoes both, like the
        // resume button.
        if (!paused) {
            paused = true;
            Animator.paused = true;

            main.addChild(pauseScreen);

        } else {
            paused = false;
            Animator.paused = false;

            main.removeChild(pauseScreen);
        }
    }
}
