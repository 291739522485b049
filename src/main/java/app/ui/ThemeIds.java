/*
 * Holds eight literal integer ids in public, non-final static fields, so any code may reassign
 * them at run time.
 */
package app.ui;

public final class ThemeIds {
  public static int themeId1 = 2132017244;
  
  public static int themeId2 = 2132017245;
  
  public static int themeId3 = 2132017246;
  
  public static int themeId4 = 2132017247;
  
  public static int themeId5 = 2132017248;
  
  public static int themeId6 = 2132017249;
  
  public static int themeId7 = 2132017250;
  
  public static int themeId8 = 2132017556;
}
