package app.ui;

public final class ViewIds {
  public static int viewId1 = 2131361808;
  
  public static int viewId2 = 2131361809;
  
  public static int viewId3 = 2131361810;
  
  public static int viewId4 = 2131361811;
  
  public static int viewId5 = 2131361812;
  
  public static int viewId6 = 2131361813;
  
  public static int viewId7 = 2131361814;
  
  public static int viewId8 = 2131361815;
  
  public static int viewId9 = 2131361816;
  
  public static int viewId10 = 2131361817;
  
  public static int viewId11 = 2131361818;
  
  public static int viewId12 = 2131361819;
  
  public static int viewId13 = 2131361820;
  
  public static int viewId14 = 2131361821;
  
  public static int viewId15 = 2131361822;
  
  public static int viewId16 = 2131361823;
  
  public static int viewId17 = 2131361824;
  
  public static int viewId18 = 2131361825;
  
  public static int viewId19 = 2131361826;
  
  public static int viewId20 = 2131361827;
  
  public static int viewId21 = 2131361828;
  
  public static int viewId22 = 2131361829;
  
  public static int viewId23 = 2131361830;
  
  public static int viewId24 = 2131361831;
  
  public static int viewId25 = 2131361832;
  
  public static int viewId26 = 2131361833;
  
  public static int viewId27 = 2131361834;
  
  public static int viewId28 = 2131361835;
  
  public static int viewId29 = 2131361836;
  
  public static int viewId30 = 2131361837;
  
  public static int viewId31 = 2131361838;
  
  public static int viewId32 = 2131361839;
  
  public static int viewId33 = 2131361840;
  
  public static int viewId34 = 2131361854;
  
  public static int viewId35 = 2131361856;
  
  public static int viewId36 = 2131361858;
  
  public static int viewId37 = 2131361864;
  
  public static int viewId38 = 2131361865;
  
  public static int viewId39 = 2131361896;
  
  public static int viewId40 = 2131361914;
  
  public static int viewId41 = 2131361963;
  
  public static int viewId42 = 2131362041;
  
  public static int viewId43 = 2131362081;
  
  public static int viewId44 = 2131362128;
  
  public static int viewId45 = 2131362153;
  
  public static int viewId46 = 2131362161;
  
  public static int viewId47 = 2131362163;
  
  public static int viewId48 = 2131362173;
  
  public static int viewId49 = 2131362183;
  
  public static int viewId50 = 2131362201;
  
  public static int viewId51 = 2131362202;
  
  public static int viewId52 = 2131362302;
  
  public static int viewId53 = 2131362304;
  
  public static int viewId54 = 2131362305;
  
  public static int viewId55 = 2131362306;
  
  public static int viewId56 = 2131362383;
  
  public static int viewId57 = 2131362384;
  
  public static int viewId58 = 2131362485;
  
  public static int viewId59 = 2131362486;
  
  public static int viewId60 = 2131362487;
  
  public static int viewId61 = 2131362488;
  
  public static int viewId62 = 2131362489;
  
  public static int viewId63 = 2131362490;
  
  public static int viewId64 = 2131362491;
  
  public static int viewId65 = 2131362492;
  
  public static int viewId66 = 2131362493;
  
  public static int viewId67 = 2131362494;
  
  public static int viewId68 = 2131362495;
  
  public static int viewId69 = 2131362496;
  
  public static int viewId70 = 2131362497;
  
  public static int viewId71 = 2131362498;
  
  public static int viewId72 = 2131362499;
  
  public static int viewId73 = 2131362519;
  
  public static int viewId74 = 2131362520;
  
  public static int viewId75 = 2131362658;
}
