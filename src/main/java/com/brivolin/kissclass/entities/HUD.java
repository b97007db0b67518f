/*
 * Builds the in-game overlay: a score bubble with a label and a value in the top-right corner and
 * the game logo in the top-left, placed in coordinates about the screen centre. setScore is the
 * only update, and it keeps the value right-aligned inside the bubble.
 */
package com.brivolin.kissclass.entities;

import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.libgdxparts.Game;
import com.sytera.text.AVTextObject;
import com.brivolin.kissclass.Assets;

public class HUD extends Entity {

    private AVSprite scoreBubble;

    private AVTextObject scoreTxt;

    public HUD() {
        scoreBubble = new AVSprite(Assets.texture1.getTextureRegion("bubble2"));
        // Half the screen width and height reach the right and top edges, so the bubble sits 5
        // pixels in from the top-right corner.
        scoreBubble.setPosition(Game.getScreenWidth() / 2 - scoreBubble.getWidth() - 5, Game.getScreenHeight() / 2 - scoreBubble.getHeight() - 5);
        addChild(scoreBubble);

        AVTextObject score = new AVTextObject(Assets.font, "SCORE:");
        score.setPosition(scoreBubble.getX() + 10, scoreBubble.getY() + scoreBubble.getHeight() / 2 - score.getHeight() / 2);
        addChild(score);

        scoreTxt = new AVTextObject(Assets.font, "0");
        // Each colour component is divided by 256, so 255 gives just under full intensity.
        scoreTxt.setColor(255f / 256f, 242f / 256f, 67f / 256f);
        scoreTxt.setPosition(scoreBubble.getX() + scoreBubble.getWidth() - scoreTxt.getWidth() - 10, score.getY());
        addChild(scoreTxt);

        AVSprite banner = new AVSprite(Assets.texture2.getTextureRegion("gamelogo"));
        banner.setPosition(-Game.getScreenWidth() / 2 + 5, Game.getScreenHeight() / 2 - banner.getHeight() - 5);
        addChild(banner);

    }

    public void setScore(int score) {
        scoreTxt.setText("" + score);
        // Repositions after setText because the text width changes with the digit count; this
        // keeps the right edge 10 pixels inside the bubble.
        scoreTxt.setPosition(scoreBubble.getX() + scoreBubble.getWidth() - scoreTxt.getWidth() - 10, scoreTxt.getY());
    }
}
