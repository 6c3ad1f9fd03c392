package playlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import media.TrackAttributes;

import media.TrackCollector;

import parser.BaseParser;

import util.UriUtils;

/**
 * Collects the href, or the text when href is empty, of each audio element in a playlist page as
 * numbered tracks.
 */
public class PlaylistParser extends BaseParser {

	/**
	 * Static and never reset here, so numbering carries on across parses and across instances.
	 */
	public static int trackNumber;
	
    private void readPlaylist(InputStream is, TrackCollector collector) throws IOException {
        BufferedReader buf = new BufferedReader(new InputStreamReader(is));
        String line = "";
        StringBuilder strBuilder = new StringBuilder();
        // readLine drops line breaks, so lines are joined with no separator between them.
        try {
            while ( (line = buf.readLine()) != null) {
                strBuilder.append(line);
            }
        } finally {
            is.close();
        }
        extractTracks(strBuilder.toString(), collector);
    }

    private void extractTracks(String body, TrackCollector collector) {
        // Every <audio> element yields its href, or its text when the href is empty
        for(Element el: Jsoup.parse(body).select("audio")) {
            String link = el.attr("href");
            if (link.isEmpty()){
                link = el.text();
            }
            TrackAttributes trackAttributes = new TrackAttributes();
            if (UriUtils.isValid(link.trim())) {
                trackAttributes.put("uri", link.trim());
                // Pre-increment makes the first track "1". Only links that pass the check use up a
                // number.
                trackAttributes.put("track", String.valueOf(++trackNumber));
                collector.add(trackAttributes);
            }
        }
    }

    @Override
	public void parse(String url, InputStream inputStream, TrackCollector collector) throws IOException {
		readPlaylist(inputStream, collector);
	}

}
