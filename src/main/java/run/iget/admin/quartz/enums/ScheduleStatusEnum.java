/*
 * Maps job status to a stored integer, read through getValue: 0 is paused, 1 is normal.
 */
package run.iget.admin.quartz.enums;

import lombok.Getter;

/**
 * 状态
 */
public enum ScheduleStatusEnum {

    /**
     * 暂停
     */
    PAUSE(0),
    /**
     * 正常
     */
    NORMAL(1);

    @Getter
    private final int value;

    ScheduleStatusEnum(int value) {
        this.value = value;
    }

}
