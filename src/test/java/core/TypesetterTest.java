/*
 * Lays out chapter text with the reader's Typesetter, using the text size and typeface the reader
 * has saved, on a 720 x 1280 view. It checks where lines break. The lines helper rebuilds every
 * laid-out line as a string, across all pages. The test runs each chapter of the books in the JSON
 * file, asserting that no two neighbouring lines meet with a non-blank character on both sides. It
 * then checks that an 80-letter word is still split over several lines without losing any text.
 */
package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import bean.Chapter;
import bean.TextChar;
import bean.TextLine;
import bean.TextPage;

// the newer reader's lines break between words, laid out with the reader's saved settings on a phone's screen
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TypesetterTest {

    /** The lines of a chapter as the reader's engine lays them out with its saved settings on a 720 x 1280 view. */
    private static List<String> lines(String content) {
        ReaderConfig config = new ReaderConfig();
        // The saved size and typeface come from the singleton perfect.planet.reader.ReaderConfig
        // and are copied into this core ReaderConfig for the typesetter. The 720 x 1280 size
        // matches the 360dp x 640dp screen from the Config qualifiers at xhdpi's factor of 2.
        config.setTextSize(perfect.planet.reader.ReaderConfig.INSTANCE.textSize());
        config.setTypeface(perfect.planet.reader.ReaderConfig.INSTANCE.typeface());
        config.setSize(720, 1280);
        List<String> lines = new ArrayList<>();
        // Lines of all pages go into one list, so the last line of a page and the first line of
        // the next are compared like any other pair.
        for (TextPage page : Typesetter.INSTANCE.paginate(config, new Chapter("Title", content, 1, 0, 0))) {
            for (TextLine line : page.getLines()) {
                StringBuilder b = new StringBuilder();
                for (TextChar c : line.getChars()) b.append(c.getText());
                lines.add(b.toString());
            }
        }
        return lines;
    }

    @Test
    public void noWordOfTheBooksIsCutAcrossLinesButALongerWordStillBreaks() throws Exception {
        JSONArray books = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/books.json")), "UTF-8")).getJSONArray("books");
        for (int b = 0; b < books.length(); b++) {
            JSONArray chapters = books.getJSONObject(b).getJSONArray("chapters");
            for (int c = 0; c < chapters.length(); c++) {
                List<String> lines = lines(chapters.getJSONObject(c).getString("content"));
                for (int i = 1; i < lines.size(); i++) {
                    String before = lines.get(i - 1), after = lines.get(i);
                    // A word counts as cut when the earlier line ends and the later line begins
                    // with non-whitespace. For example, "light" / "house" fails, while "the " /
                    // "sea" passes. charAt throws on an empty line, so every line must hold at
                    // least one character.
                    assertFalse(before + " / " + after, !Character.isWhitespace(before.charAt(before.length() - 1)) && !Character.isWhitespace(after.charAt(0)));
                }
            }
        }
        // new char[80] holds 80 '\0' characters, and replace turns them into a word of 80 'w'
        // letters.
        String word = new String(new char[80]).replace('\0', 'w');
        List<String> lines = lines("a " + word);
        // More than three lines shows the word was broken rather than overflowing. endsWith leaves
        // room for any lines laid out before the text, and requires the joined lines to end with
        // "a " plus the whole word, so no letter was dropped.
        assertTrue(lines.toString(), lines.size() > 3 && String.join("", lines).endsWith("a " + word));
    }
}
