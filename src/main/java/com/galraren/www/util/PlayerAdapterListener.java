/*
 * Contract for controlling a media player, from loading a path through playback controls to
 * teardown.
 */
package com.galraren.www.util;

public interface PlayerAdapterListener {
    void loadMedia(String path);

    void seekTo(int position);

    void play();

    void pause();

    void reset();

    boolean isPlaying();

    void release();

    void medisaPreparedCompled();
}
