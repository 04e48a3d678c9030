/*
 * Stand-in for the ad-SDK task scheduled on an executor service.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTask {
    public final ScheduleHandle handle;
    public final SchedulerConfig config;
    public final ScheduledExecutorService service;
    public final byte kind;

    public ScheduledTask(ScheduleHandle handle, SchedulerConfig config, ScheduledExecutorService service, byte kind) {
        this.handle = handle;
        this.config = config;
        this.service = service;
        this.kind = kind;
    }
}
