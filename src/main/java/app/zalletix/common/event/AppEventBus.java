/*
 * Forwards register, unregister and post to greenrobot EventBus's default instance, so every
 * subscriber shares one bus. EventBus throws when a registered object has no @Subscribe method.
 */
package app.zalletix.common.event;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus. */
public class AppEventBus {
    private static final AppEventBus INSTANCE = new AppEventBus();

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(EventCenter event) {
        EventBus.getDefault().post(event);
    }
}
