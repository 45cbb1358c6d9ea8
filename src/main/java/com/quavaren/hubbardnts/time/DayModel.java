/*
 * Holds one day's header text and its list of time entries; as a list item it always counts as a
 * header and shows that header as its text.
 */
package com.quavaren.hubbardnts.time;

import java.util.List;

public class DayModel implements ListItem {

    private String header;
    private List<TimeModel> times;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<TimeModel> getTimes() {
        return times;
    }

    public void setTimes(List<TimeModel> times) {
        this.times = times;
    }

    @Override
    public String getText() {
        return header;
    }

    @Override
    public boolean isHeader() {
        return true;
    }
}
