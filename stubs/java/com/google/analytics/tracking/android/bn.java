/*
 * Flag and version are only folded into each hit's text; nothing is sent until v dispatches.
 */
package com.google.analytics.tracking.android;

/**
 * Stand-in for the analytics library, which no registry serves: a tracker that queues its hits
 * with the dispatcher, and none while opted out.
 */
public class bn {
    private final ap owner;
    private final String trackingId;
    private boolean flag;
    private String appVersion;

    bn(ap owner, String trackingId) {
        this.owner = owner;
        this.trackingId = trackingId;
    }

    public void a(boolean flag) {
        this.flag = flag;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    public void c(String screenName) {
        send("screen", screenName);
    }

    public void a(String category, String action, String label, Long value) {
        send("event", category + "/" + action + "/" + label + "/" + value);
    }

    void send(String type, String data) {
        if (!owner.isOptedOut()) {
            v.a().add(trackingId + " v" + appVersion + " " + flag + " " + type + " " + data);
        }
    }
}
