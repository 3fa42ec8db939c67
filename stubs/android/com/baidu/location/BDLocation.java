// Plain stand-in for the Baidu location SDK (com.baidu.location), written from the app's callers:
// the positioning device and service are not rebuilt; the client starts and stops but never gets a fix,
// so its listeners are never called.
package com.baidu.location;

/** A position fix (none is ever made here). */
public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
