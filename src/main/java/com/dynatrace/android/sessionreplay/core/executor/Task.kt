/*
 * Serializable task that stores its TaskType by enum name, plus optional params, so it can be
 * placed in a Message Bundle.
 */
package com.dynatrace.android.sessionreplay.core.executor

import java.io.Serializable

class Task(taskType: TaskType, val params: Serializable?): Serializable {

    val taskType: String = taskType.name

    val type: TaskType
        get() = TaskType.valueOf(taskType)

    override fun toString(): String {
        return "Task(taskType='$taskType', params=$params)"
    }

}
