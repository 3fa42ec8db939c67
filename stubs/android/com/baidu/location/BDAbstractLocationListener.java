// Plain stand-in for the Baidu location SDK (com.baidu.location), written from the app's callers:
// the positioning device and service are not rebuilt; the client starts and stops but never gets a fix,
// so its listeners are never called.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
