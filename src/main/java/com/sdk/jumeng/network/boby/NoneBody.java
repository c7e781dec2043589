/*
 * Empty body typed "none": HttpRequester then sends no Content-type and writes nothing.
 */
package com.sdk.jumeng.network.boby;

public class NoneBody implements RequestBody {
    @Override
    public String contentType() {
        return "none";
    }

    @Override
    public String content() {
        return "";
    }
}
