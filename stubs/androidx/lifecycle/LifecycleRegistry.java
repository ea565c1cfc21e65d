// Stand-in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistry: tracks a state and tells observers each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static class ObserverState {
        final LifecycleEventObserver observer;
        State state = State.INITIALIZED;

        ObserverState(LifecycleObserver o) {
            observer = Lifecycling.lifecycleEventObserver(o);
        }
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * No main-thread check here, unlike the library, which throws when observers are added or the
     * state is changed off the main thread.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        ObserverState s = new ObserverState(observer);
        observers.put(observer, s);
        sync(s);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        if (state == next) return;
        state = next;
        for (ObserverState s : new ArrayList<>(observers.values())) sync(s);
    }

    private void sync(ObserverState s) {
        while (s.state.compareTo(state) < 0 && state != State.DESTROYED) {
            Event e = Event.upFrom(s.state);
            s.state = e.getTargetState();
            s.observer.onStateChanged(owner, e);
        }
        while (s.state.compareTo(state) > 0) {
            Event e = Event.downFrom(s.state);
            if (e == null) break;
            s.state = e.getTargetState();
            s.observer.onStateChanged(owner, e);
        }
    }
}
