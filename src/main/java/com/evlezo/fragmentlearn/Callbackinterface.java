/*
 * Single-method callback through which a Bundle is passed to its listener.
 */
package com.evlezo.fragmentlearn;

import android.os.Bundle;

public interface Callbackinterface {
    void callbackinterface(Bundle bundle);
}
