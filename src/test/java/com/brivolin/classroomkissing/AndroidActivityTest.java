package com.brivolin.classroomkissing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import com.brivolin.kissclass.screens.TitleScreen;

@RunWith(RobolectricTestRunner.class)
public class AndroidActivityTest {

    @Test
    public void startShowsTitleWithMusicAndBanner() throws Exception {
        GameRun run = new GameRun();
        run.frames(3);
        assertTrue(run.screen() instanceof TitleScreen);
        assertEquals(View.VISIBLE, run.activity.adView.getVisibility());
        assertTrue(run.players.get(0).isPlaying());
    }
}
