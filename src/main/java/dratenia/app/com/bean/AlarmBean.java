/*
 * Holds an alarm's time, an id, a numeric alarm id and a user name. Equality and hashing use only
 * time and id.
 */
package dratenia.app.com.bean;

import java.util.Objects;

public class AlarmBean {
    public long time;
    public String id;
    public int alarmId;
    public String userName;

    public AlarmBean() {
    }

    /**
     * The liveId argument is stored in id, while alarmId and userName keep their defaults.
     */
    public AlarmBean(long time, String liveId) {
        this.time = time;
        this.id = liveId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlarmBean alarmBean = (AlarmBean) o;
        // alarmId and userName are ignored, so beans that differ only in those fields match as
        // equal in sets and maps.
        return time == alarmBean.time && Objects.equals(id, alarmBean.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, id);
    }

    @Override
    public String toString() {
        return "AlarmBean{" +
                "time=" + time +
                ", id='" + id + '\'' +
                '}';
    }
}
