/*
 * A drawable entity showing one texture region, whose size is the region's pixel size times a
 * per-axis scale. Drawing and hit testing both use that scaled size, with the position as the
 * bottom-left corner.
 */
package com.sytera.gdxutils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An image entity. Width and height are the region's own; it is drawn and touched at its scale.
 */
public class AVSprite extends Entity {
    protected TextureRegion region;
    private float scaleX = 1;
    private float scaleY = 1;

    public AVSprite(TextureRegion region) {
        this.region = region;
    }

    public float getWidth() {
        return region.getRegionWidth();
    }

    public float getHeight() {
        return region.getRegionHeight();
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Edges count as inside. Only x and y are used, not the parents' offsets, so the point must be
     * in the parent's coordinates. With x = 10, region width 40 and scaleX 0.5, the horizontal
     * span is 10 to 30.
     */
    public boolean contains(float pointX, float pointY) {
        return pointX >= x && pointX <= x + getWidth() * scaleX && pointY >= y
                && pointY <= y + getHeight() * scaleY;
    }

    @Override
    protected void drawSelf(SpriteBatch batch, float drawX, float drawY) {
        // drawX and drawY already include the parents' offsets, while the size is scaled here.
        batch.draw(region, drawX, drawY, getWidth() * scaleX, getHeight() * scaleY);
    }
}
