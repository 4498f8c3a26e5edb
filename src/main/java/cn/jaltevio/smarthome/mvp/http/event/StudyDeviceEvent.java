/*
 * Matches CollectDeviceEvent field for field: five values set together by the constructor, then
 * read or changed through accessors.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class StudyDeviceEvent {

    private String refresh;
    private String types;


    // 处理方式  true：新增 false：删除
    private boolean isCheck;

    private int positions;

    private long countTime;

    /**
     * The parameter order differs from the field order: isCheck comes second and types comes last.
     */
    public StudyDeviceEvent(String refresh, boolean isCheck, int positions, long countTime, String types) {
        this.refresh = refresh;
        this.isCheck = isCheck;
        this.positions = positions;
        this.countTime = countTime;
        this.types = types;
    }

    public int getPositions() {
        return positions;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    /**
     * Returns isCheck, not types, despite the name; the String field is read through getTypes.
     */
    public boolean getType() {
        return isCheck;
    }

    public void setType(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getRefresh() {
        return refresh;
    }


    public long getCountTime() {
        return countTime;
    }

    public void setCountTime(long countTime) {
        this.countTime = countTime;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
