package com.brivolin.kissclass;

import com.sytera.libgdxparts.Base;
import com.sytera.libgdxparts.Game;
import com.sytera.sound.SoundPlayer;
import com.brivolin.kissclass.screens.TitleScreen;

/**
 * The game: loads the assets, applies the stored sound settings, starts the music and shows the
 * title screen.
 */
public class KissClassGame extends Game {

    public KissClassGame(Base base, SoundPlayer soundPlayer) {
        super(base, soundPlayer);
    }

    @Override
    public void create() {
        super.create();
        Assets.load();
        new Settings(getSoundPlayer());
        getSoundPlayer().loadSounds();
        getSoundPlayer().startBGM(SoundIndex.BGM);
        setScreen(new TitleScreen(this));
    }
}
