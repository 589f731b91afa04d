/*
 * Callback contract: three methods receive an int value, and one receives nothing.
 */
package com.galraren.www.util;

public interface PlaybackInfoListener {
    void onDurationChanged(int duration);

    void onPositionChanged(int position);

    void onStateChanged(int state);

    void onPlaybackCompleted();

}
