// Stand-in for the component runtime's Sound: a short sound asset, played through a SoundPool.
package com.google.appinventor.components.runtime;

import android.media.SoundPool;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Sound implements Component
{
  public final SoundPool pool = new SoundPool.Builder().build();
  public String path;
  private final Form form;
  private int soundId;

  public Sound(Form container)
  {
    form = container;
  }

  /** Copies the asset to a cache file, which the SoundPool loads by path. */
  public void Source(String asset)
  {
    File file = new File(form.getCacheDir(), asset);
    try (InputStream in = form.getAssets().open(asset))
    {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException("Cannot read sound " + asset, e);
    }
    path = file.getPath();
    soundId = pool.load(path, 1);
  }

  public void Play()
  {
    // Plays every call; App Inventor's Sound ignores a Play within MinimumInterval, default 500
    // ms, of the previous one.
    pool.play(soundId, 1, 1, 1, 0, 1);
  }
}
