// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.splashad.api;

/** Extra details of a splash dismissal; the project only receives it as a callback argument. */
public class ATSplashAdExtraInfo {
}
