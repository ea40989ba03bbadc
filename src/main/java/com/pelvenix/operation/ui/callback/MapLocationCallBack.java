/*
 * Receives map location results as lists of coordinates, addresses and online flags, plus mode and
 * data-presence signals.
 */
package com.pelvenix.operation.ui.callback;

import java.util.List;

public interface MapLocationCallBack {

    void mapLocationInfo(List<Double> latArray, List<Double> lngArray, List<String> addressArray, List<String> isonlineArray, int mapNum);


    void locationMode(int mode);

    void hasData();

    void nodata();


}
