package com.frames.app.common.helper;

/** The photo mode the home menu sets before it opens an editor. */
public class PhotoMode {
    public static int current;
}
