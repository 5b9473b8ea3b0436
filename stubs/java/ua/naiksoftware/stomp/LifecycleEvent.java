// Stand-in for StompProtocolAndroid: a change of the connection's state.
package ua.naiksoftware.stomp;

public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    /** The cause of an ERROR event, else null. */
    public Exception getException() {
        return exception;
    }

    /** The event's type. */
    public Type getType() {
        return type;
    }
}
