/*
 * Explains the controls: a title, a window widened to 1.5 times its size and centred on the
 * screen, six centred text lines stacked from the window's top, and a start button in the
 * bottom-right corner. Touches are turned into world coordinates each frame while held, and the
 * start button is checked only on the first frame after release, against the last held point.
 * Starting sets Settings.currentLevel to 1 and Settings.score to 0 before creating the GameScreen,
 * so a new round begins from a clean state whatever the last round left behind. Back returns to
 * the title screen.
 */
package com.brivolin.kissclass.screens;

import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.buttons.BaseButton;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.sytera.renderer.BackgroundRenderer;
import com.sytera.text.AVTextObject;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.brivolin.kissclass.Assets;
import com.brivolin.kissclass.Settings;

public class InstructionsScreen extends Screen {

	 private BackgroundRenderer renderer;
	    private Entity main;
	    private Vector3 touchPoint;
	    /**
	     * Set while a touch is held, and cleared on the single frame that handles the release.
	     */
	    private boolean touching = false;

	    private BaseButton playBtn;

	    public InstructionsScreen(Game game) {
	        super(game);

	        renderer = new BackgroundRenderer(Assets.texture2.getTextureRegion("hearts"));

	        touchPoint = new Vector3();

	        main = new Entity();

	        AVSprite title = new AVSprite(Assets.texture2.getTextureRegion("instructions"));
	        main.addChild(title);
	        // Horizontally centred, with its top 30 below the top of the screen.
	        title.setPosition(-title.getWidth() / 2, Game.getScreenHeight() / 2 - (title.getHeight() + 30));

	        AVSprite window = new AVSprite(Assets.texture2.getTextureRegion("window"));
	        window.setScale(1.5f, 1);
	        // Uses the scaled half width and half height to put the window's centre at the origin;
	        // for a window 400 wide, the scaled width is 600 and x = -300.
	        window.setPosition(-(window.getWidth() / 2 * window.getScaleX()), -(window.getHeight() / 2 * window.getScaleY()));
	        main.addChild(window);

	        String line1 = "Can you get a sneaky kiss in the";
	        String line2 = "classroom while no one is looking?";
	        String line3 = "Simply touch the screen to start";
	        String line4 = "a kiss, and release it to end ";
	        String line5 = "the kiss.";
	        String line6 = "Make sure you don't get caught!";

	        AVTextObject l1 = new AVTextObject(Assets.font, line1);
	        // With a y scale of 1, the unscaled height equals the drawn height, so the first line
	        // sits 65 below the window top and is centred on x = 0.
	        l1.setPosition(-l1.getWidth() / 2, window.getY() + window.getHeight() - 65);
	        main.addChild(l1);

	        AVTextObject l2 = new AVTextObject(Assets.font, line2);
	        // Each line is placed one of its own heights below the previous line, so the lines'
	        // order here sets their order on screen.
	        l2.setPosition(-l2.getWidth() / 2, l1.getY() - l2.getHeight());
	        main.addChild(l2);
	        
	        AVTextObject l3 = new AVTextObject(Assets.font, line3);
	        l3.setPosition(-l3.getWidth() / 2, l2.getY() - l3.getHeight());
	        main.addChild(l3);
	        
	        AVTextObject l4 = new AVTextObject(Assets.font, line4);
	        l4.setPosition(-l4.getWidth() / 2, l3.getY() - l4.getHeight());
	        main.addChild(l4);

	        AVTextObject l5 = new AVTextObject(Assets.font, line5);
	        l5.setPosition(-l5.getWidth() / 2, l4.getY() - l5.getHeight());
	        main.addChild(l5);

	        AVTextObject l6 = new AVTextObject(Assets.font, line6);
	        l6.setPosition(-l6.getWidth() / 2, l5.getY() - l6.getHeight());
	        main.addChild(l6);
	        
	        playBtn = new BaseButton(Assets.texture2.getTextureRegion("startunpressed"), Assets.texture2.getTextureRegion("startpressed"));
	        // Bottom-right corner, 10 in from the right edge and 30 up from the bottom.
	        playBtn.setPosition(Game.getScreenWidth() / 2 - playBtn.getWidth() - 10, -Game.getScreenHeight() / 2 + 30);
	        main.addChild(playBtn);



	    }


	    @Override
	    public void update(float deltaTime) {
	        if (Gdx.input.isTouched()) {
	            // Keeps the most recent touched point for the release check below.
	            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

	            playBtn.contains(touchPoint.x, touchPoint.y);
	            touching = true;

	        } else if (touching) {
	            touching = false;

	            if (playBtn.contains(touchPoint.x, touchPoint.y)) {
	                // GameRenderer draws the back1 background only when currentLevel is 1, and
	                // GameScreen takes its score from the kissers, so both values are reset here
	                // before the round starts.
	                Settings.currentLevel = 1;
	                Settings.score = 0;
	                game.setScreen(new GameScreen(game));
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
	    	game.setScreen(new TitleScreen(game));
	    }
	}
