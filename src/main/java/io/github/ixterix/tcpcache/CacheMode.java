/*
 * Three cache modes; toString gives the lowercase name, such as recording_new.
 */
package io.github.ixterix.tcpcache;

public enum CacheMode {
    RECORDING,
    PLAYBACK,
    RECORDING_NEW;

    public String toString() {
        return name().toLowerCase();
    }

}
