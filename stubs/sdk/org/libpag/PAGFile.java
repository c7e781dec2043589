// Stand-in for the libpag animation renderer (org.libpag), whose served build needs native code a JVM host cannot load: PAGView draws a plain rounded shape for the loaded file and times its playback on the main looper; only the members this project calls.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** A .pag file loaded from the app's assets. */
public class PAGFile extends PAGComposition {

    private PAGFile(String name, int color) {
        super(name, color);
    }

    /**
     * Reads the named asset. Returns null when the asset manager is null or the asset is missing
     * or unreadable. The file's bytes only pick the colour it is drawn in.
     */
    public static PAGFile Load(AssetManager assets, String path) {
        if (assets == null || path == null) {
            return null;
        }
        try (InputStream in = assets.open(path)) {
            // Any readable bytes load here; real libpag gives null for data it cannot decode.
            byte[] bytes = in.readAllBytes();
            int hash = Arrays.hashCode(bytes);
            // An opaque colour from the content, kept away from near-black and near-white.
            int r = 0x40 + ((hash >>> 16) & 0xFF) % 0x90;
            int g = 0x40 + ((hash >>> 8) & 0xFF) % 0x90;
            int b = 0x40 + (hash & 0xFF) % 0x90;
            return new PAGFile(path, 0xFF000000 | (r << 16) | (g << 8) | b);
        } catch (IOException e) {
            return null;
        }
    }
}
