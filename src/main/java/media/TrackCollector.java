package media;

/**
 * Receives the tracks a parser finds; the caller hands its own collector in.
 */
public interface TrackCollector {
    void add(TrackAttributes trackAttributes);
}
