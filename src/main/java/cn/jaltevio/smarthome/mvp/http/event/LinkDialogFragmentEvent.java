/*
 * Event value carrying seven settings: two selection strings, a week string, a system flag, and
 * relation, delay and mode. All are taken by one constructor and exposed through plain accessors.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class LinkDialogFragmentEvent {

    private String selectOne;
    private String selectTwo;
    private String week;
    private boolean system;
    // 联动才有的
    private String relation;
    /**
     * Kept as a String rather than a number, so whoever reads it must parse the delay value.
     */
    private String delay;
    private String mode;

    /**
     * Six of the seven parameters are Strings, so callers must keep the order selectOne,
     * selectTwo, week, system, relation, delay, mode; swapping any two of the String arguments
     * still compiles.
     */
    public LinkDialogFragmentEvent(String selectOne, String selectTwo, String week, boolean system, String relation, String delay, String mode) {

        this.selectOne = selectOne;
        this.selectTwo = selectTwo;
        this.week = week;
        this.system = system;
        this.relation = relation;
        this.delay = delay;
        this.mode = mode;
    }


    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSelectOne() {
        return selectOne;
    }

    public void setSelectOne(String selectOne) {
        this.selectOne = selectOne;
    }

    public String getSelectTwo() {
        return selectTwo;
    }

    public void setSelectTwo(String selectTwo) {
        this.selectTwo = selectTwo;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
