/*
 * Starts the game through PlayScript and checks that the splash screen gives way to the main menu
 * after idling. It then uses reflection to count the loaded assets by engine type: textures and
 * fonts from the getters, and sounds from the sound manager's fields. It also checks that four
 * difficulty settings were read.
 */
package org.obdador.games.alienavianattack;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obdador.games.alienavianattack.sound.SoundManager;
import org.obdador.games.alienavianattack.sound.TextureAtlasLoader;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheSplashThenTheMainMenuWithEverythingLoaded() throws Exception {
        final PlayScript player = new PlayScript();
        final AlienAvianAttack game = player.start();
        assertEquals("splash", player.screen());
        player.idle(8);
        assertEquals("main menu", player.screen());
        // The main menu shows as panel 2 once the splash has finished.
        assertEquals(2, game.currentPanel);

        int regions = 0;
        int fonts = 0;
        // Every public getter with no parameters is invoked, inherited ones included because
        // getMethods is used. A new getter returning either type therefore changes the expected
        // counts.
        for (Method getter : TextureAtlasLoader.class.getMethods()) {
            if (getter.getName().startsWith("get") && getter.getParameterCount() == 0) {
                final Object value = getter.invoke(game.textures);
                regions += value instanceof org.anddev.andengine.opengl.a.b.a_2 ? 1 : 0;
                fonts += value instanceof org.anddev.andengine.opengl.d.e ? 1 : 0;
            }
        }
        assertEquals(77, regions);
        assertEquals(3, fonts);
        int sounds = 0;
        for (Field field : SoundManager.class.getDeclaredFields()) {
            // Private fields can only be read after setAccessible. Fields of any other type add
            // nothing to the count.
            field.setAccessible(true);
            sounds += field.get(game.audioEffects) instanceof org.anddev.andengine.d.a.b ? 1 : 0;
        }
        assertEquals(26, sounds);
        assertEquals(4, game.difficulties.size());
    }
}
