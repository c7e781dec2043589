package cn.zenbedex.android.core.identifier;

/**
 * The reader is passed as Object because QueryReader and ServiceReader share no common type.
 */
public interface ReaderCallback {
    /**
     * The reader is ready: its value getters can be called.
     */
    void onReaderReady(Object reader);
}
