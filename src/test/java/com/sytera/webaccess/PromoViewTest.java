/*
 * Shows a PromoView advert inside a RelativeLayout and checks where it sits and what its two
 * buttons do. show() builds it for an 800x480 screen. click() presses a button and checks that the
 * advert removed itself, freed its image and cleared the static showingPromo flag, so each test
 * leaves that shared flag false.
 */
package com.sytera.webaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

@RunWith(RobolectricTestRunner.class)
public class PromoViewTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh parent and ad data.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final RelativeLayout parent = new RelativeLayout(context);
    private final DynamicAdData adData = new DynamicAdData();

    private PromoView show() {
        adData.img = new ImageView(context);
        adData.adurl = "com.studio.other";
        PromoView promo = new PromoView(800, 480, 0.5f, 0.25f, context, adData, 1, context, parent);
        parent.addView(promo);
        assertTrue(PromoView.showingPromo);
        // The parent started empty, so PromoView places one view of its own in it besides itself.
        assertEquals(2, parent.getChildCount());
        return promo;
    }

    private void click(PromoView promo, int button) {
        ((ViewGroup) promo.getChildAt(1)).getChildAt(button).performClick();
        assertEquals(0, parent.getChildCount());
        assertNull(adData.img.getParent());
        assertFalse(PromoView.showingPromo);
    }

    @Test
    public void downloadOpensTheMarketInANewTask() {
        PromoView promo = show();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) promo.getLayoutParams();
        assertEquals(223, params.leftMargin);
        assertEquals(43, params.topMargin);
        assertEquals(353, params.width);

        click(promo, 0);
        Intent market = shadowOf(context).getNextStartedActivity();
        assertEquals("market://details?id=com.studio.other", market.getDataString());
        // The test passes the application context rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void closeOnlyCloses() {
        click(show(), 1);
        assertNull(shadowOf(context).getNextStartedActivity());
    }
}
