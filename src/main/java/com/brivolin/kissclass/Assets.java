/*
 * Loads and holds the shared textures and font in static fields that entity constructors read, for
 * example through texture1.getTextureRegion. load must run before any such entity is built, or
 * those fields are still null. loadTexture wraps a single internal file in a Texture.
 */
package com.brivolin.kissclass;

import com.sytera.text.AVFont;
import com.sytera.texture.TextureManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class Assets {
    public static TextureManager texture1;
    public static TextureManager texture2;
    public static AVFont font;



    public static Texture loadTexture(String file) {
        return new Texture(Gdx.files.internal(file));
    }

    public static void load() {

        texture1 = new TextureManager("data/graphics/png/texture1.png",
                "data/graphics/xml/texture1.xml");
        texture2 = new TextureManager("data/graphics/png/texture2.png",
                "data/graphics/xml/texture2.xml");
        font = new AVFont("data/fonts/cheeseburger.png",
                "data/fonts/cheeseburger.xml", 0);

    }

}
