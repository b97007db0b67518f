package com.sytera.texture;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

/**
 * One texture and its region table: each SubTexture element of the xml names a region by its x,
 * y, width and height in the image.
 */
public class TextureManager {
    private final ObjectMap<String, TextureRegion> regions = new ObjectMap<String, TextureRegion>();

    public TextureManager(String pngPath, String xmlPath) {
        Texture texture = new Texture(Gdx.files.internal(pngPath));
        for (Element sub : new XmlReader().parse(Gdx.files.internal(xmlPath).readString()).getChildrenByName("SubTexture")) {
            regions.put(sub.getAttribute("name"), new TextureRegion(texture, sub.getIntAttribute("x"),
                    sub.getIntAttribute("y"), sub.getIntAttribute("width"), sub.getIntAttribute("height")));
        }
    }

    public TextureRegion getTextureRegion(String name) {
        return regions.get(name);
    }
}
