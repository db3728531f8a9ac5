/*
 * Checks that DifficultyParser fills an EnumMap keyed by Difficulty from an XML fragment. The
 * settings nest as difficulty, then level, then wave, then item quantity, and the test reads them
 * back through get(0) at each depth. Parsing succeeds for a complete SOFT level, and several
 * malformed inputs are rejected with distinct exception types.
 */
package org.obdador.games.alienavianattack.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;

import org.junit.Test;
import org.obdador.games.alienavianattack.path.PathDefinition;

public class DifficultyParserTest {
    /**
     * The parser fills the given map while it is being constructed, and the parser object itself
     * is discarded. The fragment is wrapped in a difficulties root element.
     */
    private static EnumMap parse(String difficulty) throws Exception {
        final EnumMap settings = new EnumMap(Difficulty.class);
        new DifficultyParser(new ByteArrayInputStream(("<difficulties>" + difficulty
                + "</difficulties>").getBytes(StandardCharsets.UTF_8)), settings);
        return settings;
    }

    /**
     * Builds a SOFT difficulty holding one level that holds the given wave, so index 0 reaches
     * each part.
     */
    private static String level(String attributes, String wave) {
        return "<difficulty name=\"SOFT\"><levels><level " + attributes + ">" + wave
                + "</level></levels></difficulty>";
    }

    @Test
    public void readsLevelsWavesAndItems() throws Exception {
        final EnumMap settings = parse(level("speed=\"1.5\" increment=\"2\"",
                "<wave name=\"RR_EARTH_ATTACK_PATH_05\"><item name=\"BOMB\" quantity=\"3\"/></wave>"));
        final LevelSettings level = (LevelSettings) ((DifficultySettings) settings.get(Difficulty.SOFT)).get(0);
        assertEquals(1.5f, level.getSpeed(), 0);
        assertEquals(2f, level.getIncrement(), 0);
        final WaveSettings wave = (WaveSettings) level.get(0);
        assertEquals(PathDefinition.RR_EARTH_ATTACK_PATH_05, wave.getEnemyType());
        assertEquals(Item.BOMB, ((ItemQuantity) wave.get(0)).getItem());
        assertEquals(3, ((ItemQuantity) wave.get(0)).getQuantity());
    }

    @Test
    public void rejectsUnknownNamesAndMissingValues() {
        // EASY, NO_SUCH_PATH and LASER are each expected to be rejected as unknown names with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> parse(
                "<difficulty name=\"EASY\"><levels/></difficulty>"));
        assertThrows(IllegalArgumentException.class, () -> parse(level(
                "speed=\"1\" increment=\"1\"", "<wave name=\"NO_SUCH_PATH\"/>")));
        assertThrows(IllegalArgumentException.class, () -> parse(level("speed=\"1\" increment=\"1\"",
                "<wave name=\"AA_EARTH_ATTACK_PATH_01\"><item name=\"LASER\" quantity=\"1\"/></wave>")));
        // A level without a speed attribute fails with NumberFormatException.
        assertThrows(NumberFormatException.class, () -> parse(level("increment=\"1\"", "")));
        // A difficulty with no levels element fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> parse(
                "<difficulty name=\"SOFT\"></difficulty>"));
    }
}
