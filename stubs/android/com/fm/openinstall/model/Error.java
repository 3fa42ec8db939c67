// Plain stand-in for the OpenInstall SDK (com.fm.openinstall), written from the app's callers:
// install attribution is an outside service that is not rebuilt; there is never any install data.
package com.fm.openinstall.model;

public class Error {
}
