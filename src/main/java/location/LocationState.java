package location;

/**
 * Marker type. LocationStateSerializer handles its four known implementations.
 */
public interface LocationState {
}
