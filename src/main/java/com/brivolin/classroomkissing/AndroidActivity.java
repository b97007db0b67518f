/*
 * Hosts the game in an Android activity. onCreate builds one RelativeLayout that holds the libGDX
 * game view with a hidden advert banner over it, and creates the interstitial. The game calls back
 * through the Base methods. Those that touch views post their work with runOnUiThread, because the
 * screens call them from the GL thread. The banner is placed by swapping RelativeLayout alignment
 * rules, so its LayoutParams must be RelativeLayout ones, which is why onCreate adds it with them.
 */
package com.brivolin.classroomkissing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sytera.games.MoreGameActivity;
import com.sytera.libgdxparts.Base;
import com.sytera.libgdxparts.Game;
import com.brivolin.kissclass.KissClassGame;

import ads.AdBanner;
import ads.Interstitial;

/**
 * Launcher: runs the game (GL ES 1.x) with the advert banner over it in one RelativeLayout. The
 * screens call Base from the GL thread, so each call runs on the UI thread.
 */
public class AndroidActivity extends AndroidApplication implements Base {
    /**
     * Indexed by the Base position codes: 0 left, 1 centre, 2 right.
     */
    private static final int[] HORIZONTAL = { RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_RIGHT };
    /**
     * Indexed by the Base position codes: 0 top, 1 centre, 2 bottom.
     */
    private static final int[] VERTICAL = { RelativeLayout.ALIGN_PARENT_TOP,
            RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_BOTTOM };

    AdBanner adView;
    Interstitial interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout layout = new RelativeLayout(this);
        // The game view is added first, so the banner added after it is drawn on top.
        layout.addView(initializeForView(new KissClassGame(this, new AndroidSound(this)), false));

        adView = new AdBanner(this);
        // The banner stays hidden until the game calls showAdvert.
        adView.setVisibility(View.GONE);
        layout.addView(adView, new RelativeLayout.LayoutParams(adView.getWidthInPixels(),
                adView.getHeightInPixels()));
        interstitial = new Interstitial();

        setContentView(layout);
    }

    @Override
    public void showAdvert() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void moveAdvertHorizontally(int position) {
        moveAdvert(HORIZONTAL, position);
    }

    @Override
    public void moveAdvertVertically(int position) {
        moveAdvert(VERTICAL, position);
    }

    /**
     * All three rules of the axis are removed before the chosen one is added, so an earlier
     * placement on that axis cannot linger, while rules of the other axis are kept. For example,
     * moveAdvertHorizontally(2) clears left and centre and sets ALIGN_PARENT_RIGHT. A position
     * outside 0 to 2 throws ArrayIndexOutOfBoundsException on the UI thread.
     */
    private void moveAdvert(final int[] rules, final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
                for (int rule : rules) {
                    params.removeRule(rule);
                }
                params.addRule(rules[position]);
                // The params are set again so the layout is redone with the changed rules.
                adView.setLayoutParams(params);
            }
        });
    }

    @Override
    public float getAdvertHeight() {
        // Converts the banner's pixel height into game units by the ratio of the 480-unit game
        // height to the surface height in pixels. For example, a 50 px banner on a 480 px surface
        // gives 50 * 480 / 480 = 50.
        return adView.getHeightInPixels() * Game.getScreenHeight() / (float) Gdx.graphics.getHeight();
    }

    @Override
    public void openAdvertLink(String name) {
        // The name is appended to a fixed base address and opened by whatever activity handles
        // ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.studio.example/android/adverts/" + name)));
    }

    @Override
    public void showInterstitial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitial.show();
            }
        });
    }

    @Override
    public void showMoreGames() {
        startActivity(new Intent(this, MoreGameActivity.class));
    }

    @Override
    public void endGame() {
        finish();
    }
}
