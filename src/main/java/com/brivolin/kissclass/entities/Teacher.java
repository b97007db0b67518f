/*
 * Gives Catcher its animations for a teacher placed at the bottom left of the screen. Each start
 * hook swaps the single attached animation for the one belonging to the new state. The two turn
 * animations play once, and their final frame tells Catcher when to move on. The teacher counts as
 * watching only while the talking animation is shown, so kisses during turning, writing or the
 * alerted pose go unseen.
 */
package com.brivolin.kissclass.entities;

import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.animator.Animator;
import com.sytera.libgdxparts.Game;
import com.sytera.sound.SoundPlayer;
import com.brivolin.kissclass.Assets;

public class Teacher extends Catcher {

    private Animator talking;
    private Animator turnToWrite;
    private Animator writing;
    private Animator turnToTalk;
    private Animator alerted;

    private Entity currentAnimation;

    public Teacher(Kissers kissers, SoundPlayer soundPlayer) {
        // An interval of 4 gives talking spells of 0.8 to 4 seconds and writing spells of 2.4 to
        // 12 seconds.
        super(4, soundPlayer);

        y = -Game.getScreenHeight() / 2 + 80;
        x = -Game.getScreenWidth() / 2;

        talking = new Animator("data/animations/teachertalk.xml", Assets.texture1);
        currentAnimation = talking;
        addChild(talking);

        turnToWrite = new Animator("data/animations/teacherturntowrite.xml", Assets.texture1);
        // The turn animations start stopped and non-looping, so each runs once from frame 0 when
        // its hook calls play.
        turnToWrite.stop();
        turnToWrite.setLooping(false);

        writing = new Animator("data/animations/teacherwrite.xml", Assets.texture1);

        turnToTalk = new Animator("data/animations/teacherturntotalk.xml", Assets.texture1);
        turnToTalk.stop();
        turnToTalk.setFrameRate(15);
        turnToTalk.setLooping(false);

        alerted = new Animator("data/animations/teacherAlerted.xml", Assets.texture1);
    }

    @Override
    public void startTurnToWrite() {
        turnToWrite.play();
        switchAnimation(turnToWrite);
    }

    @Override
    public void startWriting() {

        // Rewinding once the turn has finished leaves the animation at frame 0 for the next cycle,
        // so onFinalFrame stays false until it has played again.
        turnToWrite.gotoAndStop(0);
        switchAnimation(writing);
    }

    @Override
    public void startTurnToTalk() {

        turnToTalk.play();
        switchAnimation(turnToTalk);
    }

    @Override
    public void startTalk() {
        turnToTalk.gotoAndStop(0);
        switchAnimation(talking);
    }

    @Override
    public boolean isWatching() {
        return currentAnimation == talking;
    }

    private void switchAnimation(Entity cur) {
        removeChild(currentAnimation);
        currentAnimation = cur;
        addChild(currentAnimation);
    }

    @Override
    public boolean finishedTurningToWrite() {
        return turnToWrite.onFinalFrame();
    }

    @Override
    public boolean finishedTurningToTalk() {
        return turnToTalk.onFinalFrame();
    }

    @Override
    public void startAlerted() {
        // The alerted animation replaces whatever is showing, and isWatching becomes false from
        // then on.
        switchAnimation(alerted);
    }

}
