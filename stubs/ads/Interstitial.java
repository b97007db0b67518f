package ads;

/**
 * Stand-in for the ad service's full-screen advert: no ad SDK can be had here, so it loads no ad
 * and show() shows nothing; it only notes that it was asked to.
 */
public class Interstitial {
    public boolean shown;

    public void show() {
        shown = true;
    }
}
