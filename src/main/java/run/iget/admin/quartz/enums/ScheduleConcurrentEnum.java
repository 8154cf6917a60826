/*
 * Maps the concurrency choice to a stored integer: 0 forbids concurrent runs, 1 allows them.
 */
package run.iget.admin.quartz.enums;

import lombok.Getter;

/**
 * 是否并发执行
 */
public enum ScheduleConcurrentEnum {

    /**
     * 禁止并发执行
     */
    NO(0),
    /**
     * 可以并发执行
     */
    YES(1);

    @Getter
    private final int value;

    ScheduleConcurrentEnum(int value) {
        this.value = value;
    }

}
