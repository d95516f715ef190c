package com.xw.repo;

public final class R {

    private R() {}

    public static final class attr {
      
        public static final int x_clearDrawable=0x7f0405d2;
    
        public static final int x_disableClear=0x7f0405d3;
    
        public static final int x_disableEmoji=0x7f0405d4;
    
        public static final int x_hidePwdDrawable=0x7f0405d5;
     
        public static final int x_pattern=0x7f0405d6;
    
        public static final int x_separator=0x7f0405d7;
    
        public static final int x_showPwdDrawable=0x7f0405d8;
   
        public static final int x_togglePwdDrawableEnable=0x7f0405d9;

        private attr() {}
    }

    public static final class drawable {
      
        public static final int x_et_svg_ic_clear_24dp=0x7f080252;
 
        public static final int x_et_svg_ic_hide_password_24dp=0x7f080253;
     
        public static final int x_et_svg_ic_show_password_24dp=0x7f080254;

        private drawable() {}
    }

    public static final class styleable {

        public static final int XEditText_x_clearDrawable=0;

        public static final int XEditText_x_disableClear=1;

        public static final int XEditText_x_disableEmoji=2;

        public static final int XEditText_x_hidePwdDrawable=3;

        public static final int XEditText_x_pattern=4;
   
        public static final int XEditText_x_separator=5;

        public static final int XEditText_x_showPwdDrawable=6;

        public static final int XEditText_x_togglePwdDrawableEnable=7;
  
        public static final int[] XEditText={
                0x7f0405d2, 0x7f0405d3, 0x7f0405d4, 0x7f0405d5,
                0x7f0405d6, 0x7f0405d7, 0x7f0405d8, 0x7f0405d9
        };

        private styleable() {}
    }
}
