/*
 * Shows the end-of-round screen: a "caught" picture, a game-over title, a half-height window
 * holding three centred lines that end with the score from Settings, and three tappable items.
 * Positions are offsets from the screen centre, so half the screen width or height reaches an
 * edge. Each frame, update turns the latest touch into world coordinates with the background
 * renderer's camera, and acts only on the frame the finger lifts, using the last point seen while
 * it was down. Playing again goes to the instructions and then shows an interstitial, the banner
 * opens the advert link, more shows other games, and back returns to the title screen.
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

public class GameOverScreen extends Screen {

    private BackgroundRenderer renderer;
    private Entity main;
    /**
     * Reused for every touch; after release it still holds the last touched position, which the
     * release checks read.
     */
    private Vector3 touchPoint;
    /**
     * True while a touch is in progress, so the release branch runs only once, on the first frame
     * with no touch.
     */
    private boolean touching = false;

    private BaseButton playBtn, moreBtn;
    private AVSprite linkBtn;

    public GameOverScreen(Game game) {
        super(game);

        game.getBase().moveAdvertHorizontally(0);

        touchPoint = new Vector3();

        renderer = new BackgroundRenderer(Assets.texture2.getTextureRegion("hearts"));

        // Create the entities to be added to the main entity.
        main = new Entity();

        AVSprite caught = new AVSprite(Assets.texture2.getTextureRegion("caught"));
        // The right edge sits 50 in from the screen's right side, and the sprite is vertically
        // centred, then raised by 50.
        caught.setPosition(Game.getScreenWidth() / 2 - caught.getWidth() - 50, -caught.getHeight() / 2 + 50);
        main.addChild(caught);

        AVSprite title = new AVSprite(Assets.texture2.getTextureRegion("game over"));
        // Centred across the screen, with its top 25 below the top edge.
        title.setPosition(-title.getWidth() / 2, Game.getScreenHeight() / 2 - (title.getHeight() + 25));
        main.addChild(title);

        AVSprite window = new AVSprite(Assets.texture2.getTextureRegion("window"));
        window.setScale(1f, 0.6f);
        // Because the scale does not change getHeight, the scaled half height is subtracted to
        // centre the visible window on y = 40; for a window 300 high, the scaled height is 180, so
        // y = 40 - 90 = -50.
        window.setPosition(-Game.getScreenWidth() / 2 + 60, 40 - (window.getHeight() / 2 * window.getScaleY()));
        main.addChild(window);

        String line1 = "you got";
        String line2 = "caught!";
        // GameScreen stores the score in Settings.score just before opening this screen.
        String line3 = "you scored " + Settings.score;

        AVTextObject l1 = new AVTextObject(Assets.font, line1);
        // Centres the line across the window's scaled width, 55 below its scaled top edge.
        l1.setPosition(window.getX() + window.getWidth() * window.getScaleX() / 2 - l1.getWidth() / 2,
                window.getY() + window.getHeight() * window.getScaleY() - 55);
        main.addChild(l1);

        AVTextObject l2 = new AVTextObject(Assets.font, line2);
        // Each later line is stacked directly under the one before it, using its own height.
        l2.setPosition(window.getX() + window.getWidth() * window.getScaleX() / 2 - l2.getWidth() / 2,
                l1.getY() - l2.getHeight());
        main.addChild(l2);

        AVTextObject l3 = new AVTextObject(Assets.font, line3);
        l3.setPosition(window.getX() + window.getWidth() * window.getScaleX() / 2 - l3.getWidth() / 2,
                l2.getY() - l3.getHeight());
        main.addChild(l3);

        playBtn = new BaseButton(Assets.texture2.getTextureRegion("playagainunpressed"), Assets.texture2.getTextureRegion("playagainpressed"));
        // Bottom-left corner, lifted by the advert height plus 2 so the advert does not cover it.
        playBtn.setPosition(-Game.getScreenWidth() / 2 + 10,
                -Game.getScreenHeight() / 2 + game.getBase().getAdvertHeight() + 2);
        main.addChild(playBtn);

        moreBtn = new BaseButton(Assets.texture2.getTextureRegion("moreunpressed"), Assets.texture2.getTextureRegion("morepressed"));
        moreBtn.setPosition(Game.getScreenWidth() / 2 - moreBtn.getWidth() - 10,
                -Game.getScreenHeight() / 2 + 10);
        main.addChild(moreBtn);

        linkBtn = new AVSprite(Assets.texture2.getTextureRegion("ggbanner"));
        // Right edge 30 in from the screen side, sitting directly on top of the more button.
        linkBtn.setPosition(Game.getScreenWidth() / 2 - linkBtn.getWidth() - 30, moreBtn.getY()
                + moreBtn.getHeight());
        main.addChild(linkBtn);
    }

    @Override
    public void update(float deltaTime) {

        if (Gdx.input.isTouched()) {
            // Converts screen pixels, whose y grows downward, into the centred world coordinates
            // used for layout.
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            playBtn.contains(touchPoint.x, touchPoint.y);
            moreBtn.contains(touchPoint.x, touchPoint.y);

            touching = true;
        } else if (touching) {
            touching = false;

            // The three hit tests are independent, and the banner and more button do not overlap
            // because the banner is placed above that button.
            if (playBtn.contains(touchPoint.x, touchPoint.y)) {
                // The next screen is set first, and the interstitial is requested after it.
                game.setScreen(new InstructionsScreen(game));
                game.getBase().showInterstitial();
            }

            if (linkBtn.contains(touchPoint.x, touchPoint.y)) {
                game.getBase().openAdvertLink("title");
            }
            if (moreBtn.contains(touchPoint.x, touchPoint.y)) {
                game.getBase().showMoreGames();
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
