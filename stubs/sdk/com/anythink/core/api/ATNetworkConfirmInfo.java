// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

/** Download confirmation details; the project only receives it as a callback argument. */
public class ATNetworkConfirmInfo {
}
