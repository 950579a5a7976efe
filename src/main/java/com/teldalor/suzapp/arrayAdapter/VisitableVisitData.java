/*
 * Holds one visitable's name, visit target and visit count read from a JSON object, and maps
 * progress against elapsed days to a text colour. totalDay and day are not read from the JSON and
 * start at 0; callers set them before getColour so the colour reflects the period.
 */
package com.teldalor.suzapp.arrayAdapter;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitableVisitData {
    private final String name ;
    private final int visitCount;
    private int targetVisit=0;
    private int totalDay;
    private int day;

    public int getDay() {
        return day;
    }

    public VisitableVisitData(JSONObject jsonObject) throws JSONException {
        name = jsonObject.getString("name");
        // A JSON null, which getString returns as the text null, leaves targetVisit at 0; a
        // missing name, visit_target or visit_count key throws JSONException.
        if (!jsonObject.getString("visit_target").equals("null"))
            targetVisit=jsonObject.getInt("visit_target");
        visitCount =jsonObject.getInt("visit_count");
    }

    public String getName() {
        return name;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }
    public void setDay(int day) {
        this.day = day;
    }

    public int getVisitCount() {

        return visitCount;
    }


    public int getTargetVisit() {

        return targetVisit;
    }

    /**
     * Expected visits so far is round(day / daily) + 1, daily being round(totalDay / targetVisit)
     * and at least 1. Example: totalDay 30, target 10, day 7 gives daily 3 and expected 3. Then 0
     * visits is red, 2 is #ffa812, and 3, or reaching the target, is #007500.
     */
    public int getColour(){
        // With targetVisit 0 the float division gives infinity or NaN; the rounding and the floor
        // of 1 keep daily positive, and any non-negative count then ends in #007500.
        int daily=Math.max(Math.round((float)totalDay/targetVisit), 1);
        int expectedVisits=Math.round((float)day/daily)+1;
        // Below the expected count, a count that has not reached the target is red at 0 and
        // #ffa812 otherwise; every other case returns #007500.
        if(getVisitCount() < expectedVisits){
            if(getVisitCount() < getTargetVisit()){
                if(getVisitCount() ==0){
                    return Color.RED;
                } else if(getVisitCount() < expectedVisits){
                    if(getVisitCount() !=0){
                        return Color.parseColor("#ffa812");
                    }
                } else{
                    return Color.BLACK;
                }
            }else{
                return Color.parseColor("#007500");
            }
        }
        return Color.parseColor("#007500");
    }

}
