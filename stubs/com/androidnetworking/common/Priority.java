/*
 * Stand-in for the networking library's Priority (see AndroidNetworking.java): the priority of the
 * request's thread.
 */
package com.androidnetworking.common;

public enum Priority {
    MEDIUM(Thread.NORM_PRIORITY);

    final int threadPriority;

    Priority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
