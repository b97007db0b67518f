/*
 * Plays rounds through GameRun and checks the round's rules. Kissing scores while the teacher
 * writes. A press while the teacher talks is caught and costs a life, and losing leads to the
 * game-over screen. Back opens a pause overlay. The button and animator classes behave as the
 * screens rely on. Private state is read with GameRun.field, so the tests depend on field names
 * such as currentState, kissers and catchers. Static values like Animator.paused and the Settings
 * fields outlive a single test.
 */
package com.brivolin.classroomkissing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivolin.kissclass.Assets;
import com.brivolin.kissclass.Settings;
import com.brivolin.kissclass.entities.Catcher;
import com.brivolin.kissclass.entities.Catcher.State;
import com.brivolin.kissclass.entities.Kissers;
import com.brivolin.kissclass.entities.Teacher;
import com.brivolin.kissclass.screens.GameOverScreen;
import com.brivolin.kissclass.screens.GameScreen;
import com.brivolin.kissclass.screens.TitleScreen;
import com.sytera.gdxutils.animator.Animator;
import com.sytera.gdxutils.buttons.BaseButton;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    /**
     * The same two taps as the menu tests use: title to instructions, then instructions to a
     * round.
     */
    private GameRun startRound() throws Exception {
        GameRun run = new GameRun();
        run.tap(-300, -160);
        run.tap(310, -180);
        assertTrue(run.screen() instanceof GameScreen);
        return run;
    }

    /** Plays until the teacher is in the given state, noting each state the teacher passes. */
    private void playUntil(GameRun run, Catcher teacher, State state, List<Object> seen) throws Exception {
        // Each pass plays about 15 ms of real time. 1500 passes cap the wait near 22.5 s, so a
        // teacher that never reaches the state ends the loop instead of hanging.
        for (int i = 0; i < 1500 && seen.get(seen.size() - 1) != state; i++) {
            run.play(0.015f);
            Object now = GameRun.field(teacher, "currentState");
            // Only changes are recorded, so seen holds the sequence of distinct states after the
            // one the caller seeds.
            if (now != seen.get(seen.size() - 1)) {
                seen.add(now);
            }
        }
    }

    @Test
    public void kissesScoreWhileTheTeacherWritesAndATalkingTeacherCatches() throws Exception {
        GameRun run = startRound();
        Object screen = run.screen();
        Kissers kissers = (Kissers) GameRun.field(screen, "kissers");
        Catcher teacher = ((Catcher[]) GameRun.field(screen, "catchers"))[0];
        ShadowSoundPool sounds = shadowOf((SoundPool) GameRun.field(run.game().getSoundPlayer(), "soundPool"));
        // Seeded with TALKING, the state a round starts in, so the loop always has a last element
        // to compare.
        List<Object> seen = new ArrayList<Object>(Arrays.asList(State.TALKING));

        playUntil(run, teacher, State.WRITING, seen);
        // Pressing the centre starts a kiss, and holding it for a second while the teacher writes
        // lets the score grow.
        run.press(0, 0);
        run.play(1);
        assertTrue(kissers.isKissing());
        assertTrue(sounds.wasResourcePlayed(R.raw.kiss1) || sounds.wasResourcePlayed(R.raw.kiss2)
                || sounds.wasResourcePlayed(R.raw.kiss3));
        run.release(0, 0);
        run.frames(1);
        assertFalse(kissers.isKissing());
        assertTrue(kissers.getScore() >= 2);
        Object hud = GameRun.field(screen, "hud");
        // The HUD's text must equal the score written as a string.
        assertEquals("" + kissers.getScore(), GameRun.field(GameRun.field(hud, "scoreTxt"), "text"));

        playUntil(run, teacher, State.TALKING, seen);
        // The teacher's full cycle: talking, turning to write, writing, turning back, and talking
        // again.
        assertEquals(Arrays.asList(State.TALKING, State.TURN_TO_WRITE, State.WRITING, State.TURN_TO_TALK,
                State.TALKING), seen);
        assertTrue(sounds.wasResourcePlayed(R.raw.talk));

        // A press while the teacher talks is caught within the press's own frame and leaves 2
        // lives.
        run.press(0, 0);
        assertTrue(kissers.isCaught());
        assertEquals(2, kissers.getLives());
        assertTrue(sounds.wasResourcePlayed(R.raw.angry));
        run.release(0, 0);
        // The round is still shown 1.8 s after the catch; after another 0.5 s it has moved to game
        // over, with the round's score stored in Settings.
        run.play(1.8f);
        assertSame(screen, run.screen());
        run.play(0.5f);
        assertTrue(run.screen() instanceof GameOverScreen);
        assertEquals(kissers.getScore(), Settings.score);
    }

    @Test
    public void backPausesAndResumeMenuOrBackAgainLeaveThePause() throws Exception {
        GameRun run = startRound();
        Object screen = run.screen();
        // The root entity's live children list, so later asserts see the overlay being added and
        // removed.
        List<?> shown = (List<?>) GameRun.field(GameRun.field(screen, "main"), "children");
        Object overlay = GameRun.field(screen, "pauseScreen");

        run.back();
        assertTrue(Animator.paused);
        assertTrue(shown.contains(overlay));
        // A tap in the middle while paused must not start a kiss.
        run.tap(0, 0);
        assertFalse(((Kissers) GameRun.field(screen, "kissers")).isKissing());
        // The overlay's resume button lifts the pause and removes the overlay.
        run.tap(-90, -30);
        assertFalse(Animator.paused);
        assertFalse(shown.contains(overlay));

        // Back twice toggles the pause on and then off again.
        run.back();
        run.back();
        assertFalse(Animator.paused);
        assertFalse(shown.contains(overlay));

        run.back();
        // The overlay's other button quits to the title.
        run.tap(90, -30);
        assertTrue(run.screen() instanceof TitleScreen);
    }

    @Test
    public void eachNewKissScoresOneAndOnlyAWatchingTeacherCatchesAKiss() throws Exception {
        GameRun run = new GameRun();
        Kissers kissers = new Kissers(run.game().getSoundPlayer());
        Teacher teacher = new Teacher(kissers, run.game().getSoundPlayer());
        // A second startKiss during a kiss adds nothing: only a new kiss scores.
        kissers.startKiss();
        kissers.startKiss();
        assertEquals(1, kissers.getScore());
        kissers.endKiss();

        // With no kiss in progress, a talking teacher catches nothing.
        teacher.update(0, kissers);
        assertFalse(kissers.isCaught());
        // Five seconds carry the teacher from talking into turning to write, so the kiss started
        // next goes unseen.
        teacher.update(5, kissers);
        assertEquals(State.TURN_TO_WRITE, GameRun.field(teacher, "currentState"));
        kissers.startKiss();
        assertEquals(2, kissers.getScore());
        teacher.update(0, kissers);
        assertFalse(kissers.isCaught());

        // A fresh teacher starts out talking, so it catches the kiss still in progress at once and
        // becomes alerted.
        Teacher talking = new Teacher(kissers, run.game().getSoundPlayer());
        talking.update(0, kissers);
        assertTrue(kissers.isCaught());
        assertEquals(2, kissers.getLives());
        assertEquals(State.ALERTED, GameRun.field(talking, "currentState"));
    }

    @Test
    public void buttonShowsItsDownImageOnlyWhileTheTouchIsInside() throws Exception {
        new GameRun();
        TextureRegion up = Assets.texture2.getTextureRegion("startunpressed");
        TextureRegion down = Assets.texture2.getTextureRegion("startpressed");
        BaseButton button = new BaseButton(up, down);
        // At (10, 10) the button spans from 10 to 10 plus the region size, so (20, 20) is inside
        // when the region is at least 10 px each way, and (5, 20) lies left of it.
        button.setPosition(10, 10);
        assertTrue(button.contains(20, 20));
        assertSame(down, GameRun.field(button, "region"));
        assertFalse(button.contains(5, 20));
        assertSame(up, GameRun.field(button, "region"));
    }

    @Test
    public void animatorsStopOnTheirFinalFrameLoopOrFreeze() throws Exception {
        new GameRun();
        Animator.paused = false;
        SpriteBatch batch = new SpriteBatch();
        Animator looping = new Animator("data/animations/teacherturntowrite.xml", Assets.texture1);
        Animator once = new Animator("data/animations/teacherturntowrite.xml", Assets.texture1);
        once.setLooping(false);
        // One frame each time they are drawn: the frame time equals the last frame's delta.
        looping.setFrameRate(1.0001f / Gdx.graphics.getDeltaTime());
        // With a period of delta / 1.0001 and a gain of one delta per draw, each draw steps
        // exactly once, and the leftover grows by only 0.0001 of a delta per draw.
        once.setFrameRate(1.0001f / Gdx.graphics.getDeltaTime());
        batch.begin();
        // Two draws take both animators from frame 0 to frame 2. The asserts show frame 2 is the
        // last, so the file holds three frames.
        for (int frame = 1; frame <= 2; frame++) {
            assertFalse(looping.onFinalFrame());
            looping.draw(batch);
            once.draw(batch);
        }
        assertTrue(looping.onFinalFrame());
        // Drawn on its last frame, the looping animator wraps back to 0.
        looping.draw(batch);
        assertFalse(looping.onFinalFrame());
        // The non-looping one stops on its last frame instead and stays there through the extra
        // draw.
        once.draw(batch);
        once.draw(batch);
        assertTrue(once.onFinalFrame());

        // gotoAndPlay(0) clears the leftover time. While paused, two draws leave it on frame 0;
        // once unpaused, two draws reach the last frame again.
        looping.gotoAndPlay(0);
        Animator.paused = true;
        looping.draw(batch);
        looping.draw(batch);
        Animator.paused = false;
        assertFalse(looping.onFinalFrame());
        looping.draw(batch);
        looping.draw(batch);
        assertTrue(looping.onFinalFrame());
        batch.end();
    }
}
