package com.brivolin.classroomkissing;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
        public static final int padding_large = 2131034114;
        public static final int padding_medium = 2131034113;
        public static final int padding_small = 2131034112;
    }

    public static final class drawable {
        public static final int close = 2130837504;
        public static final int download = 2130837505;
        public static final int gradient = 2130837506;
        public static final int ic_launcher = 2130837507;
        public static final int preloader = 2130837508;
        public static final int promowindow = 2130837509;
    }

    public static final class id {
        public static final int webView = 2131230720;
    }

    public static final class layout {
        public static final int moregames = 2130903040;
    }

    public static final class raw {
        public static final int angry = 2130968576;
        public static final int bgm = 2130968577;
        public static final int kiss1 = 2130968578;
        public static final int kiss2 = 2130968579;
        public static final int kiss3 = 2130968580;
        public static final int talk = 2130968581;
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int title_activity_android = 2131099649;
    }

    public static final class style {
        public static final int AppTheme = 2131165184;
    }
}
