/*
 * Drives the whole game through its Android activity under Robolectric, using GameRun's taps and
 * back presses in game units. It checks which screen each menu tap leads to, the intents it
 * starts, the interstitial, and where the banner sits. The tap points are where these screens'
 * buttons lie, and the asserted screen classes show where each one leads.
 */
package com.brivolin.classroomkissing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivolin.kissclass.Settings;
import com.brivolin.kissclass.screens.GameOverScreen;
import com.brivolin.kissclass.screens.GameScreen;
import com.brivolin.kissclass.screens.InstructionsScreen;
import com.brivolin.kissclass.screens.TitleScreen;
import com.sytera.games.MoreGameActivity;

@RunWith(RobolectricTestRunner.class)
public class AndroidActivityTest {

    @Test
    public void startShowsTitleWithMusicAndBanner() throws Exception {
        GameRun run = new GameRun();
        assertTrue(run.screen() instanceof TitleScreen);
        // The sound player's private music array is read by reflection. Index 0 must be the track
        // that create starts with startBGM for this to pass.
        MediaPlayer[] music = (MediaPlayer[]) GameRun.field(run.game().getSoundPlayer(), "music");
        assertTrue(music[0].isPlaying());
        // onCreate leaves the banner GONE, so VISIBLE shows that a screen has called showAdvert.
        assertEquals(View.VISIBLE, run.activity.adView.getVisibility());
    }

    @Test
    public void titleStartsInstructionsOpensLinkAndBackEnds() throws Exception {
        GameRun run = new GameRun();
        // A tap on the title screen's link area starts a view intent named after the title and
        // leaves the title screen in place.
        run.tap(-210, 100);
        Intent link = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.studio.example/android/adverts/title", link.getDataString());
        assertTrue(run.screen() instanceof TitleScreen);

        // Back on the title screen ends the activity. Here it is only marked as finishing, so the
        // next tap still reaches the title screen.
        run.back();
        assertTrue(run.activity.isFinishing());

        run.tap(-300, -160);
        assertTrue(run.screen() instanceof InstructionsScreen);
    }

    @Test
    public void instructionsStartRoundAtLevelOneOrGoBack() throws Exception {
        GameRun run = new GameRun();
        run.tap(-300, -160);
        run.back();
        assertTrue(run.screen() instanceof TitleScreen);

        // Stale values are planted first, so the asserts prove that starting a round resets the
        // level to 1 and the score to 0.
        Settings.currentLevel = 3;
        Settings.score = 9;
        run.tap(-300, -160);
        run.tap(310, -180);
        assertTrue(run.screen() instanceof GameScreen);
        assertEquals(1, Settings.currentLevel);
        assertEquals(0, Settings.score);
    }

    @Test
    public void gameOverPlaysAgainShowsMoreOrGoesBack() throws Exception {
        GameRun run = new GameRun();
        Settings.score = 42;
        // The game-over screen is set directly rather than reached by losing a round.
        run.game().setScreen(new GameOverScreen(run.game()));
        run.tap(310, -200);
        assertEquals(MoreGameActivity.class.getName(),
                shadowOf(run.activity).getNextStartedActivity().getComponent().getClassName());
        run.tap(270, -145);
        assertEquals("http://www.studio.example/android/adverts/title",
                shadowOf(run.activity).getNextStartedActivity().getDataString());

        // The two taps before this one leave the interstitial unshown; only the play-again tap
        // shows it.
        assertFalse(run.activity.interstitial.shown);
        run.tap(-290, -160);
        assertTrue(run.screen() instanceof InstructionsScreen);
        assertTrue(run.activity.interstitial.shown);

        run.game().setScreen(new GameOverScreen(run.game()));
        run.back();
        assertTrue(run.screen() instanceof TitleScreen);
    }

    @Test
    public void bannerMovesWithTheScreensAndLiftsTheButtons() throws Exception {
        GameRun run = new GameRun();
        int[] rules = ((RelativeLayout.LayoutParams) run.activity.adView.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // 50 is the banner's pixel height, which matches game units because the 480 px test
        // surface equals the 480-unit game height.
        assertEquals(50, run.activity.getAdvertHeight(), 0.01);

        run.tap(-300, -160);
        run.tap(310, -180);
        rules = ((RelativeLayout.LayoutParams) run.activity.adView.getLayoutParams()).getRules();
        // Starting a round moves the banner to the bottom right: the left rule is cleared to 0,
        // the right rule is set, and the vertical rule is unchanged.
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }
}
