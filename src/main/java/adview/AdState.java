package adview;

/**
 * Named by the ad view interfaces; carries no members.
 */
public interface AdState {
}
