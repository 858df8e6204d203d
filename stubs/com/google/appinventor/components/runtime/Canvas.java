// Stand-in for the component runtime's Canvas: a view filling the form that draws its background
// picture and its sprites, and hands a touch to the topmost sprite under it.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Canvas extends View implements Component
{
  final List<ImageSprite> sprites = new ArrayList<>();
  private String backgroundImage = "";
  private Bitmap background;

  public Canvas(Form container)
  {
    super(container);
    container.layout.addView(this);
  }

  public String BackgroundImage()
  {
    return backgroundImage;
  }

  public void BackgroundImage(String asset)
  {
    background = picture(asset);
    backgroundImage = asset;
    invalidate();
  }

  Bitmap picture(String asset)
  {
    try (InputStream in = getContext().getAssets().open(asset))
    {
      return BitmapFactory.decodeStream(in);
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException("Cannot read picture " + asset, e);
    }
  }

  @Override
  protected void onDraw(android.graphics.Canvas canvas)
  {
    if (background != null)
    {
      canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
    for (ImageSprite sprite : sprites)
    {
      if (sprite.picture != null)
      {
        canvas.drawBitmap(sprite.picture, (float) sprite.X(), (float) sprite.Y(), null);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Fires Touched on press, only for the topmost sprite under the point; App Inventor's Canvas
    // fires it on release of a tap, for every overlapped sprite, then its own.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      for (int i = sprites.size() - 1; i >= 0; i--)
      {
        if (sprites.get(i).covers(event.getX(), event.getY()))
        {
          EventDispatcher.dispatchEvent(sprites.get(i), "Touched", event.getX(), event.getY());
          break;
        }
      }
    }
    return true;
  }
}
