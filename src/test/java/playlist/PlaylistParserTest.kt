/*
 * Tests that PlaylistParser yields one track per audio element with a usable absolute URI, and
 * that it numbers the tracks from a static counter. The URI comes from the href or, when the href
 * is empty, from the trimmed element text.
 */
package playlist

import media.TrackAttributes
import media.TrackCollector
import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistParserTest {
    private fun parse(html: String): List<TrackAttributes> {
        val tracks = mutableListOf<TrackAttributes>()
        PlaylistParser().parse("http://host/list", html.byteInputStream(), TrackCollector { tracks.add(it) })
        return tracks
    }

    @Test
    fun eachValidAudioLinkBecomesTheNextNumberedTrack() {
        // The counter is static, so resetting it makes this test's numbers start at 1.
        PlaylistParser.trackNumber = 0
        val tracks = parse(
            """<html><body>
            <audio href="http://host/one.mp3"></audio>
            <audio href=""> https://host/two.ogg </audio>
            <audio href="not a link"></audio>
            <audio href="relative.mp3"></audio>
            <audio href="http://host/three.mp3">ignored</audio>
            </body></html>"""
        )

        assertEquals(
            listOf("http://host/one.mp3", "https://host/two.ogg", "http://host/three.mp3"),
            tracks.map { it["uri"] }
        )
        assertEquals(listOf("1", "2", "3"), tracks.map { it["track"] })
        // A second parse continues from 3 rather than restarting, which gives 4.
        assertEquals("4", parse("""<audio href="http://host/four.mp3"></audio>""").single()["track"])
    }
}
