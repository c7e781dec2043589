// Stand-in for the download SDK's permission interfaces (com.ss.android.download.api.config), which no registry serves.
package com.ss.android.download.api.config;

/**
 * Result of a permission request: granted, or denied with the permission.
 */
public interface gm {
    void mb();

    void mb(String permission);
}
