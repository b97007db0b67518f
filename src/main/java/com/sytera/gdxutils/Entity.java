package com.sytera.gdxutils;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A node of the scene. Children are placed relative to their parent and drawn after it; an
 * invisible entity draws neither itself nor its children.
 */
public class Entity {
    public float x;
    public float y;
    public boolean visible = true;

    private final ArrayList<Entity> children = new ArrayList<Entity>();

    public void addChild(Entity child) {
        children.add(child);
    }

    public void removeChild(Entity child) {
        children.remove(child);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void draw(SpriteBatch batch) {
        draw(batch, 0, 0);
    }

    /**
     * Draws this entity with its parent's origin at (parentX, parentY).
     */
    protected void draw(SpriteBatch batch, float parentX, float parentY) {
        if (!visible) {
            return;
        }
        drawSelf(batch, parentX + x, parentY + y);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).draw(batch, parentX + x, parentY + y);
        }
    }

    /**
     * Draws what this entity shows itself at (drawX, drawY); a plain entity shows nothing.
     */
    protected void drawSelf(SpriteBatch batch, float drawX, float drawY) {
    }
}
