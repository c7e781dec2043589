package com.alratec.zjhj.util.base;

/**
 * Common part of every server reply: status (200 is success) and message. Each subclass declares
 * its own data. responseName is set by the model that made the request, so that one callback can
 * tell the replies apart; it is never part of the JSON.
 */
public class BaseResponse {
    /**
     * transient keeps responseName out of serialization, so it is only ever set in code.
     */
    private transient String responseName;
    /**
     * 0 until set, which is not 200, so an unset status counts as an error.
     */
    private int status;
    private String message;

    public String getResponseName() {
        return responseName;
    }

    public void setResponseName(String responseName) {
        this.responseName = responseName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
