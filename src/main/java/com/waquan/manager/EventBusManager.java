/*
 * Eagerly created singleton that forwards each posted event to the default EventBus, so any
 * subscriber registered there receives it.
 */
package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线管理类
 */

public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
