package com.sytera.gdxutils.buttons;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sytera.gdxutils.AVSprite;

/**
 * A sprite that shows its down image while the last point passed to contains was inside it.
 */
public class BaseButton extends AVSprite {
    private final TextureRegion up;
    private final TextureRegion down;

    public BaseButton(TextureRegion up, TextureRegion down) {
        super(up);
        this.up = up;
        this.down = down;
    }

    @Override
    public boolean contains(float pointX, float pointY) {
        boolean inside = super.contains(pointX, pointY);
        region = inside ? down : up;
        return inside;
    }
}
