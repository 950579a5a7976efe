/*
 * Pairs a plan's store URL with its duration, which is null when the plan's duration text matched
 * none of the calendar's durations.
 */
package com.teldalor.suzapp.fragments.common;

public class PlanReportData  {

    private DurationItem duration;
    private String url;

    public PlanReportData(String url,DurationItem duration) {
        this.duration = duration;
        this.url=url;
    }

    public DurationItem getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }
}
