/*
 * Represents the kissing couple: it swaps between waiting, kissing and caught animations, counts
 * lives, and builds up score and progress while a kiss lasts. The animation currently shown serves
 * as the state that isKissing and isCaught test. startKiss and endKiss are called from outside and
 * Catcher calls setCaught, while update must run each frame to add score and play kiss sounds.
 */
package com.brivolin.kissclass.entities;

import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.animator.Animator;
import com.sytera.libgdxparts.Game;
import com.sytera.sound.SoundPlayer;
import com.brivolin.kissclass.Assets;
import com.brivolin.kissclass.SoundIndex;

public class Kissers extends Entity {

	public enum State {
		KISSING, WAITING, CAUGHT
	};

	private State currentState;

	private Entity waiting;
	private Entity kissing;
	private Animator caught;

	private Entity currentAnimation;

	private float kissTime;

	public int lives;

	private float score;

	private SoundPlayer soundPlayer;
	private float kissSoundTime;

	private Animator heart;

	private float progress = 0;

	public Kissers(SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;
		x = Game.getScreenWidth() / 2 - 350;
		y = -120;
		lives = 3;

		waiting = new Animator("data/animations/coupleWaiting.xml",
				Assets.texture1);
		addChild(waiting);

		currentAnimation = waiting;

		kissing = new Animator("data/animations/coupleKissing.xml",
				Assets.texture1);
		((Animator) kissing).setFrameRate(18);
		caught = new Animator("data/animations/coupleCaught.xml",
				Assets.texture1);

		heart = new Animator("data/animations/heart.xml", Assets.texture1);

		heart.setPosition(120, 300);
		addChild(heart);
		heart.visible = false;

	}

	public void startKiss() {

		if (currentAnimation != kissing) {
			switchAnimation(kissing);
			// Each new kiss earns one point up front; repeated calls while already kissing add
			// nothing.
			score++;
			heart.visible = true;
		}
	}

	public void endKiss() {

		if (currentAnimation == kissing) {
			switchAnimation(waiting);
			heart.visible = false;
		}
	}

	public void caught() {

		if (currentAnimation == kissing) {
			// A life is lost only when the couple is caught mid-kiss.
			lives--;
			switchAnimation(caught);
			heart.visible = false;
		}
	}

	public int getLives() {
		return lives;
	}

	/**
	 * Only one of the couple animations is attached as a child at a time, so only that one is
	 * drawn.
	 */
	private void switchAnimation(Entity cur) {
		removeChild(currentAnimation);
		currentAnimation = cur;
		addChild(currentAnimation);
	}

	public State getState() {
		return currentState;
	}

	public boolean isKissing() {
		return (currentAnimation == kissing);
	}

	public void setCaught() {
		caught();
	}

	public boolean isCaught() {
		return (currentAnimation == caught);
	}

	public void update(float deltaTime) {

		if (currentAnimation == kissing) {

			kissTime += deltaTime;
			// Score grows faster the longer a kiss lasts: kissTime is set to 1 between kisses, so
			// after 2 seconds of kissing it is about 3, and a 0.016 second frame adds about 0.05.
			score += kissTime * deltaTime;
			// Progress rises by 10 per second of kissing.
			progress += 10 * deltaTime;
			kissSoundTime += deltaTime;

			// Every 0.6 seconds of kissing, one of three kiss sounds plays, each with roughly
			// equal chance.
			if (kissSoundTime > 0.6) {
				kissSoundTime = 0;
				double pos = Math.random();

				if (pos < 0.33) {
					soundPlayer.playSound(SoundIndex.KISS1);
				} else if (pos < 0.66) {

					soundPlayer.playSound(SoundIndex.KISS2);
				} else {
					soundPlayer.playSound(SoundIndex.KISS3);
				}
			}
		} else {
			kissTime = 1;
		}

	}

	public int getScore() {

		return (int) score;
	}

	public int getProgress() {
		return (int) progress;
	}

	public void reset() {
		// Rewinds the caught animation so it plays from the start next time; lives, score and
		// progress are left as they are.
		caught.gotoAndPlay(0);
		switchAnimation(waiting);
	}
}
