package parser;

import java.io.IOException;
import java.io.InputStream;

import media.TrackCollector;

/**
 * Reads a playlist from a stream and hands each track found to the collector.
 */
public abstract class BaseParser {
    public abstract void parse(String url, InputStream inputStream, TrackCollector collector) throws IOException;
}
