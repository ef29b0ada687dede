/*
 * Identifies a task by a manager key, which groups results and callbacks, and by a task key within
 * that manager. Equality and hashing use both keys, so instances work as map keys.
 */
package app.task;

import java.io.Serializable;

public class TaskKey<M,T> implements Serializable {

    public M managerKey;

    public T taskKey;

    public TaskKey(M managerKey, T taskKey) {
        this.managerKey = managerKey;
        this.taskKey = taskKey;
    }

    /**
     * Only the simple class name is shown, so toString reveals the key types, not their values;
     * null yields an empty string.
     */
    public String describe(Object object) {
        if (object == null) {
            return "";
        }
        return object.getClass().getSimpleName();
    }

    public M getManagerKey() {
        return managerKey;
    }

    public T getTaskKey() {
        return taskKey;
    }

    public void setManagerKey(M managerKey) {
        this.managerKey = managerKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskKey taskKey1 = (TaskKey) o;
        // Both keys must be non-null here and in hashCode, or a NullPointerException follows. The
        // no-argument constructor leaves them null.
        if (!managerKey.equals(taskKey1.managerKey)) return false;
        if (!taskKey.equals(taskKey1.taskKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Changing either key while the TaskKey sits in a hash map changes this hash and can make
        // the entry unfindable.
        int result = managerKey.hashCode();
        result = 31 * result + taskKey.hashCode();
        return result;
    }

    public void setTaskKey(T taskKey) {
        this.taskKey = taskKey;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("TaskKey{");
        sb.append("managerKey=").append(describe(managerKey));
        sb.append(", taskKey=").append(describe(taskKey));
        sb.append('}');
        return sb.toString();
    }

    public TaskKey() {
    }
}
