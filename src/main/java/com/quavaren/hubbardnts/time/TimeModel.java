package com.quavaren.hubbardnts.time;

/**
 * One time slot inside a day of the times list. The tag identifies the slot on its switch, and
 * the initial value is the switch's starting state.
 */
public class TimeModel implements ListItem {

    private String time;
    private String tag;
    private boolean initialValue;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isInitialValue() {
        return initialValue;
    }

    public void setInitialValue(boolean initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public String getText() {
        return time;
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
