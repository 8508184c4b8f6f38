package app.zalletix.common.event;

/** An event on the app's bus, told apart by its code. */
public class EventCenter {
    private final int eventCode;

    public EventCenter(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }
}
