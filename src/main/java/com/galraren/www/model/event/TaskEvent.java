/*
 * Pairs a task id with its content string, both public and set by the constructor.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 修改任务用的事件
 */

public class TaskEvent implements ProguardKeep {
    public String id;
    public String content;

    public TaskEvent(String id, String content) {
        this.id = id;
        this.content = content;
    }
}
