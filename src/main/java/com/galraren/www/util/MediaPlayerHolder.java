package com.galraren.www.util;

import android.app.Activity;
import android.media.MediaPlayer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Plays one step's audio from a URL with android.media.MediaPlayer. It prepares asynchronously,
 * reports PLAYSTATUS4 once ready (the screens then call play), and while playing reports the
 * position every second from a background thread.
 */
public class MediaPlayerHolder implements PlayerAdapterListener {

    //准备完成，可以播放
    public static final int PLAYSTATUS4 = 4;

    /**
     * The UI progress therefore moves in one-second steps.
     */
    private static final int PLAYBACK_POSITION_REFRESH_INTERVAL_MS = 1000;

    private MediaPlayer mMediaPlayer;
    private String mUrl;
    private PlaybackInfoListener mPlaybackInfoListener;
    private ScheduledExecutorService mExecutor;

    // The screens pass themselves; the player needs no context for a URL, so it is not kept.
    public MediaPlayerHolder(Activity activity) {
    }

    public void setmPlaybackInfoListener(PlaybackInfoListener listener) {
        mPlaybackInfoListener = listener;
    }

    private void initializeMediaPlayer() {
        // The player and its listeners are built once and reused by later loads until release sets
        // the field to null.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    medisaPreparedCompled();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the end of playback, reports stop and progress returns to 0 before
                    // onPlaybackCompleted.
                    stopUpdatingCallbackWithPosition(true);
                    if (mPlaybackInfoListener != null) {
                        mPlaybackInfoListener.onPlaybackCompleted();
                    }
                }
            });
        }
    }

    @Override
    public void loadMedia(String path) {
        // The URL is kept so reset can prepare the same source again.
        mUrl = path;
        initializeMediaPlayer();
        try {
            // Errors from setDataSource or prepareAsync are only printed; no listener call
            // follows, so a failed load never reports PLAYSTATUS4.
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //准备完成：报告时长，再报告可以播放
    @Override
    public void medisaPreparedCompled() {
        if (mPlaybackInfoListener != null) {
            // Duration is read here, once prepared; order is duration, position 0, then
            // PLAYSTATUS4.
            mPlaybackInfoListener.onDurationChanged(mMediaPlayer.getDuration());
            mPlaybackInfoListener.onPositionChanged(0);
            mPlaybackInfoListener.onStateChanged(PLAYSTATUS4);
        }
    }

    @Override
    public void seekTo(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        }
    }

    @Override
    public void play() {
        // Ignored while already playing, so start and the reporting task are not doubled.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            startUpdatingCallbackWithPosition();
        }
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Starts the audio over: the player is reset and the same URL prepared again, which reports
     * PLAYSTATUS4 once more.
     */
    @Override
    public void reset() {
        if (mMediaPlayer != null) {
            // reset returns the player to the idle state that setDataSource requires before
            // loadMedia runs again.
            mMediaPlayer.reset();
            stopUpdatingCallbackWithPosition(true);
            loadMedia(mUrl);
        }
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public void release() {
        // Reports stop without a final position 0; the listener is kept.
        stopUpdatingCallbackWithPosition(false);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    // One reporting task at a time; while paused it keeps running but reports nothing.
    private void startUpdatingCallbackWithPosition() {
        if (mExecutor != null) {
            return;
        }
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        mExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                updateProgressCallbackTask();
            }
        }, 0, PLAYBACK_POSITION_REFRESH_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    // Stops the position reports; with resetUIPlaybackPosition the progress goes back to 0.
    private void stopUpdatingCallbackWithPosition(boolean resetUIPlaybackPosition) {
        if (mExecutor != null) {
            // shutdownNow interrupts the task thread; a report already running may still arrive
            // after this.
            mExecutor.shutdownNow();
            mExecutor = null;
            if (resetUIPlaybackPosition && mPlaybackInfoListener != null) {
                mPlaybackInfoListener.onPositionChanged(0);
            }
        }
    }

    private void updateProgressCallbackTask() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying() && mPlaybackInfoListener != null) {
            mPlaybackInfoListener.onPositionChanged(mMediaPlayer.getCurrentPosition());
        }
    }
}
