// Stand-in for the ByteDance (Volcano Engine DataFinder) AppLog SDK: how much of a view must show to count as exposed.
package com.bytedance.applog.exposure;

public class ViewExposureConfig {

    private final Float areaRatio;
    private final Boolean visualDiagnosis;

    public ViewExposureConfig(Float areaRatio, Boolean visualDiagnosis) {
        this.areaRatio = areaRatio;
        this.visualDiagnosis = visualDiagnosis;
    }
}
