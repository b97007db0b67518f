/*
 * A text entity that sets the font's colour to its own each time it draws, since one font object
 * may serve several text objects.
 */
package com.sytera.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sytera.gdxutils.Entity;

/**
 * One line of text in a font, with its position at the bottom left of the line.
 */
public class AVTextObject extends Entity {
    private final AVFont font;
    private String text;
    private final Color color = new Color(Color.WHITE);

    public AVTextObject(AVFont font, String text) {
        this.font = font;
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(float r, float g, float b) {
        color.set(r, g, b, 1);
    }

    public float getWidth() {
        return font.bitmapFont.getBounds(text).width;
    }

    /**
     * The height is the line height plus the font's spacing; it is also used to lift the drawn
     * text.
     */
    public float getHeight() {
        return font.bitmapFont.getLineHeight() + font.spacing;
    }

    @Override
    protected void drawSelf(SpriteBatch batch, float drawX, float drawY) {
        font.bitmapFont.setColor(color);
        // BitmapFont draws from the top of the text, so adding the height turns the entity's y
        // into the bottom of the line.
        font.bitmapFont.draw(batch, text, drawX, drawY + getHeight());
    }
}
