/*
 * Launches Screen1 on Robolectric and checks four things: that $define binds all pads and sounds,
 * that each pad plays its stroke, that Clock1 swaps the splash once after 2000 ms, and that a
 * misdirected or failing handler is reported without stopping the app. The field initializer gives
 * each test a fresh activity, since JUnit builds a new instance per test.
 */
package com.bravizo.TablaApp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Sound;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  @Test
  public void launchDefinesTheFormThroughTheFrame()
  {
    assertEquals("TablaApp", screen.getTitle().toString());
    for (int n = 1; n <= 16; n++)
      assertTrue(screen.lookupInFormEnvironment(Symbol.valueOf("Image_Sprite" + n)) instanceof ImageSprite);
    for (int k = 1; k <= 7; k++)
      assertTrue(screen.lookupInFormEnvironment(Symbol.valueOf("Sound" + k)) instanceof Sound);
    assertEquals("splash.png", screen.Canvas1.BackgroundImage());
    assertTrue(screen.Clock1.TimerEnabled());
  }

  @Test
  public void touchingAPadPlaysItsStroke()
  {
    Object[] notAlreadyHandled = new Object[1];
    // match4 stores the flag and returns -1, so applyN throws WrongType and applyHandler toasts
    // it; only the stored flag matters here.
    screen.addToFormEnvironment(Symbol.valueOf("any$ImageSprite$Touched"), new ModuleMethod(new ModuleBody()
    {
      public int match4(ModuleMethod method, Object component, Object flag, Object x, Object y, CallContext context)
      {
        notAlreadyHandled[0] = flag;
        return -1;
      }
    }, 0, "any$ImageSprite$Touched", 4));
    String[] strokes = { "na", "na", "na", "tin", "tin", "tin", "tun", "tun", "te", "te", "ge", "ge", "ke", "ke", "dha", "dha" };
    for (int n = 1; n <= 16; n++)
      assertEquals("pad " + n, List.of(strokes[n - 1] + ".wav"), Start.touch(screen, "Image_Sprite" + n));
    // The flag recorded by the last pad's generic call is false, because that pad's own handler
    // ran without error.
    assertEquals(false, notAlreadyHandled[0]);
    // (5, 5) lies above and left of every pad, the nearest starting at (20, 40), so nothing plays.
    assertEquals(List.of(), Start.touch(screen, 5, 5));
  }

  @Test
  public void clockReplacesTheSplashWithTheBoardOnce()
  {
    // 1900 ms is short of the 2000 ms interval; the further 200 ms at the next idle passes it
    // once.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertEquals("splash.png", screen.Canvas1.BackgroundImage());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals("tabla.png", screen.Canvas1.BackgroundImage());
    assertFalse(screen.Clock1.TimerEnabled());
    // With the timer off, a splash set by hand must survive ten more seconds.
    screen.Canvas1.BackgroundImage("splash.png");
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals("splash.png", screen.Canvas1.BackgroundImage());
  }

  @Test
  public void handlerErrorIsShownAndTheAppGoesOn()
  {
    Object[] args = { 1f, 1f };
    assertFalse(screen.dispatchEvent(screen.Image_Sprite1, "Image_Sprite17", "Touched", args));
    assertFalse(screen.dispatchEvent(screen.Image_Sprite1, "Image_Sprite2", "Touched", args));
    assertEquals(List.of(), Start.played(screen));

    // Selector 99 replaces the handler; the test expects applying it to fail, so dispatchEvent
    // gives false and the toast names the handler.
    screen.addToFormEnvironment(Symbol.valueOf("Image_Sprite1$Touched"), new ModuleMethod(screen.frame, 99, "Image_Sprite1$Touched", 2));
    assertFalse(screen.dispatchEvent(screen.Image_Sprite1, "Image_Sprite1", "Touched", args));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("Image_Sprite1$Touched"));
    assertEquals(List.of("tin.wav"), Start.touch(screen, "Image_Sprite4"));
  }
}
