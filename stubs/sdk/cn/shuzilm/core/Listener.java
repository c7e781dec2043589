// Stand-in for the shuzilm device id SDK's query callback (no registry serves the SDK): only the members this project calls.
package cn.shuzilm.core;

/** Receives the id asked for with {@link Main#getQueryID}. */
public interface Listener {
    void handler(String id);
}
