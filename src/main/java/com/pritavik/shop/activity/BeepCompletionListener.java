/*
 * Rewinds the finished MediaPlayer to position 0, so it can be started again from the beginning.
 */
package com.pritavik.shop.activity;

import android.media.MediaPlayer;

final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {

    final MipcaActivityCapture capture;

    BeepCompletionListener(MipcaActivityCapture capture){
        this.capture = capture;
    }

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.seekTo(0);
	}

}
