package com.lanbero.audio.manager.model;

import com.lanbero.audio.manager.general.Origin;

/**
 * One audio entry: its title, where it is, and the kind of source that path belongs to.
 */
public class JcAudio {
    private final String title;
    private final String path;
    private final Origin origin;

    public JcAudio(String title, String path, Origin origin) {
        this.title = title;
        this.path = path;
        this.origin = origin;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public Origin getOrigin() {
        return origin;
    }
}
