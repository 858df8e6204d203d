/*
 * Serves both as a runnable entry point and as the touch and playback helpers that Screen1Test
 * relies on. touch finds a pad in the form environment and sends one ACTION_DOWN to the canvas at
 * its centre. played then asks each SoundPool shadow whether that Sound's cache path was played
 * and clears it, so every call reports only the plays it caused.
 */
package com.bravizo.TablaApp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Sound;

import gnu.mapping.Symbol;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Starts TablaApp as Android starts it, on Robolectric: launches Screen1 from the manifest, touches
 * the pads named in -Dpads=1,5,16 at their centres, and lets the clock run 2 s.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start()
  {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println("Title: " + screen.getTitle());
    System.out.println("Canvas: " + screen.Canvas1.BackgroundImage());
    // An unset property gives an empty string, which splits into one blank entry and is skipped;
    // spaces around numbers are trimmed.
    for (String pad : System.getProperty("pads", "").split(","))
    {
      if (!pad.isBlank())
        System.out.println("Pad " + pad.trim() + " played " + touch(screen, "Image_Sprite" + pad.trim()));
    }
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    System.out.println("Canvas after 2 s: " + screen.Canvas1.BackgroundImage());
  }

  /** Touches the named pad at its centre on the canvas view, and returns the stroke files played. */
  static List<String> touch(Screen1 screen, String padName)
  {
    ImageSprite pad = (ImageSprite) screen.lookupInFormEnvironment(Symbol.valueOf(padName));
    // The centre is X + Width / 2: a pad at x = 20 with a 60-pixel-wide picture is touched at 50.
    // A sprite without a picture has size 0, so no touch can cover it.
    return touch(screen, (float) (pad.X() + pad.Width() / 2.0), (float) (pad.Y() + pad.Height() / 2.0));
  }

  /** Touches the canvas view at x, y, and returns the stroke files played. */
  static List<String> touch(Screen1 screen, float x, float y)
  {
    screen.Canvas1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    return played(screen);
  }

  /** Returns the stroke files played since the last call, read from the SoundPools. */
  static List<String> played(Screen1 screen)
  {
    List<String> played = new ArrayList<>();
    for (int k = 1; k <= 7; k++)
    {
      Sound sound = (Sound) screen.lookupInFormEnvironment(Symbol.valueOf("Sound" + k));
      ShadowSoundPool pool = shadowOf(sound.pool);
      if (pool.wasPathPlayed(sound.path))
        played.add(new File(sound.path).getName());
      pool.clearPlayed();
    }
    return played;
  }
}
