package com.sytera.libgdxparts;

/**
 * What the game asks of the platform that runs it: adverts, links and leaving.
 */
public interface Base {

    public void showAdvert();

    /**
     * 0 left, 1 centre, 2 right.
     */
    public void moveAdvertHorizontally(int position);

    /**
     * 0 top, 1 centre, 2 bottom.
     */
    public void moveAdvertVertically(int position);

    /**
     * The banner's height in screen units.
     */
    public float getAdvertHeight();

    public void openAdvertLink(String name);

    public void showInterstitial();

    public void showMoreGames();

    public void endGame();
}
