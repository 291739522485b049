/*
 * Holds integer ids in public, non-final static fields: fourteen literal values, six more set from
 * literals in the static block, and two taken from R.drawable.button_icon.
 */
package app.ui;

public final class DrawableIds {
  public static int drawableId1 = 2131231047;
  
  public static int drawableId2 = 2131231048;
  
  public static int drawableId3 = 2131231838;
  
  public static int drawableId4 = 2131231839;
  
  public static int drawableId5 = 2131231840;
  
  public static int drawableId6 = 2131231841;
  
  public static int drawableId7 = 2131231842;
  
  public static int drawableId8 = 2131231843;
  
  public static int drawableId9 = 2131231844;
  
  public static int drawableId10 = 2131231845;
  
  public static int drawableId11 = 2131231847;
  
  public static int drawableId12 = 2131231848;
  
  public static int drawableId13 = 2131231849;
  
  public static int drawableId14 = 2131231850;

    public static int drawableOne;
    public static int drawableTwo;
    public static int drawableThree;
    public static int drawableFour;
    public static int drawableFive;
    public static int drawableSix;

    /**
     * BUTTON_ICON and buttonIcon start with the same id but are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    public static int BUTTON_ICON = R.drawable.button_icon;
    public static int buttonIcon = R.drawable.button_icon;

    static {
        // These literals are fixed here, not read from R, so resource changes do not update them.
        drawableOne = 2130837509;
        drawableTwo = 2130837511;
        drawableThree = 2130837508;
        drawableFour = 2130837512;
        drawableFive = 2130837510;
        drawableSix = 2130837507;
    }
}
