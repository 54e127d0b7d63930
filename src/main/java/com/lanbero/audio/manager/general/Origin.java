/*
 * Enumerates three origin kinds, URL, ASSETS and RAW, carrying no extra data.
 */
package com.lanbero.audio.manager.general;

public enum Origin {
    URL,
    ASSETS,
    RAW
}
