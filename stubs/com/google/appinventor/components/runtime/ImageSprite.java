// Stand-in for the component runtime's ImageSprite: a picture on a Canvas, as large as the picture.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;

public class ImageSprite implements Component
{
  private final Canvas canvas;
  Bitmap picture;
  private double x, y;

  public ImageSprite(Canvas container)
  {
    canvas = container;
    container.sprites.add(this);
  }

  public void Picture(String asset)
  {
    picture = canvas.picture(asset);
    canvas.invalidate();
  }

  public double X()
  {
    return x;
  }

  public void X(double x)
  {
    this.x = x;
    canvas.invalidate();
  }

  public double Y()
  {
    return y;
  }

  public void Y(double y)
  {
    this.y = y;
    canvas.invalidate();
  }

  public int Width()
  {
    return picture == null ? 0 : picture.getWidth();
  }

  public int Height()
  {
    return picture == null ? 0 : picture.getHeight();
  }

  boolean covers(float px, float py)
  {
    // Tests the exact point; App Inventor's Canvas tests a finger-sized rectangle around the
    // touch.
    return px >= x && py >= y && px < x + Width() && py < y + Height();
  }
}
