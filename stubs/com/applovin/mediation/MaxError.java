// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();
}
