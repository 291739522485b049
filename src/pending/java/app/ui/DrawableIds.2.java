package app.ui;

public final class DrawableIds {
  public static int drawableOne;

  public static int drawableTwo;

  public static int drawableThree;

  public static int drawableFour;

  public static int drawableFive;

  public static int drawableSix;

  static {
    drawableOne = 2130837509;
    drawableTwo = 2130837511;
    drawableThree = 2130837508;
    drawableFour = 2130837512;
    drawableFive = 2130837510;
    drawableSix = 2130837507;
  }
}
