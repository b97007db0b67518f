/*
 * Builds the pause overlay, with a title and resume and menu buttons laid out around the origin.
 * The buttons are exposed through getters so that the owner can check for presses; this class
 * handles no input itself.
 */
package com.brivolin.kissclass.entities;

import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.buttons.BaseButton;
import com.brivolin.kissclass.Assets;

public class PauseScreen extends Entity {

    private BaseButton resumeBtn;
    private BaseButton menuBtn;

    public PauseScreen() {
        AVSprite title = new AVSprite(Assets.texture1.getTextureRegion("paused"));
        title.setPosition(-title.getWidth() / 2, 30);
        addChild(title);

        resumeBtn = new BaseButton(Assets.texture2.getTextureRegion("resumeunpressed"), Assets.texture2.getTextureRegion("resumepressed"));
        // The two buttons sit on either side of x = 0 with a 20 pixel gap between them, 60 pixels
        // below the origin.
        resumeBtn.setPosition(-resumeBtn.getWidth() - 10, -60);

        menuBtn = new BaseButton(Assets.texture2.getTextureRegion("menuunpressed"), Assets.texture2.getTextureRegion("menupressed"));
        menuBtn.setPosition(10, -60);

        addChild(resumeBtn);
        addChild(menuBtn);
    }

    public BaseButton getResumeBtn() {
        return resumeBtn;
    }

    public BaseButton getMenuBtn() {
        return menuBtn;
    }

}
