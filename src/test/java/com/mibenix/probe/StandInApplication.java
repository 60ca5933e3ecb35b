package com.mibenix.probe;

import standin.ExchangeStandIn;

/**
 * The app's MyApplication, started with its server setting already pointing at the stand-in
 * backend on this machine, as a choice stored on BaseParaActivity would.
 */
public class StandInApplication extends MyApplication {
    @Override
    public void onCreate() {
        ExchangeStandIn.pointAppAt(this);
        super.onCreate();
    }
}
