package com.sytera.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A bitmap font: the xml is its glyph table, the png its page. spacing is added to the height of
 * each text line.
 */
public class AVFont {
    final BitmapFont bitmapFont;
    final int spacing;

    public AVFont(String pngPath, String xmlPath, int spacing) {
        bitmapFont = new BitmapFont(Gdx.files.internal(xmlPath), Gdx.files.internal(pngPath), false);
        this.spacing = spacing;
    }
}
