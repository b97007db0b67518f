/*
 * Starts MoreGameActivity under Robolectric and checks that it loads the studio's game list into
 * its WebView and locks the screen to landscape.
 */
package com.sytera.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.brivolin.classroomkissing.R;

@RunWith(RobolectricTestRunner.class)
public class MoreGameActivityTest {

    @Test
    public void loadsTheStudiosListForThisPackageInLandscape() {
        MoreGameActivity activity = Robolectric.setupActivity(MoreGameActivity.class);
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The last address loaded must end with this app's package name, and no other page may
        // load after it.
        assertEquals("http://www.studio.example/android/moregames/applist/com.brivolin.classroomkissing",
                shadowOf(webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
