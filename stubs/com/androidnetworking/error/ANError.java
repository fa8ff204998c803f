/*
 * Stand-in for the networking library's ANError (see AndroidNetworking.java): the detail says
 * whether the connection, the server's status or the parse failed.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    private final String errorDetail;

    /**
     * The library's detail is the bare kind, such as connectionError; this stub appends further
     * text after a colon.
     */
    public ANError(String errorDetail) {
        super(errorDetail);
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
