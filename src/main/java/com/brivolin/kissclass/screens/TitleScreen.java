/*
 * Builds the main menu: shows the advert, draws a kissing couple with two lip sprites, the logo in
 * the top-left, a start button near the bottom, and a link sprite centred under the logo. The
 * pattern matches the other menus: while a touch is held, its point is unprojected through the
 * background renderer's camera. When the touch ends, start opens the instructions and the link
 * calls the advert link with the key "title". Back ends the game through the base.
 */
package com.brivolin.kissclass.screens;

import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.buttons.BaseButton;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.sytera.renderer.BackgroundRenderer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.brivolin.kissclass.Assets;

public class TitleScreen extends Screen {

    private BackgroundRenderer renderer;
    private Entity main;
    private Vector3 touchPoint;
    /**
     * Lets the release branch run once, right after a held touch ends.
     */
    private boolean touching = false;

    private BaseButton playBtn;

    private AVSprite linkBtn;

    public TitleScreen(Game game) {
        super(game);
//code for adverts
        game.getBase().showAdvert();
        game.getBase().moveAdvertHorizontally(0);
        game.getBase().moveAdvertVertically(2);

        touchPoint = new Vector3();

        renderer = new BackgroundRenderer(Assets.texture1.getTextureRegion("back1"));

        // Create the entities to be added to the main entity.
        main = new Entity();
        //code for the characters to be added
        Entity hold = new Entity();
        // The couple and both lip sprites are grouped under this holder, and the holder is the
        // only one of the three placed relative to the screen, 60 above the bottom edge.
        hold.setPosition(20, -Game.getScreenHeight() / 2 + 60);

        AVSprite couple = new AVSprite(Assets.texture1.getTextureRegion("couplekiss"));
        hold.addChild(couple);

        AVSprite fLips = new AVSprite(Assets.texture1.getTextureRegion("flips4"));
        fLips.setPosition(130, 181);
        hold.addChild(fLips);

        AVSprite mLips = new AVSprite(Assets.texture1.getTextureRegion("mlips4"));
        mLips.setPosition(145, 178);
        hold.addChild(mLips);

        main.addChild(hold);
        //code for game title banner
        AVSprite logo = new AVSprite(Assets.texture2.getTextureRegion("logo"));
        logo.setPosition(-Game.getScreenWidth() / 2 + 10, Game.getScreenHeight() / 2 - logo.getHeight() - 10);
        main.addChild(logo);

        playBtn = new BaseButton(Assets.texture2.getTextureRegion("startunpressed"), Assets.texture2.getTextureRegion("startpressed"));
        playBtn.setPosition(-Game.getScreenWidth() / 2 + 10,
                -Game.getScreenHeight() / 2 + game.getBase().getAdvertHeight());
        main.addChild(playBtn);
        //code to add the link button
        linkBtn = new AVSprite(Assets.texture2.getTextureRegion("gglogo"));
        main.addChild(linkBtn);
        // The link is centred under the logo: its centre lines up with the logo's centre, and its
        // top touches the logo's bottom.
        linkBtn.setPosition(logo.getX() + logo.getWidth() / 2
                - linkBtn.getWidth() / 2, logo.getY() - linkBtn.getHeight());

    }

    @Override
    //code for playBTN
    public void update(float deltaTime) {

        if (Gdx.input.isTouched()) {
            // The unprojected point is kept, so the release frame tests where the finger last was.
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            playBtn.contains(touchPoint.x, touchPoint.y);

            touching = true;
            // code to control if the playBTN has been touched
        } else if (touching) {
            touching = false;

            if (playBtn.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new InstructionsScreen(game));
            }

            // This check does not depend on the start-button check, so a release is tested against
            // both.
            if (linkBtn.contains(touchPoint.x, touchPoint.y)) {
                game.getBase().openAdvertLink("title");
            }
        }
    }

    @Override
    /**
     * Renders main scene
     */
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
        // Back from the title screen ends the game instead of moving to another screen.
        game.getBase().endGame();
    }
}
