// Stand-in for the libpag animation renderer (org.libpag), whose served build needs native code a JVM host cannot load: PAGView draws a plain rounded shape for the loaded file and times its playback on the main looper; only the members this project calls.
package org.libpag;

/** Something a {@link PAGView} can play: a name, a colour to draw it in and a length. */
public class PAGComposition {
    /** Length of one play, milliseconds (the stand-in reads no animation data: every file gets this). */
    static final long DURATION_MS = 1000L;

    final String name;
    final int color;

    PAGComposition(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
