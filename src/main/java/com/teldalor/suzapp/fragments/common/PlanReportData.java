package com.teldalor.suzapp.fragments.common;

public class PlanReportData  {

    /**
     * Null when no duration matched the plan's duration name.
     */
    private Duration duration;
    private String url;

    public PlanReportData(String url,Duration duration) {
        this.duration = duration;
        this.url=url;
    }

    public Duration getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }
}
