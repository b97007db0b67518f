/*
 * Maps each sound to its slot in the effect array or the music array.
 */
package com.brivolin.kissclass;

public class SoundIndex {

	// Android

	public static int ANGRY = 0;
	/**
	 * Shares 0 with ANGRY because music uses its own one-slot array.
	 */
	public static int BGM =0;
	public static int KISS1 = 1;
	public static int KISS2 = 2;
	public static int KISS3 = 3;
	public static int TALK = 4;
}
