// Stand-in for the minified name of Play services' ListenerHolder.ListenerKey: equal when listener and type name both match.
package R0;

public final class g {
    private final Object listener;
    private final String listenerType;

    public g(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && ((g) other).listener == listener && ((g) other).listenerType.equals(listenerType);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + listenerType.hashCode();
    }
}
