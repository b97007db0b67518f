/*
 * Drives a watcher through a timed cycle of talking, turning to write, writing and turning back,
 * and catches the kissers if they kiss while it watches. Subclasses supply the animations through
 * the start hooks, and report turn completion and watching through the abstract queries. Each
 * update first checks for a catch and then advances the current state.
 */
package com.brivolin.kissclass.entities;

import com.sytera.gdxutils.Entity;
import com.sytera.sound.SoundPlayer;
import com.brivolin.kissclass.SoundIndex;

public abstract class Catcher extends Entity {

	public enum State {
		TALKING, TURN_TO_WRITE, WRITING, TURN_TO_TALK, ALERTED
	};

	private State currentState = State.TALKING;
	private float interval;

	private float talkTime;
	private float writeTime;

	private SoundPlayer soundPlayer;

	public Catcher(float interval, SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;

		this.interval = interval;

		// Talk time is drawn uniformly from 0.2 to 1.0 times interval; with interval 4 that is 0.8
		// to 4 seconds.
		talkTime = (float) (0.2 * interval + Math.random() * 0.8 * interval);
	}

	public void update(float deltaTime, Kissers kissers) {

		if (isWatching()) {

			if (kissers.isKissing()) {
				kissers.setCaught();
				startAlerted();
				// No branch below handles ALERTED, so once a catch happens the cycle stops
				// advancing.
				currentState = State.ALERTED;
				soundPlayer.playSound(SoundIndex.ANGRY);
			}
		}

		if (currentState == State.TALKING) {
			talkTime -= deltaTime;
			if (talkTime < 0) {
				startTurnToWrite();
				currentState = State.TURN_TO_WRITE;
			}

		} else if (currentState == State.TURN_TO_WRITE) {
			// The turn states have no timer; they wait for the subclass's animation to finish.
			if (finishedTurningToWrite()) {
				startWriting();
				currentState = State.WRITING;
				// Write time runs from 0.6 to 3.0 times interval, which is 2.4 to 12 seconds for
				// interval 4.
				writeTime = (float) (0.6 * interval + Math.random() * 2.4
						* interval);
			}
		} else if (currentState == State.WRITING) {
			writeTime -= deltaTime;
			if (writeTime < 0) {
				startTurnToTalk();
				currentState = State.TURN_TO_TALK;
			}
		} else if (currentState == State.TURN_TO_TALK) {
			if (finishedTurningToTalk()) {
				startTalk();
				soundPlayer.playSound(SoundIndex.TALK);
				currentState = State.TALKING;
				talkTime = (float) (0.2 * interval + Math.random() * 0.8
						* interval);
			}
		}

	}

	public boolean getWatching() {
		return false;
	}

	public abstract void startAlerted();

	public abstract void startTurnToWrite();

	public abstract void startWriting();

	public abstract void startTurnToTalk();

	public abstract void startTalk();

	public abstract boolean isWatching();

	public abstract boolean finishedTurningToWrite();

	public abstract boolean finishedTurningToTalk();

}
