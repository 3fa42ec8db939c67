// Plain stand-in for the Baidu location SDK (com.baidu.location), written from the app's callers:
// the positioning device and service are not rebuilt; the client starts and stops but never gets a fix,
// so its listeners are never called.
package com.baidu.location;

/** How fixes would be made; there is no positioning here, so the settings are not kept. */
public class LocationClientOption {
    public void setLocationMode(LocationMode locationMode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }
}
