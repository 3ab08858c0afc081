// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the mediation waterfall of a load (none locally).
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
}
