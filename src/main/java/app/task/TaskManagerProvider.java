/*
 * Implemented by objects that can hand out the TaskManager they use.
 */
package app.task;

public interface TaskManagerProvider {

    TaskManager getTaskManager();
}
