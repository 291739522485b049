package app.ui;

public final class ResourceIds {
   public static int attrValue = 2130969315;
   public static int attrRadius = 2130969779;
   public static int attrStroke = 2130969309;
   public static int attrAlpha = 2130969311;
   public static int attrDivider = 2130969205;
   public static int attrIcon = 2130969317;
   public static int attrTint = 2130969847;
   public static int attrTitle = 2130969418;
   public static int attrSubtitle = 2130969316;
   public static int attrHint = 2130969312;
   public static int attrGravity = 2130969318;
   public static int attrMargin = 2130969314;
   public static int attrHeight = 2130969310;
   public static int attrWidth = 2130968632;
   public static int attrPadding = 2130970108;
   public static int attrForeground = 2130969313;
   public static int attrBackground = 2130969696;
}
